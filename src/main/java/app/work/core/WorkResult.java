/*
 * Result types for work: shared Success and InProgress instances are exposed as constants, while
 * each Failure carries its own throwable.
 */
package app.work.core;

import android.annotation.SuppressLint;

public interface WorkResult {
    @SuppressLint("SyntheticAccessor")
    Result.Success success = new Result.Success();
    @SuppressLint("SyntheticAccessor")
    Result.InProgress inProgress = new Result.InProgress();

    abstract class Result {
        public static final class Failure
                extends Result {
            public final Throwable throwable;

            public Failure(Throwable th) {
                this.throwable = th;
            }

            public final String toString() {
                // Uses the throwable's message, so a throwable without one prints FAILURE (null),
                // and the throwable itself must not be null.
                return "FAILURE (" + throwable.getMessage() + ")";
            }
        }

        public static final class InProgress
                extends Result {
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success
                extends Result {
            public final String toString() {
                return "SUCCESS";
            }
        }
    }
}
