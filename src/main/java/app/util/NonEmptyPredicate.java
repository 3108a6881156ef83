/*
 * Singleton predicate that passes strings with at least one character. A null element throws.
 */
package app.util;

import java.util.function.Predicate;

public final class NonEmptyPredicate implements Predicate {
    public static final NonEmptyPredicate NON_EMPTY = new NonEmptyPredicate();

    @Override // j$.util.function.Predicate
    public final boolean test(Object str) {
        return ((String) str).length() > 0;
    }
}
