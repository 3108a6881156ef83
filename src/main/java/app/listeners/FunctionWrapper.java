package app.listeners;

import j$.util.function.Function;

public final class FunctionWrapper implements Function {
    public final jc.l_2 function;

    public FunctionWrapper(jc.l_2 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        jc.l_2 tmp0 = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        // The wrapped function must return a String or null; anything else throws
        // ClassCastException in apply.
        return (String) tmp0.invoke(obj);
    }
}
