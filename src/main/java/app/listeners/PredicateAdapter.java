/*
 * Lets a Kotlin Function1 that returns booleans stand in wherever a java.util.function.Predicate
 * is expected.
 */
package app.listeners;

import com.appx.core.activity.NewCartActivity;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * Exposes a Function1 as a Predicate.
 */
public final class PredicateAdapter implements Predicate {
    public final Function1 function;

    public PredicateAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        // The function must return a Boolean. A null result throws NullPointerException when it is
        // unboxed, and any other type throws ClassCastException.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
