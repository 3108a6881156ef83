/*
 * Reads the server configuration that saveConfiguration stores as one JSON string in the app's
 * SharedPreferences. getAppConfig turns the whole string into an AppConfigModel, while the static
 * helpers parse only its "basic" object and read one key, falling back to a default when that key
 * is absent. Nothing is cached: each call reads and parses the stored string again, so the next
 * call sees a newly saved configuration.
 */
package app.config;

import android.content.SharedPreferences;

import com.appx.core.Appx;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.util.StringUtils;

/**
 * The app's settings from the server's configuration, which the dashboard stores as JSON under
 * {@link #CONFIG_KEY}; its "basic" object holds the flags ("1" on), tab orders and titles.
 */
public final class AppSession {
    public static final String CONFIG_KEY = "APP_CONFIGURATION";
    /**
     * The single instance carries isAppConfigLoaded and getAppConfig, and every other reader is
     * static.
     */
    public static final AppSession INSTANCE = new AppSession();

    private AppSession() {
    }

    private static SharedPreferences preferences() {
        return StringUtils.getPreferences(Appx.appContext);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so the next read
     * already sees the new JSON.
     */
    public static void saveConfiguration(String json) {
        preferences().edit().putString(CONFIG_KEY, json).apply();
    }

    /**
     * This only checks that a string is stored, not that it parses.
     */
    public boolean isAppConfigLoaded() {
        return preferences().getString(CONFIG_KEY, null) != null;
    }

    /** The stored configuration; its defaults while none is stored. */
    public AppConfigModel getAppConfig() {
        String json = preferences().getString(CONFIG_KEY, null);
        // Malformed JSON makes fromJson throw to the caller. A null result falls back to a
        // default-filled model, just as a missing string does.
        AppConfigModel config = json == null ? null : new Gson().fromJson(json, AppConfigModel.class);
        return config == null ? new AppConfigModel() : config;
    }

    private static JsonObject basic() {
        String json = preferences().getString(CONFIG_KEY, null);
        if (json == null) {
            return new JsonObject();
        }
        // A missing or non-object "basic" gives an empty object, so every lookup then returns its
        // fallback. A stored string that is not a JSON object makes getAsJsonObject throw.
        JsonElement basic = JsonParser.parseString(json).getAsJsonObject().get("basic");
        return basic != null && basic.isJsonObject() ? basic.getAsJsonObject() : new JsonObject();
    }

    /** A setting of the configuration's "basic" object; the fallback while it is absent. */
    public static String value(String key, String fallback) {
        JsonElement value = basic().get(key);
        // getAsString also gives a JSON number's text, so 1 and "1" read the same. For example, a
        // missing LIVE_EXAM_TITLE key yields "Live Exam".
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    /** A "1"/"0" setting of the configuration's "basic" object; absent means off. */
    public static boolean flag(String key) {
        // Only the exact text "1" means on; "true", "2" or a missing key all read as off.
        return "1".equals(value(key, "0"));
    }

    private static int order(String key, int fallback) {
        try {
            // The fallback passes through as text and parses back, e.g. -1. A value like "abc"
            // fails to parse and also returns the fallback.
            return Integer.parseInt(value(key, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static boolean isLiveExamEnabled() {
        return flag("LIVE_EXAM_ENABLED");
    }

    public static boolean isDailyCaEnabled() {
        return flag("DAILY_CA_ENABLED");
    }

    public static boolean isMonthlyCaEnabled() {
        return flag("MONTHLY_CA_ENABLED");
    }

    public static boolean isCaContainerEnabled() {
        return flag("CA_CONTAINER_ENABLED");
    }

    public static boolean isCaPdfEnabled() {
        return flag("CA_PDF_ENABLED");
    }

    public static boolean isCaBytesEnabled() {
        return flag("CA_BYTES_ENABLED");
    }

    /** A current-affairs tab's place among the enabled ones; unset (-1), it keeps its place in the list. */
    public static int getLiveExamOrder() {
        return order("LIVE_EXAM_ORDER", -1);
    }

    public static int getDailyCaOrder() {
        return order("DAILY_CA_ORDER", -1);
    }

    public static int getMonthlyCaOrder() {
        return order("MONTHLY_CA_ORDER", -1);
    }

    public static int getCaContainerOrder() {
        return order("CA_CONTAINER_ORDER", -1);
    }

    public static int getCaPdfOrder() {
        return order("CA_PDF_ORDER", -1);
    }

    public static int getCaBytesOrder() {
        return order("CA_BYTES_ORDER", -1);
    }

    public static String getLiveExamTitle() {
        return value("LIVE_EXAM_TITLE", "Live Exam");
    }

    public static String getDailyCaTitle() {
        return value("DAILY_CA_TITLE", "Daily");
    }

    public static String getMonthlyCaTitle() {
        return value("MONTHLY_CA_TITLE", "Monthly");
    }

    public static String getCaContainerTitle() {
        return value("CA_CONTAINER_TITLE", "Articles");
    }

    public static String getCaPdfTitle() {
        return value("CA_PDF_TITLE", "PDF");
    }

    public static String getCaBytesTitle() {
        return value("CA_BYTES_TITLE", "Bytes");
    }

    public static boolean isAadharEnabled() {
        return flag("AADHAR_ENABLED");
    }

    /** The signed-in user's Aadhaar is verified (status 1 in the stored user details). */
    public static boolean isAadharLinked() {
        // This reads the separate USER_DETAILS entry, not the configuration, and no stored user
        // means not linked.
        String details = preferences().getString("USER_DETAILS", null);
        if (details == null) {
            return false;
        }
        JsonElement status = JsonParser.parseString(details).getAsJsonObject().get("aadharStatus");
        return status != null && !status.isJsonNull() && "1".equals(status.getAsString());
    }

    public static boolean isBrokerUser() {
        // This reads the BROKER_ENABLED configuration flag, not anything from the stored user
        // details.
        return flag("BROKER_ENABLED");
    }

    public static boolean isNewUi() {
        return flag("NEW_UI");
    }

    public static boolean useNewCourseUi() {
        return flag("NEW_COURSE_UI");
    }

    public static boolean isContentSearchEnabled() {
        return flag("CONTENT_SEARCH_ENABLED");
    }

    public static boolean isOptionUnavailable() {
        return flag("OPTION_UNAVAILABLE");
    }

    public static boolean isStrongPasswordEnabled() {
        return flag("STRONG_PASSWORD");
    }
}
