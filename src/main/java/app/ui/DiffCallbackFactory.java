/*
 * Supplies a new StringDiffCallback on each invocation, serving as the factory for the lazy in
 * CourseExamNameAdapter.
 */
package app.ui;

public final class DiffCallbackFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

    public DiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StringDiffCallback();
    }
}
