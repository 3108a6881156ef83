package app.ui2;

import j$.util.function.Predicate;

/**
 * Wraps the function as a Predicate. Its result must be a non-null Boolean, or unboxing throws.
 */
public final class FunctionPredicate implements Predicate {
    public final jc.l_2 function;
    public FunctionPredicate(jc.l_2 function) {
        this.function = function;
    }

    @Override
    public boolean test(Object value) {
        jc.l_2 function = this.function;
        ContentFragment.Companion companion = ContentFragment.companion;
        return (Boolean) function.invoke(value);
    }
}
