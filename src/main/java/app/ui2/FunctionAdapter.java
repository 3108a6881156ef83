/*
 * Adapts a Kotlin one-argument function to java.util.function.Function, casting each result to
 * String; a result of any other type throws ClassCastException.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter implements java.util.function.Function {
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (String) function.invoke(p0);
    }
}
