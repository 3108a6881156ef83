/*
 * Wraps a one-argument Kotlin function as a java.util.function.Predicate; each test call invokes
 * the function and casts its result to Boolean.
 */
package app.ui2;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final kotlin.jvm.functions.Function1 function;
    public FunctionPredicate(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public boolean test(Object value) {
        kotlin.jvm.functions.Function1 function = this.function;
        ContentFragment.Companion companion = ContentFragment.companion;
        return (Boolean) function.invoke(value);
    }
}
