/*
 * Singleton function that capitalizes a string, so "hELLO" becomes "Hello".
 */
package app.util;

import java.util.function.Function;

public final class CapitalizeFunction implements Function {
    public static final CapitalizeFunction CAPITALIZE = new CapitalizeFunction();

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        // The input must be a non-null String of at least one character, because substring(0, 1)
        // throws on an empty string.
        return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
    }
}
