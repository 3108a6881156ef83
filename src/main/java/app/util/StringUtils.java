package app.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.api.ApiClient;
import app.config.AppSession;

/**
 * Text, list, resource and setting helpers shared by the screens.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isTextEmpty(String text) {
        return isBlank(text);
    }

    public static boolean isEmptyText(String text) {
        return isBlank(text);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isListEmpty(list);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        if (text == null || part == null) {
            return false;
        }
        return ignoreCase ? text.toString().toLowerCase(Locale.ROOT).contains(part.toString().toLowerCase(Locale.ROOT))
                : text.toString().contains(part);
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }

    /** Splits at each of the delimiters, as Kotlin's split does: empty parts stay. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        String rest = text.toString();
        while (true) {
            int at = -1;
            String found = null;
            for (String delimiter : delimiters) {
                int i = rest.indexOf(delimiter);
                if (i >= 0 && (at < 0 || i < at)) {
                    at = i;
                    found = delimiter;
                }
            }
            if (found == null || found.isEmpty()) {
                parts.add(rest);
                return parts;
            }
            parts.add(rest.substring(0, at));
            rest = rest.substring(at + found.length());
        }
    }

    /** Capitalises each word: "asha rao" gives "Asha Rao". */
    public static String formatName(String name) {
        if (isBlank(name)) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return out.toString();
    }

    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the list cannot scroll further down, so the next page is due. */
    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }

    public static void requestPermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The app's preferences: the session, the caches and the settings all live here. */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return getPreferences(context);
    }

    public static String getString(int resId) {
        return Appx.appContext.getString(resId);
    }

    public static String getResString(int resId) {
        return getString(resId);
    }

    public static String getStringResource(int resId) {
        return getString(resId);
    }

    public static boolean isSearchEnabled() {
        return AppSession.flag("SEARCH_ENABLED");
    }

    public static boolean isApiUrlEnabled() {
        return AppSession.flag("API_URL_ENABLED");
    }

    /** The API's base URL, ending in "/". */
    public static String getBaseUrl() {
        return ApiClient.CLIENT_BASE_URL;
    }

    /** The web front-end that runs tests: the "test-attempt" pages under the API's host. */
    public static String getTestWebUrl() {
        return ApiClient.CLIENT_BASE_URL + "web/";
    }

    public static ApiClient getConfig() {
        return ApiClient.getInstance();
    }
}
