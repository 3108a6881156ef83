/*
 * Adapts a Kotlin Function1 to java.util.function.Function. Each apply checks that the wrapped
 * function is non-null and casts its result to String, so a non-String result throws
 * ClassCastException.
 */
package app.listeners;

import java.util.function.Function;

public final class FunctionWrapper implements Function {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionWrapper(kotlin.jvm.functions.Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.functions.Function1 tmp0 = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (String) tmp0.invoke(obj);
    }
}
