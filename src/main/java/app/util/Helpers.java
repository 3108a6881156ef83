/*
 * Forwards each call unchanged to a static method of app.util.AppUtils or InputValidator and keeps
 * no state of its own. The nested AppUtils class holds four more of these forwards, under the name
 * that some listeners call.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * The helpers that some screens call under this name; each is the one in {@link app.util.AppUtils}
 * or {@link InputValidator}.
 */
public final class Helpers {
    private Helpers() {
    }

    public static boolean isEmpty(String text) {
        // The full name app.util.AppUtils is needed throughout: inside Helpers the simple name
        // AppUtils means the nested class below, which has no isEmpty.
        return app.util.AppUtils.isEmpty(text);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        app.util.AppUtils.loadImage(context, imageView, url);
    }

    public static String thumbnailUrl(String videoId) {
        return app.util.AppUtils.buildThumbnailUrl(videoId);
    }

    public static String fallbackThumbnailUrl(String videoId) {
        return app.util.AppUtils.getFallbackThumbnailUrl(videoId);
    }

    public static String prepareMathOption(String option) {
        return app.util.AppUtils.formatMath(option);
    }

    public static String prepareWebOption(String option) {
        return app.util.AppUtils.wrapHtml(option);
    }

    /**
     * Same rule as InputValidator.isValidEmail, so null, blank or whitespace-only input gives
     * false before any pattern is tried.
     */
    public static boolean isValidEmail(String email) {
        return InputValidator.isValidEmail(email);
    }

    public static boolean isValidPhone(String phone) {
        return InputValidator.isValidPhone(phone);
    }

    /** Called as Helpers.AppUtils.x by some listeners. */
    public static final class AppUtils {
        private AppUtils() {
        }

        public static void shareCourse(Context context, String text) {
            // Written out in full because AppUtils.shareCourse here would call this same method
            // again and recurse without end.
            app.util.AppUtils.shareCourse(context, text);
        }

        public static boolean isBlank(String text) {
            return app.util.AppUtils.isBlank(text);
        }

        public static String getResString(int resId) {
            return app.util.AppUtils.getResString(resId);
        }

        public static boolean hasCameraPermission(Context context) {
            return app.util.AppUtils.hasCameraPermission(context);
        }
    }
}
