/*
 * Converts dp to pixels and formats epoch-millisecond values as 12-hour clock strings such as
 * "3:05 PM", using the default time zone and locale.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateTimeUtil {

    public static int dpToPx(Context c, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the result is rounded. For example, 10 dp at
        // density 2.0 gives 20 px.
        return Math.round(TypedValue.applyDimension(1, (float) dp, c.getResources().getDisplayMetrics()));
    }

    public static String formatMillis(Long timeMillis) {
        try {
            // A null timeMillis throws while unboxing; that exception is caught here and "" is
            // returned.
            return new SimpleDateFormat("h:mm a").format(new Date(timeMillis));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatTimestamp(String timestamp) {
        // Strings shorter than 13 characters are returned as they are, without formatting.
        if (timestamp.length() < 13) {
            return timestamp;
        }
        // Scientific notation such as "1.70000000E12" goes through BigDecimal to a long. A string
        // containing "E" that is not a number throws NumberFormatException, which is not caught
        // here.
        if (timestamp.contains("E")) {
            return formatMillis(new BigDecimal(timestamp).longValue());
        }
        try {
            return new SimpleDateFormat("h:mm a").format(new Date(Long.parseLong(timestamp)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
