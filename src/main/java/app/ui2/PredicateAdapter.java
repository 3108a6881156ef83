/*
 * Lets a Kotlin one-argument function serve as a java.util.function.Predicate.
 */
package app.ui2;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final kotlin.jvm.functions.Function1 predicateFunction;

    public PredicateAdapter(kotlin.jvm.functions.Function1 predicateFunction) {
        this.predicateFunction = predicateFunction;
    }

    @Override
    public final boolean test(Object obj) {
        kotlin.jvm.functions.Function1 tmp = this.predicateFunction;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp, "$tmp0");
        // The result is unboxed to boolean, so a function returning null throws
        // NullPointerException.
        return (Boolean) tmp.invoke(obj);

    }
}
