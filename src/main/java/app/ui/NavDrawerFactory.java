/*
 * Kotlin Function0 singleton that returns a new NavDrawerDiffCallback each time it is invoked;
 * NavDrawerAdapter hands INSTANCE to lazy().
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavDrawerFactory extends Lambda implements Function0 {
    public static final NavDrawerFactory INSTANCE;

    static {
        NavDrawerFactory instance = new NavDrawerFactory();
        INSTANCE = instance;
    }

    public NavDrawerFactory() {
        // The 0 is the function's arity: invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NavDrawerDiffCallback();
    }
}
