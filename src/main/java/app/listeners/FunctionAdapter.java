/*
 * Wraps a Kotlin Function1 as a java.util.function.Function. apply forwards the argument and casts
 * the result to String, so a non-String result throws ClassCastException.
 */
package app.listeners;

import java.util.function.Function;

public final class FunctionAdapter implements Function {
    public final kotlin.jvm.functions.Function1 transform;

    public FunctionAdapter(final kotlin.jvm.functions.Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(final Object o) {
        final kotlin.jvm.functions.Function1 transform = this.transform;
        return (String)transform.invoke(o);
    }
}
