/*
 * A zero-argument factory that returns a new VideoDoubtDiffCallback on each invoke.
 * VideoDoubtAdapter hands the shared INSTANCE to a lazy holder.
 */
package app.ui;

public final class DiffCallbackInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DiffCallbackInitializer INSTANCE = new DiffCallbackInitializer();

    public DiffCallbackInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new VideoDoubtDiffCallback();
    }
}
