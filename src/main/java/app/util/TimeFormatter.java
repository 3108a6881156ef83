/*
 * Splits a float into whole 60-unit parts and remainder as "m:ss", truncating fractions. For
 * example, 125.7 gives 2 and 5, which prints "2:05".
 */
package app.util;

import android.annotation.SuppressLint;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TimeFormatter {
    @SuppressLint({"DefaultLocale"})
    public static final String formatDuration(float f) {
        int i = 60;
        Object[] objArr = {Integer.valueOf((int) (f / i)), Integer.valueOf((int) (f % i))};
        String format = String.format("%d:%02d", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
