/*
 * Static helpers that the rest of the app calls directly: null and empty checks, string resources,
 * and one shared preferences file. They also load images with Glide, derive YouTube ids and
 * thumbnail links, turn server price and date strings into display text, check the device, network
 * and permissions, open links and shares through view intents, and store player qualities and
 * progress. Many public methods only forward to one core method, such as isNullOrEmpty,
 * getSharedPreferences, startView, parseServerDate or getPriceWithGst, so changing a core method
 * changes each alias that forwards to it. Saved state (chosen record, bookmarks, qualities,
 * completed videos, purchase item) goes into that one file as JSON strings or a string set,
 * written with apply(). Helpers that take no Context reach the file and resources through
 * Appx.getContext().
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.QualityModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.SocialLinksType;
import com.appx.core.model.StudyPassDataModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.ApiClient;
import app.binding.PaymentsBinding;

/**
 * The app's static helpers: emptiness checks, resources and preferences, images, prices and
 * dates, permissions, links and sharing, keyboard, player qualities and speeds.
 */
public final class AppUtils {
    /** The app's one preferences file, the name and mode its own screens open directly. */
    public static final String PREFERENCES_NAME = "login-check";

    /** JSON list of the qualities offered for the video about to play. */
    public static final String QUALITIES_KEY = "VIDEO_QUALITIES";
    /** Label of the quality the user last picked. */
    public static final String SELECTED_QUALITY_KEY = "SELECTED_QUALITY";
    /** The recording a player opens, under the key the players read (SpecialClassViewModel.SELECTED_RECORD). */
    public static final String SELECTED_RECORD_KEY = "SELECTED_RECORD_VIDEO";
    /**
     * Holds the Gson JSON of one PurchaseNotificationModel; savePurchaseNotification and its
     * aliases overwrite it, and getPurchaseState reads it back.
     */
    public static final String PURCHASE_NOTIFICATION_KEY = "PURCHASE_NOTIFICATION";
    /**
     * Holds a JSON map whose values are lists of string-to-string maps; getBookmarkMap reads the
     * whole map and saveBookmarkMap replaces the whole map.
     */
    public static final String BOOKMARKS_KEY = "PDF_BOOKMARKS";
    /**
     * A string set of record ids that markVideoCompleted only adds to; nothing in this class
     * removes an id.
     */
    public static final String COMPLETED_VIDEOS_KEY = "COMPLETED_VIDEOS";

    /**
     * Speed labels from slowest to fastest; getPlaybackSpeeds hands out a mutable copy, so a
     * caller that edits its list does not change this fixed-size one.
     */
    private static final List<String> PLAYBACK_SPEEDS =
            Arrays.asList("0.25x", "0.5x", "0.75x", "1x", "1.25x", "1.5x", "1.75x", "2x");
    /**
     * Start of a YouTube thumbnail image address; the video id and a file name (hqdefault,
     * maxresdefault or default) are appended to it.
     */
    private static final String YOUTUBE_THUMBNAIL_BASE = "https://img.youtube.com/vi/";
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|shorts/|live/|v/))([A-Za-z0-9_-]{11})");
    /**
     * Matches a scheme followed by every character up to the first white space, so punctuation
     * right after a link, such as a closing bracket or full stop, stays in the match.
     */
    private static final Pattern URL = Pattern.compile("(https?://[^\\s]+)");

    /**
     * No instances; every member is static.
     */
    private AppUtils() {
    }

    // ---- Emptiness ----

    public static boolean isNullOrEmpty(CharSequence text) {
        // The core string check; a string of spaces is not empty here, and isBlank is the check
        // that treats it as empty.
        return text == null || text.length() == 0;
    }

    /**
     * The core collection check that every collection alias below forwards to.
     */
    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Same rule as isNullOrEmpty; the same-bodied names that follow differ only in name and
     * parameter type.
     */
    public static boolean isEmpty(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isEmpty(Collection<?> list) {
        return isNullOrEmpty(list);
    }

    /** Empty, or only white space. */
    public static boolean isBlank(CharSequence text) {
        // String.trim drops every character up to U+0020, so tabs, newlines and control characters
        // count as blank, but a non-breaking space (U+00A0) is kept and makes the text non-blank.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isBlankString(String text) {
        return isBlank(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isEmptyString(String text) {
        return isNullOrEmpty(text);
    }

    public static boolean isStringEmpty(String text) {
        return isNullOrEmpty(text);
    }

    public static boolean isTextEmpty(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isNullOrEmpty(list);
    }

    public static <T> boolean isListEmpty(Collection<T> list) {
        return isNullOrEmpty(list);
    }

    public static boolean isListNullOrEmpty(Collection<?> list) {
        return isNullOrEmpty(list);
    }

    public static boolean isEmptyCollection(Collection<?> list) {
        return isNullOrEmpty(list);
    }

    /**
     * The negation of isNullOrEmpty: a null list reports false.
     */
    public static boolean hasItems(Collection<?> list) {
        return !isNullOrEmpty(list);
    }

    /** The up-sell layout shows once at least one up-sell item is selected. */
    public static boolean showUpsellLayout(Map<?, ?> selectedIds) {
        // A null map counts as nothing selected, the same as an empty one.
        return selectedIds != null && !selectedIds.isEmpty();
    }

    public static boolean isNumeric(String text) {
        // The blank check runs first, so null and white-space-only text return false without
        // reaching trim().
        if (isBlank(text)) {
            return false;
        }
        try {
            // Double.parseDouble also accepts forms such as "1e3", "NaN", "Infinity" and "5d", so
            // these count as numeric; text around the number, such as "₹ 5", does not.
            Double.parseDouble(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isValidEmail(CharSequence email) {
        // Android's EMAIL_ADDRESS pattern must match the whole text; a blank or null address is
        // rejected before the matcher is built.
        return !isBlank(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A test can start once its model is loaded and has an id. */
    public static boolean isValid(Object model) {
        return model != null;
    }

    /**
     * Counts char by char; null text gives 0 instead of throwing.
     */
    public static int countOccurrences(String text, char c) {
        int count = 0;
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == c) {
                    count++;
                }
            }
        }
        return count;
    }

    // ---- Resources and preferences ----

    private static Context appContext() {
        // Each helper here that takes no Context reads resources or preferences through this
        // application context.
        return Appx.getContext();
    }

    public static String getString(int resId) {
        return appContext().getString(resId);
    }

    public static String getResString(int resId) {
        return getString(resId);
    }

    public static String getStringResource(int resId) {
        return getString(resId);
    }

    public static String getStringRes(int resId) {
        return getString(resId);
    }

    public static String stringOf(int resId) {
        return getString(resId);
    }

    public static String getFormattedString(int resId, Object... args) {
        // The arguments fill the format specifiers of the string resource in order, so a resource
        // "%1$s tests" with "Maths" gives "Maths tests".
        return appContext().getString(resId, args);
    }

    public static int getResourceId(Context context, String drawableName) {
        // getIdentifier looks the name up among this package's drawables and returns 0 when none
        // has that name, so a caller must check for 0 before using the id.
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    public static int getDrawableId(Context context, String drawableName) {
        return getResourceId(context, drawableName);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        // Every preferences alias below returns this same private file, so all keys used in this
        // class share one namespace.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getSharedPreferences(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return getSharedPreferences(context);
    }

    public static SharedPreferences getAppPreferences(Context context) {
        return getSharedPreferences(context);
    }

    public static SharedPreferences getSessionPreferences(Context context) {
        return getSharedPreferences(context);
    }

    private static SharedPreferences preferences() {
        // Preferences for helpers that are given no Context.
        return getSharedPreferences(appContext());
    }

    /** The referral credits the user chose to apply at checkout, if any. */
    public static String getStoredId() {
        // Returns the raw string stored under the referral key, or null when nothing has been
        // stored.
        return preferences().getString("CURRENT_REFERRAL_CREDITS", null);
    }

    /** The study pass the user entered, or null. */
    public static StudyPassDataModel getStudyPassData() {
        // With nothing stored, getString returns null and Gson.fromJson of a null string returns
        // null; stored text that is not valid JSON makes Gson throw instead.
        return new Gson().fromJson(preferences().getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
    }

    public static void saveModelJson(Context context, String json) {
        // Replaces any earlier record; apply() writes the file later, while reads in the same
        // process see the new value right away.
        getSharedPreferences(context).edit().putString(SELECTED_RECORD_KEY, json).apply();
    }

    public static void setSelectedRecord(Context context, String json) {
        saveModelJson(context, json);
    }

    public static HashMap<String, List<Map<String, String>>> getBookmarkMap(Context context) {
        // The TypeToken keeps the full generic type, so Gson builds a HashMap of lists of maps
        // rather than its own default map type.
        HashMap<String, List<Map<String, String>>> map = new Gson().fromJson(
                getSharedPreferences(context).getString(BOOKMARKS_KEY, null),
                new TypeToken<HashMap<String, List<Map<String, String>>>>() {
                }.getType());
        // When nothing is stored, a fresh empty map is returned, so callers can add to it and save
        // it without a null check.
        return map != null ? map : new HashMap<>();
    }

    public static void saveBookmarkMap(HashMap<String, List<Map<String, String>>> map, Context context) {
        // The whole map is written over the stored one, so a caller must read, change and save the
        // map to keep the lists stored under other keys.
        getSharedPreferences(context).edit().putString(BOOKMARKS_KEY, new Gson().toJson(map)).apply();
    }

    public static String getUserId(UserSession session) {
        // A null session throws; there is no fallback id.
        return session.getUserId();
    }

    // ---- The app's options: fixed ones, then those of the server's configuration ("basic", "1" on) ----

    public static boolean isSearchEnabled() {
        // Fixed to true, with no configuration read.
        return true;
    }

    public static boolean useTestSeriesForTestPass() {
        return app.config.AppSession.flag("TEST_PASS_IN_TEST_SERIES");
    }

    /** The test pass opens in the test series: the configuration's choice, the slide's and the push's alike. */
    public static boolean isTestSeriesEnabled() {
        return useTestSeriesForTestPass();
    }

    public static boolean isCouponDisabled() {
        return app.config.AppSession.flag("COUPON_DISABLED");
    }

    public static boolean isWalletEnabled() {
        return app.config.AppSession.flag("WALLET_ENABLED");
    }

    public static boolean isPaymentOptionDisabled() {
        return app.config.AppSession.flag("PAYMENT_OPTION_DISABLED");
    }

    public static boolean isExtraChargeDisabled() {
        return app.config.AppSession.flag("EXTRA_CHARGE_DISABLED");
    }

    public static boolean useDifferAdapter() {
        return app.config.AppSession.flag("DIFFER_ADAPTER");
    }

    public static boolean isAlternateCourseLayout() {
        return app.config.AppSession.flag("ALTERNATE_COURSE_LAYOUT");
    }

    /** Lists are always fetched from the server rather than shown from the cache. */
    public static boolean isFetchRequired() {
        // Fixed to true, so isRefreshRequired also returns true.
        return true;
    }

    public static boolean isRefreshRequired() {
        return isFetchRequired();
    }

    /** Prices are in rupees, so no converted total is shown. */
    public static String getCurrencyCode() {
        // Code, symbol and rate are fixed, and with a rate of 1.0 any amount multiplied by it
        // stays the same.
        return "INR";
    }

    public static String getCurrencySymbol() {
        return "₹";
    }

    public static Double getExchangeRate() {
        return 1.0;
    }

    // ---- Base URLs: all from the one API setting ----

    public static String getApiUrl() {
        // All four URL getters return this one ApiClient value, so API and web addresses cannot
        // differ.
        return ApiClient.CLIENT_BASE_URL;
    }

    public static String getBaseUrl() {
        return getApiUrl();
    }

    public static String getApiBaseUrl() {
        return getApiUrl();
    }

    public static String getWebBaseUrl() {
        return getApiUrl();
    }

    // ---- Images ----

    public static void loadImage(Context context, ImageView imageView, String url) {
        // Glide ties the load to the lifecycle of the given context and puts the result into the
        // view when it arrives.
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadThumbnail(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    /** Loads a local file, such as a downloaded thumbnail. */
    public static void loadImageFromPath(Context context, ImageView imageView, String path) {
        // The path is wrapped in a File so Glide reads it from local storage instead of the
        // network.
        Glide.with(context).load(new File(path)).into(imageView);
    }

    /** With no thumbnail, the frame comes from the video file link itself. */
    public static void loadFileImage(Context context, ImageView imageView, String fileLink) {
        // A YouTube link is turned into its thumbnail link first; any other link reaches Glide
        // unchanged.
        loadImage(context, imageView, getThumbnailFromLink(fileLink));
    }

    public static void loadImageFromFile(Context context, ImageView imageView, String fileLink) {
        loadFileImage(context, imageView, fileLink);
    }

    public static void loadFileThumbnail(Context context, ImageView imageView, String fileLink) {
        loadFileImage(context, imageView, fileLink);
    }

    public static void loadVideoThumbnail(Context context, ImageView imageView, String fileLink) {
        loadFileImage(context, imageView, fileLink);
    }

    public static void openFullImage(Activity activity, String url) {
        // The view is built in code, and setAdjustViewBounds keeps the image's aspect ratio while
        // it is scaled to fit the dialog.
        ImageView imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        loadImage(activity, imageView, url);
        // A null listener on the positive button lets the OK button simply close the dialog.
        new AlertDialog.Builder(activity).setView(imageView).setPositiveButton(android.R.string.ok, null).show();
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90 drops any transparency; Base64.DEFAULT also breaks the encoded text
        // into lines, so the result contains newline characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** An empty JPEG file in the app's pictures folder, for the camera to write into. */
    public static File createImageFile(Context context) throws IOException {
        // Locale.ROOT keeps the time stamp in ASCII digits whatever the device language is.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date());
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random digits between prefix and suffix, so two calls in the same
        // second still get distinct files; if getExternalFilesDir returns null, Java puts the file
        // in the default temporary folder instead.
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
    }

    public static boolean deleteRecursively(File file) {
        // listFiles returns null for a plain file, so the loop is skipped and only the file itself
        // is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a folder that is not empty; their
                // results are not checked, and only the top-level delete decides the return value.
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    // ---- YouTube links and thumbnails ----

    /** The 11-character id of a YouTube link, or the text itself when it is already an id. */
    public static String getYoutubeVideoIdFromUrl(String url) {
        // Null gives "" rather than null, so the thumbnail builders below always get a string.
        if (url == null) {
            return "";
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        // Without a match, the trimmed text is returned as if it were already an id, so any link
        // that is not a YouTube link also comes back unchanged apart from trimming.
        return matcher.find() ? matcher.group(1) : url.trim();
    }

    public static String getYoutubeId(String url) {
        return getYoutubeVideoIdFromUrl(url);
    }

    public static String getVideoId(String url) {
        return getYoutubeVideoIdFromUrl(url);
    }

    public static String extractVideoId(String url) {
        return getYoutubeVideoIdFromUrl(url);
    }

    public static boolean isYoutubeLink(String url) {
        // Uses find(), so a YouTube link anywhere inside longer text counts.
        return url != null && YOUTUBE_ID.matcher(url).find();
    }

    public static boolean isYoutubeUrl(String url) {
        return isYoutubeLink(url);
    }

    public static String buildThumbnailUrl(String videoId) {
        // The id is not checked; whatever string is given is placed between the prefix and the
        // file name.
        return YOUTUBE_THUMBNAIL_BASE + videoId + "/hqdefault.jpg";
    }

    public static String getThumbnailUrl(String videoIdOrLink) {
        return buildThumbnailUrl(getYoutubeVideoIdFromUrl(videoIdOrLink));
    }

    public static String getHqThumbnailUrl(String videoId) {
        // Same address pattern as buildThumbnailUrl, with the largest image file name.
        return YOUTUBE_THUMBNAIL_BASE + videoId + "/maxresdefault.jpg";
    }

    /** Tried when the first thumbnail fails. */
    public static String getFallbackThumbnailUrl(String videoId) {
        return YOUTUBE_THUMBNAIL_BASE + videoId + "/default.jpg";
    }

    public static String getDefaultThumbnailUrl(String videoId) {
        return getFallbackThumbnailUrl(videoId);
    }

    public static String buildFallbackUrl(String videoId) {
        return getFallbackThumbnailUrl(videoId);
    }

    /** A YouTube link gives its video thumbnail; any other link is loaded as it is. */
    public static String getThumbnailFromLink(String fileLink) {
        // A youtu.be link followed by an 11-character id becomes that video's thumbnail address,
        // while a link to an mp4 file is returned unchanged.
        return isYoutubeLink(fileLink) ? getThumbnailUrl(fileLink) : fileLink;
    }

    /** The first http(s) link in a text, or null. */
    public static String extractUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = URL.matcher(text);
        // Only the first match is returned; later links in the text are ignored.
        return matcher.find() ? matcher.group(1) : null;
    }

    public static String encodeUrl(String text) {
        try {
            // Form encoding: a space becomes "+" rather than "%20", so "a b&c" becomes "a+b%26c".
            // A null text makes encode throw, the catch returns the text, and so null comes back.
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    /** Drops the "&save_flag=..." parameter from a URL. */
    public static String stripSaveFlag(String url) {
        // Removes "&save_flag", an optional "=", and everything up to the next "&": a query
        // "a=1&save_flag=1&b=2" becomes "a=1&b=2". The match needs the leading "&", so a save_flag
        // written straight after "?" is kept; a null url throws.
        return url.replaceAll("&save_flag=?[^&]*", "");
    }

    // ---- Prices ----

    private static double toDouble(String value) {
        // Null, blank or unparsable text reads as 0, which the price comparisons below then treat
        // as no price.
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static String plainNumber(double value) {
        // Whole numbers lose their decimals and other values keep two: 499.0 gives "499" and 449.5
        // gives "449.50".
        return value == Math.rint(value) ? String.valueOf((long) value) : new DecimalFormat("0.00").format(value);
    }

    /**
     * The course price: the stored price, which includes GST, or, when asked to leave GST out and
     * a pre-tax price is given, that one. Lists and MRP checks ask for the stored price, which
     * they parse as a whole number.
     */
    public static String getPriceWithGst(String price, String priceWithoutGst, boolean withoutGst) {
        // The pre-tax price is used only when it is asked for, not blank and not "0": ("590",
        // "500", true) gives "500", ("590", "0", true) gives "590", and ("590", "500", false)
        // gives "590".
        if (withoutGst && !isBlank(priceWithoutGst) && !"0".equals(priceWithoutGst.trim())) {
            return priceWithoutGst;
        }
        return price;
    }

    public static String getDisplayPrice(String price, String priceWithoutGst, boolean withoutGst) {
        return getPriceWithGst(price, priceWithoutGst, withoutGst);
    }

    public static String getPriceText(String price, String priceWithoutGst, boolean withoutGst) {
        return getPriceWithGst(price, priceWithoutGst, withoutGst);
    }

    public static String formatPrice(String price, String priceWithoutGst, boolean withoutGst) {
        return getPriceWithGst(price, priceWithoutGst, withoutGst);
    }

    /** "₹ 499" for a stored price. */
    public static String formatPrice(String price) {
        // "499" gives "₹ 499", "499.5" gives "₹ 499.50", text that is not a number, such as
        // "Free", is kept as "₹ Free", and null gives "₹ ".
        return "₹ " + (isNumeric(price) ? plainNumber(toDouble(price)) : (price == null ? "" : price));
    }

    /** "₹ 449.00": the payment sheet's amounts, which the checkout compares with "₹ 0.00". */
    public static String formatPrice(double amount) {
        // Always two decimals: 449 gives "₹ 449.00". DecimalFormat rounds half-even by default, so
        // 0.125 gives "0.12".
        return "₹ " + new DecimalFormat("0.00").format(amount);
    }

    public static String formatAmount(double amount) {
        return formatPrice(amount);
    }

    public static String formatCurrency(String price) {
        return formatPrice(price);
    }

    /** The price to pay for a course, without the "EMI - " label some prices carry. */
    public static String priceOf(CourseModel course) {
        // A null price becomes "0", and each "EMI - " is removed wherever it appears, so "EMI -
        // 999" gives "999".
        return course.getPrice() == null ? "0" : course.getPrice().replace("EMI - ", "");
    }

    public static String getCourseAmount(CourseModel course) {
        return priceOf(course);
    }

    public static String getCoursePrice(CourseModel course) {
        return priceOf(course);
    }

    /** Percent off the MRP, rounded, as "20% off"; empty when there is no saving. */
    public static String calculateDiscount(String mrp, String price) {
        double m = toDouble(mrp);
        double p = toDouble(price);
        // No discount text when there is no MRP or when the price is not below it.
        if (m <= 0 || p >= m) {
            return "";
        }
        // With MRP "1000" and price "800": (1000 − 800) × 100 / 1000 = 20, giving "20% off".
        // Math.round rounds halves up, so 12.5 becomes "13% off", and a price of 0 gives "100%
        // off".
        return Math.round((m - p) * 100 / m) + "% off";
    }

    public static String getDiscountText(String mrp, String price) {
        return calculateDiscount(mrp, price);
    }

    public static String getDiscountPercentage(String mrp, String price) {
        return calculateDiscount(mrp, price);
    }

    /** An MRP is shown, struck through, only when it is above the price. */
    public static boolean hasMrp(CourseModel course) {
        // The MRP is compared with the price after "EMI - " is removed, with the stored price kept
        // because withoutGst is false; an unparsable MRP reads as 0 and hides it, and a null
        // course throws.
        return toDouble(course.getMrp()) > toDouble(getPriceWithGst(priceOf(course), course.getPriceWithoutGst(), false));
    }

    public static boolean hasDiscount(CourseModel course) {
        return hasMrp(course);
    }

    public static boolean shouldShowMrp(CourseModel course) {
        return hasMrp(course);
    }

    /** A course with payment disabled carries the price "-1". */
    public static boolean isPaymentDisabled(CourseModel course) {
        // Only the exact string "-1" counts; " -1" or "-1.0" do not.
        return course != null && "-1".equals(course.getPrice());
    }

    public static boolean isBookCourse(CourseModel course) {
        // A null course is not a book course; only the presence of a book model is checked.
        return course != null && course.getBookModel() != null;
    }

    public static boolean hasBook(CourseModel course) {
        return isBookCourse(course);
    }

    public static boolean isStudyMaterial(CourseModel course) {
        return course != null && course.getStudyMaterial() != null;
    }

    public static boolean isStudyMaterialCourse(CourseModel course) {
        return isStudyMaterial(course);
    }

    public static boolean hasStudyMaterial(CourseModel course) {
        return isStudyMaterial(course);
    }

    /** The course's JSON, stored with a download so the download screen can name its course. */
    public static String getCourseInfo(CourseModel course) {
        // A null course gives "" rather than Gson's "null".
        return course == null ? "" : new Gson().toJson(course);
    }

    /** A course's category list holds the wanted category, compared without case; no category wanted keeps every course. */
    public static boolean matchesCategory(String categories, String category) {
        // An empty wanted category matches every course, even one with no categories.
        if (isBlank(category)) {
            return true;
        }
        // A course without categories never matches a wanted category.
        if (isBlank(categories)) {
            return false;
        }
        // The parts are trimmed and compared ignoring case, so "ssc, Banking" matches "banking".
        for (String part : categories.split(",")) {
            if (part.trim().equalsIgnoreCase(category.trim())) {
                return true;
            }
        }
        return false;
    }

    // ---- Course views ----

    private static TextView firstTextView(View view) {
        // Depth-first, parent before children, first match wins; Button and EditText are TextView
        // subclasses, so either may be the one found.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // No TextView anywhere in the tree; the bind methods below then hide their row or skip it.
        return null;
    }

    public static void setLikesText(TextView textView, CourseModel course) {
        // A blank or null count is shown as "0".
        textView.setText(isBlank(course.getLikesCount()) ? "0" : course.getLikesCount());
    }

    public static void setLikeCount(TextView textView, CourseModel course) {
        setLikesText(textView, course);
    }

    public static void showLikesCount(TextView textView, CourseModel course) {
        setLikesText(textView, course);
    }

    /** The like row of a course card: its count goes into the row's text. */
    public static void setupLike(View likeLayout, CourseModel course) {
        TextView textView = firstTextView(likeLayout);
        // A like row with no TextView inside is left as it is.
        if (textView != null) {
            setLikesText(textView, course);
        }
    }

    public static void setupLikeLayout(View likeLayout, CourseModel course) {
        setupLike(likeLayout, course);
    }

    /** The tag row shows only on featured courses. */
    public static void bindCourseTags(View tagsLayout, CourseModel course) {
        // Only the exact string "1" counts as featured; null or any other value hides the row.
        tagsLayout.setVisibility("1".equals(course.getIsFeatured()) ? View.VISIBLE : View.GONE);
    }

    public static void showCourseTags(View tagsLayout, CourseModel course) {
        bindCourseTags(tagsLayout, course);
    }

    /** The date row: when the course starts, hidden without a start date. */
    public static void bindCourseStatus(View dateRow, CourseModel course) {
        TextView textView = firstTextView(dateRow);
        // The row is hidden when there is no start date or nothing to write into; an unparsable
        // date is still shown, as formatDate returns it unchanged.
        if (isBlank(course.getStartDate()) || textView == null) {
            dateRow.setVisibility(View.GONE);
            return;
        }
        dateRow.setVisibility(View.VISIBLE);
        textView.setText("Starts on " + formatDate(course.getStartDate()));
    }

    /** The footer: the course's validity, hidden when it has none. */
    public static void bindCourseFooter(View footer, CourseModel course) {
        TextView textView = firstTextView(footer);
        // Same rule as the date row, for the end date.
        if (isBlank(course.getEndDate()) || textView == null) {
            footer.setVisibility(View.GONE);
            return;
        }
        footer.setVisibility(View.VISIBLE);
        textView.setText("Ends on " + formatDate(course.getEndDate()));
    }

    /** The chosen course is remembered as the current one before its screen opens. */
    public static void onCourseSelected(Context context, CourseModel course) {
        // Overwrites the previously chosen course's JSON under "SELECTED_COURSE".
        getSharedPreferences(context).edit().putString("SELECTED_COURSE", new Gson().toJson(course)).apply();
    }

    /** Collapses a text to maxLine lines with a clickable "more" label, or expands it. */
    public static void makeTextViewResizable(TextView textView, int maxLine, String expandText, boolean viewMore) {
        // The full text is stored in the view's tag only the first time, before any shortened text
        // replaces it; later calls keep that first tag.
        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }
        // Line counts are only known after layout, so the work waits for the next global layout
        // pass.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it runs once per call and is not run again
                // by the layout that setText causes.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // No layout yet means no line data, so the text is left unchanged.
                if (textView.getLayout() == null) {
                    return;
                }
                String text = textView.getText().toString();
                int end;
                // A maxLine of 0 or less keeps the whole text and appends the label, which is how
                // the expanded form is built.
                if (maxLine <= 0) {
                    end = text.length();
                } else if (textView.getLineCount() > maxLine) {
                    end = Math.max(0, textView.getLayout().getLineEnd(maxLine - 1) - expandText.length() - 1);
                } else {
                    // Text that already fits within maxLine lines is left untouched.
                    return;
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(text.substring(0, Math.min(end, text.length())));
                builder.append(" ").append(expandText);
                // The span covers only the appended label, from its first character to the end of
                // the builder.
                builder.setSpan(new ExpandCollapseSpan(viewMore, textView), builder.length() - expandText.length(),
                        builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(builder, TextView.BufferType.SPANNABLE);
                // LinkMovementMethod passes taps on the text to the spans on it; without it, the
                // label would not react to a tap.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
    }

    // ---- Dates ----

    private static Date parse(String date, String pattern) {
        // Null or white-space-only dates return null before any parsing.
        if (isBlank(date)) {
            return null;
        }
        try {
            // A fresh format is made for each call because SimpleDateFormat is not thread-safe;
            // English is fixed so month names and AM/PM parse the same on any device.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Strict parsing rejects impossible values, such as the 30th of February, instead of
            // rolling them into the next month.
            format.setLenient(false);
            return format.parse(date.trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** Server dates are "yyyy-MM-dd", sometimes with a time, or "dd-MM-yyyy hh:mm aa". */
    private static Date parseServerDate(String date) {
        // Tried in order: the full 24-hour timestamp, then the day-first 12-hour form with AM/PM.
        Date parsed = parse(date, "yyyy-MM-dd HH:mm:ss");
        if (parsed == null) {
            parsed = parse(date, "dd-MM-yyyy hh:mm aa");
        }
        // Last, the first ten characters are read as a date alone, so a year-month-day value with
        // a "T" time part or with no time still parses, at midnight.
        if (parsed == null && date != null && date.trim().length() >= 10) {
            parsed = parse(date.trim().substring(0, 10), "yyyy-MM-dd");
        }
        return parsed;
    }

    /** "2024-03-05" → "05 Mar 2024"; text that is no date is shown as it is. */
    public static String formatDate(String date) {
        Date parsed = parseServerDate(date);
        // A null date gives ""; text that parses in none of the three forms is returned exactly as
        // it came in.
        return parsed == null ? (date == null ? "" : date) : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
    }

    public static String formatExpiryDate(String date) {
        return formatDate(date);
    }

    public static String formatDateTime(String dateTime) {
        Date parsed = parseServerDate(dateTime);
        // A value that parsed only as a plain date shows a time of 12:00 AM, because it was read
        // as midnight.
        return parsed == null ? (dateTime == null ? "" : dateTime) : new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(parsed);
    }

    public static String formatMillis(Long millis) {
        return DateTimeUtil.formatMillis(millis);
    }

    public static long parseDateMillis(String date, SimpleDateFormat format) {
        try {
            // A null or unparsable date returns 0, so a result of 0 means failure.
            return format.parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long toMillis(String date, SimpleDateFormat format) {
        return parseDateMillis(date, format);
    }

    /** Whole days from start to end. */
    public static long getDateDifference(Date start, Date end) {
        // toDays cuts off the remainder: 47 hours gives 1 day, and an end before the start gives a
        // negative count.
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    public static boolean isValidDateFormat(String date, String pattern) {
        // Uses the same strict, English-locale parse as the server dates, with the caller's
        // pattern.
        return parse(date, pattern) != null;
    }

    public static boolean isValidFormat(String date, String pattern) {
        return isValidDateFormat(date, pattern);
    }

    /** A date that does not parse as a server date. */
    public static boolean isInvalidDate(String date) {
        // Null and blank dates count as invalid.
        return parseServerDate(date) == null;
    }

    /** The time has come: the date parses in the given pattern and is not in the future. */
    public static boolean isPastDate(String date, String pattern) {
        Date parsed = parse(date, pattern);
        // A date equal to the current moment counts as passed, since only a date after now is
        // excluded.
        return parsed != null && !parsed.after(new Date());
    }

    public static boolean isDatePassed(String date, String pattern) {
        return isPastDate(date, pattern);
    }

    public static boolean hasDatePassed(String date) {
        // Only the day-first 12-hour form is tried; any other shape returns false.
        return isPastDate(date, "dd-MM-yyyy hh:mm aa");
    }

    public static boolean isDateReached(String date) {
        return hasDatePassed(date);
    }

    public static boolean isFutureDate(String date) {
        Date parsed = parseServerDate(date);
        // Unparsable dates are not future; a date without a time parses to the start of its day,
        // so on that day it no longer counts as future.
        return parsed != null && parsed.after(new Date());
    }

    /** An event date still to come. */
    public static boolean isValidEventDate(String date) {
        return isFutureDate(date);
    }

    /** A real end date that has not passed yet. */
    public static boolean isValidDate(String date) {
        return isFutureDate(date);
    }

    public static boolean isExtendable(String endDate) {
        return isValidDate(endDate);
    }

    /** No real expiry date: the course stays valid till the exam. */
    public static boolean isValidTillExam(String expiryDate) {
        // Null or blank, the string "0", or a value that begins with a zero year all mean there is
        // no real expiry; the blank check comes first so null never reaches trim().
        return isBlank(expiryDate) || "0".equals(expiryDate.trim()) || expiryDate.startsWith("0000");
    }

    // ---- Text ----

    // Each word with its first letter in capitals and the rest in small letters (CapitalizeFunction).
    public static String toTitleCase(String text) {
        if (text == null) {
            return "";
        }
        // Runs of white space collapse to one space, and the empty filter drops the single "" that
        // splitting an empty string leaves, so blank input gives "".
        return (String) Arrays.stream(text.trim().split("\\s+")).filter(NonEmptyPredicate.NON_EMPTY)
                .map(CapitalizeFunction.CAPITALIZE).collect(Collectors.joining(" "));
    }

    public static String formatTitle(String text) {
        return toTitleCase(text);
    }

    public static String formatName(String name) {
        return toTitleCase(name);
    }

    /** "ssc,banking" → "Ssc, Banking". */
    public static String formatCategory(String categories) {
        if (categories == null) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        // Blank parts between commas are dropped, so "ssc,,banking" still gives "Ssc, Banking";
        // each part is title-cased on its own.
        for (String part : categories.split(",")) {
            if (!isBlank(part)) {
                parts.add(toTitleCase(part));
            }
        }
        return TextUtils.join(", ", parts);
    }

    /** The message of a failure as the user should read it. */
    public static String toFriendlyMessage(String message) {
        // Null or blank messages get the generic text; any other message is shown as it is.
        return isBlank(message) ? "Something went wrong. Please try again." : message;
    }

    /** "100 MB" → bytes; units B, KB, MB and GB. */
    public static long sizeToBytes(String size) {
        // The number and its unit must be separated by white space: "100MB" is one part, reads as
        // 0 and gives 0 bytes; a null size throws.
        String[] parts = size.trim().split("\\s+");
        double value = toDouble(parts[0]);
        // The unit is upper-cased, so "mb" works; a missing or unknown unit falls through to plain
        // bytes, so "512" gives 512.
        String unit = parts.length > 1 ? parts[1].toUpperCase(Locale.ROOT) : "B";
        switch (unit) {
            case "GB":
                // Binary multiples: "1.5 GB" gives 1.5 × 1024³ = 1,610,612,736 bytes; the cast
                // drops any fraction of a byte.
                return (long) (value * 1024 * 1024 * 1024);
            case "MB":
                return (long) (value * 1024 * 1024);
            case "KB":
                return (long) (value * 1024);
            default:
                return (long) value;
        }
    }

    // ---- Math and HTML ----

    /** A web page that shows the text with MathJax-style $ and <math> markup. */
    public static String wrapHtml(String text) {
        // The viewport meta lays the page out at the device width; the text goes into the body
        // unescaped, so its markup is rendered, and null gives an empty body.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + (text == null ? "" : text) + "</body></html>";
    }

    public static String toWebContent(String text) {
        return wrapHtml(text);
    }

    public static String toMathHtml(String text) {
        return wrapHtml(text);
    }

    public static String formatWebHtml(String text) {
        return wrapHtml(text);
    }

    /** Text for a math view: single $ delimiters become inline-math delimiters. */
    public static String formatMath(String text) {
        // A single $ not next to another $, some text without $, then another single $ becomes
        // "\(...\)": "Area $x^2$ cm" gives "Area \(x^2\) cm". Paired $$ blocks are left as they
        // are.
        return text == null ? "" : text.replaceAll("(?<!\\$)\\$(?!\\$)([^$]+)(?<!\\$)\\$(?!\\$)", "\\\\($1\\\\)");
    }

    public static String toMathContent(String text) {
        return formatMath(text);
    }

    public static String formatMathText(String text) {
        return formatMath(text);
    }

    // ---- Device ----

    public static boolean isTablet(Context context) {
        // The masked size bits are ordered small, normal, large, xlarge, so both large and xlarge
        // screens count as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean useCenterInsideScale(Context context) {
        return isTablet(context);
    }

    public static boolean prefersFixedWidth(Context context) {
        return isTablet(context);
    }

    public static double getScreenSizeInches(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Physical width and height in inches come from the per-axis dpi: at 1080×1920 pixels and
        // 420 dpi, 2.571 and 4.571.
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        // The diagonal follows from Pythagoras: √(2.571² + 4.571²) ≈ 5.25 inches.
        return Math.sqrt(width * width + height * height);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as offline, the same as having no active
        // network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(appContext());
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; a package
            // hidden from this app by package visibility rules also reads as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void hideKeyboard(Activity activity) {
        // With nothing focused, the decor view supplies a window token, so the keyboard can still
        // be hidden.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    /** The keyboard is closed before a form is checked and sent. */
    public static void prepareFormSubmit(Activity activity) {
        hideKeyboard(activity);
    }

    /** The list can't scroll further down: time to load the next page. */
    public static boolean isAtBottom(RecyclerView recyclerView) {
        // Direction 1 is downward; a list whose content is too short to scroll also reports that
        // it is at the bottom.
        return !recyclerView.canScrollVertically(1);
    }

    public static boolean isScrolledToEnd(RecyclerView recyclerView) {
        return isAtBottom(recyclerView);
    }

    public static ArrayAdapter<String> createSpinnerAdapter(Context context, List<String> items, int layout, int dropDownLayout) {
        // The layout is used for the closed spinner and dropDownLayout for the rows of the opened
        // list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, layout, items);
        adapter.setDropDownViewResource(dropDownLayout);
        return adapter;
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Restarts the current screen so that its contents load again. */
    public static void refreshContent(Context context) {
        // Only an Activity can be recreated; any other context is ignored.
        if (context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }

    // ---- Permissions ----

    public static String storagePermission() {
        // On API 33 and above the images permission replaces the broad read-storage one.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasCameraPermission(Context context) {
        // Only the granted permission is checked, not whether the device has a camera, and both
        // aliases below share this rule.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean canUseCamera(Context context) {
        return hasCameraPermission(context);
    }

    public static boolean hasCamera(Context context) {
        return hasCameraPermission(context);
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean isPermissionGranted(Context context) {
        return hasStoragePermission(context);
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        // The launcher's own callback receives the grant result; nothing here waits for it.
        launcher.launch(storagePermission());
    }

    public static void requestPermission(ActivityResultLauncher<String> launcher) {
        requestStoragePermission(launcher);
    }

    public static void launchStoragePermission(ActivityResultLauncher<String> launcher) {
        requestStoragePermission(launcher);
    }

    public static void launchFilePicker(ActivityResultLauncher<String> launcher) {
        launcher.launch("image/*");
    }

    /**
     * Asks whether to attach an image or an audio clip; each asks for storage access first, and
     * its launcher opens the picker once that is granted.
     */
    public static void pickAttachment(Fragment fragment, Object owner, ActivityResultLauncher<String> imagePermissionLauncher,
            Uri audioUri, ActivityResultLauncher<String> audioPermissionLauncher, ActivityResultLauncher<?> pickImageLauncher) {
        new AlertDialog.Builder(fragment.requireContext())
                .setItems(new String[]{"Image", "Audio"}, (dialog, which) -> {
                    // Index 0 is "Image"; any other pick is treated as "Audio".
                    if (which == 0) {
                        imagePermissionLauncher.launch(storagePermission());
                    } else {
                        // On API 33 and above the audio clip needs READ_MEDIA_AUDIO; older
                        // versions ask for read storage access, just as images do.
                        audioPermissionLauncher.launch(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                ? "android.permission.READ_MEDIA_AUDIO" : Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                })
                .show();
    }

    public static String getFileExtension(Context context, Uri uri) {
        // The MIME type from the resolver is tried first; MimeTypeMap may still return null for a
        // type it does not know.
        String type = context.getContentResolver().getType(uri);
        if (type != null) {
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        // Without a type, the last path segment is used as the name, and the display name is
        // queried only when there is no such segment.
        String path = uri.getLastPathSegment();
        if (path == null) {
            // Try-with-resources closes the cursor even if reading the column throws.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            }
        }
        // The extension is the text after the last dot, in lower case: "Notes.PDF" gives "pdf"; a
        // name without a dot gives "".
        return path != null && path.contains(".") ? path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
    }

    // ---- Links and sharing ----

    private static void startView(Context context, String uri) {
        try {
            // NEW_TASK lets a non-activity context start the screen; Uri.parse throws
            // NullPointerException on a null link, so a null link shows the same toast as an
            // intent that no app can handle.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException | NullPointerException e) {
            Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openLink(Context context, String url) {
        startView(context, url);
    }

    public static void openLink(String url, Context context) {
        startView(context, url);
    }

    public static void openFacebookPage(Context context, String url) {
        startView(context, url);
    }

    /** A WhatsApp chat with a number, or a WhatsApp link as it is. */
    public static void openWhatsApp(Context context, String numberOrLink) {
        // Text containing "://" is opened as a full link; anything else is read as a phone number.
        if (numberOrLink != null && numberOrLink.contains("://")) {
            startView(context, numberOrLink);
        } else {
            // Every non-digit is removed, so "+12 345-678" becomes phone=12345678; a null number
            // gives an empty phone parameter.
            startView(context, "whatsapp://send?phone=" + (numberOrLink == null ? "" : numberOrLink.replaceAll("[^0-9]", "")));
        }
    }

    public static void openWhatsAppLink(Context context, String link) {
        openWhatsApp(context, link);
    }

    /** A Telegram link as it is, or a user or channel name. */
    public static void openTelegram(String nameOrLink, Context context) {
        if (nameOrLink != null && nameOrLink.contains("://")) {
            startView(context, nameOrLink);
        } else {
            // Every "@" is removed, so "@channel" resolves the domain "channel".
            startView(context, "tg://resolve?domain=" + (nameOrLink == null ? "" : nameOrLink.replace("@", "")));
        }
    }

    public static void openTelegramLink(String link, Context context) {
        openTelegram(link, context);
    }

    /** The support chat: WhatsApp with the support number. */
    public static void openSupportChat(Context context, String number) {
        openWhatsApp(context, number);
    }

    public static void openContact(Context context, String number) {
        openSupportChat(context, number);
    }

    public static void openHelp(Context context, String number) {
        openSupportChat(context, number);
    }

    public static void openHelp(Context context) {
        // Uses the stored support number, or "" when none is stored, which opens WhatsApp with an
        // empty phone parameter.
        openHelp(context, getSupportNumber(context));
    }

    public static void openSupport(Context context, String number) {
        openSupportChat(context, number);
    }

    public static void openSupport(Context context) {
        openHelp(context);
    }

    public static void openContactSupport(Context context) {
        openHelp(context);
    }

    public static void contactSupport(String number, Context context) {
        openSupportChat(context, number);
    }

    public static void startChat(String number, Context context) {
        openSupportChat(context, number);
    }

    public static void launchAction(Context context, String link) {
        openLink(context, link);
    }

    /** The support number the app keeps in its preferences. */
    public static String getSupportNumber(Context context) {
        return getSharedPreferences(context).getString("SUPPORT_NUMBER", "");
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // NEW_TASK goes on the chooser so a non-activity context can show it; unlike startView,
        // this start is not wrapped in a catch.
        context.startActivity(Intent.createChooser(intent, "Share via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Called as Helpers.AppUtils.shareCourse by the course share list. */
    public static void shareCourse(Context context, String text) {
        shareText(context, text);
    }

    /** Shares the text with the image's link on its last line. */
    public static void shareTextWithImage(String text, Context context, String imageUrl) {
        // A blank image link shares the text alone; otherwise the link is appended straight after
        // the text.
        shareText(context, isBlank(imageUrl) ? text : text + imageUrl);
    }

    public static void downloadFile(Context context, String url) {
        startView(context, url);
    }

    private static SocialLinksModel findLink(List<SocialLinksModel> links, SocialLinksType type) {
        if (links != null) {
            for (SocialLinksModel link : links) {
                // Types are compared ignoring case and the first match wins; a link with a null
                // type never matches, because equalsIgnoreCase(null) is false.
                if (type.getType().equalsIgnoreCase(link.getType())) {
                    return link;
                }
            }
        }
        return null;
    }

    /** Opens one social link the way its type asks. */
    public static void openSocialLink(Context context, SocialLinksModel link) {
        String type = link.getType();
        // Types are checked in order, WhatsApp, Telegram, phone, email; any other type is opened
        // as a plain link.
        if (SocialLinksType.WHATSAPP.getType().equalsIgnoreCase(type)) {
            openWhatsApp(context, link.getUrl());
        } else if (SocialLinksType.TELEGRAM.getType().equalsIgnoreCase(type)) {
            openTelegram(link.getUrl(), context);
        } else if (SocialLinksType.PHONE.getType().equalsIgnoreCase(type)) {
            // The phone value becomes a tel: address, which opens the dialer with the number
            // filled in.
            startView(context, "tel:" + link.getUrl());
        } else if (SocialLinksType.EMAIL.getType().equalsIgnoreCase(type)) {
            startView(context, "mailto:" + link.getUrl());
        } else {
            startView(context, link.getUrl());
        }
    }

    /** A list of the app's social links; a pick opens it. */
    public static void openSocialLinks(Context context, List<SocialLinksModel> links) {
        if (isNullOrEmpty(links)) {
            Toast.makeText(context, "No links found", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each item shows its title-cased type, and the tapped index points back to the same
        // position in links.
        String[] names = new String[links.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = toTitleCase(links.get(i).getType());
        }
        new AlertDialog.Builder(context).setItems(names, (dialog, which) -> openSocialLink(context, links.get(which))).show();
    }

    public static void showSocialLinks(Context context, List<SocialLinksModel> links) {
        openSocialLinks(context, links);
    }

    public static void shareSocialLinks(Context context, List<SocialLinksModel> links) {
        openSocialLinks(context, links);
    }

    public static void openWhatsApp(Context context, List<SocialLinksModel> links) {
        // Only the first WhatsApp entry is used; without one, the same "No links found" toast as
        // an empty list is shown.
        SocialLinksModel link = findLink(links, SocialLinksType.WHATSAPP);
        if (link == null) {
            Toast.makeText(context, "No links found", Toast.LENGTH_SHORT).show();
        } else {
            openWhatsApp(context, link.getUrl());
        }
    }

    /** Dials the phone number among the social links. */
    public static void callUs(Context context, List<SocialLinksModel> links) {
        // The first phone entry is dialled through a tel: view intent; without one, the toast is
        // shown.
        SocialLinksModel link = findLink(links, SocialLinksType.PHONE);
        if (link == null) {
            Toast.makeText(context, "No links found", Toast.LENGTH_SHORT).show();
        } else {
            startView(context, "tel:" + link.getUrl());
        }
    }

    // ---- Player qualities and speeds ----

    public static void saveQualities(String qualitiesJson) {
        // The JSON is stored as given, replacing the list saved for the previous video.
        preferences().edit().putString(QUALITIES_KEY, qualitiesJson).apply();
    }

    public static String qualitiesToJson(List<QualityModel> qualities) {
        return new Gson().toJson(qualities);
    }

    public static String downloadQualities(List<QualityModel> qualities) {
        return qualitiesToJson(qualities);
    }

    public static String hlsQualitiesToJson(List<HlsQualityModel> qualities) {
        return new Gson().toJson(qualities);
    }

    public static String hlsQualities(List<HlsQualityModel> qualities) {
        return hlsQualitiesToJson(qualities);
    }

    public static String liveStreamQualities(List<LiveStreamModel> streams) {
        return new Gson().toJson(streams);
    }

    public static void saveSelectedQuality(String quality) {
        preferences().edit().putString(SELECTED_QUALITY_KEY, quality).apply();
    }

    public static void saveQualityName(String quality) {
        saveSelectedQuality(quality);
    }

    public static void setSelectedItem(String quality) {
        saveSelectedQuality(quality);
    }

    /** The quality the user picked last time when this video offers it, else the first one. */
    public static QualityModel getUserQuality(List<QualityModel> qualities) {
        if (isNullOrEmpty(qualities)) {
            return null;
        }
        // An empty default means that with nothing saved, only a quality whose label is itself ""
        // could match.
        String selected = preferences().getString(SELECTED_QUALITY_KEY, "");
        for (QualityModel quality : qualities) {
            // The comparison is case-sensitive and the first equal label wins.
            if (selected.equals(quality.getQuality())) {
                return quality;
            }
        }
        // Without a match, the first offered quality is used; an empty or null list has already
        // returned null.
        return qualities.get(0);
    }

    public static QualityModel getDefaultQuality(List<QualityModel> qualities) {
        return getUserQuality(qualities);
    }

    public static LiveStreamModel getDefaultLiveStream(List<LiveStreamModel> streams) {
        // First stream, or null for an empty or null list.
        return isNullOrEmpty(streams) ? null : streams.get(0);
    }

    public static String getFirstHlsUrl(List<HlsQualityModel> qualities) {
        // The first entry's URL, or "" for an empty or null list.
        return isNullOrEmpty(qualities) ? "" : qualities.get(0).getUrl();
    }

    public static String getDefaultHlsUrl(List<HlsQualityModel> qualities) {
        return getFirstHlsUrl(qualities);
    }

    public static List<String> getPlaybackSpeeds() {
        // A new list each call, so callers may change it freely.
        return new ArrayList<>(PLAYBACK_SPEEDS);
    }

    public static List<String> getSpeedOptions() {
        return getPlaybackSpeeds();
    }

    public static List<String> getPlayerOptions() {
        return getPlaybackSpeeds();
    }

    /** The player's resize mode from the configuration (0, fit: the whole frame, while none is set). */
    public static int getResizeMode() {
        // A setting that is not an integer makes parseInt throw NumberFormatException.
        return Integer.parseInt(app.config.AppSession.value("PLAYER_RESIZE_MODE", "0"));
    }

    public static int getPlayerResizeMode() {
        return getResizeMode();
    }

    // ---- Progress ----

    private static void markVideoCompleted(Context context, String id) {
        SharedPreferences preferences = getSharedPreferences(context);
        // The set returned by getStringSet must not be changed in place, so it is copied before
        // the id is added; adding an id already in the set leaves it unchanged.
        Set<String> completed = new HashSet<>(preferences.getStringSet(COMPLETED_VIDEOS_KEY, new HashSet<>()));
        completed.add(id);
        preferences.edit().putStringSet(COMPLETED_VIDEOS_KEY, completed).apply();
    }

    public static void markAsCompleted(AllRecordModel record, Context context, Object progressStore) {
        // Only the record's id is used; the stored id string is the completion key.
        markVideoCompleted(context, record.getId());
    }

    public static void markAsCompleted(String videoId, Context context, String courseId) {
        markVideoCompleted(context, videoId);
    }

    /** From a player screen: the item it plays is the one marked. */
    public static void markAsCompleted(Object binding, Context context, Object currentItem) {
        // An item that is not a record is keyed by String.valueOf, so a null item is stored as the
        // text "null".
        markVideoCompleted(context, currentItem instanceof AllRecordModel
                ? ((AllRecordModel) currentItem).getId() : String.valueOf(currentItem));
    }

    public static void markCompleted(AllRecordModel record, Context context, long position) {
        markVideoCompleted(context, record.getId());
    }

    // ---- Purchases ----

    /** The item being bought is kept until the purchase ends, for its notification and result. */
    public static void savePurchaseNotification(Context context, PurchaseNotificationModel model) {
        // Overwrites any earlier item; a null model is saved as the JSON "null", which
        // getPurchaseState reads back as null.
        getSharedPreferences(context).edit().putString(PURCHASE_NOTIFICATION_KEY, new Gson().toJson(model)).apply();
    }

    public static void showPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void sendPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void storePurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void setPurchaseNotification(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    public static void startPurchase(Context context, PurchaseNotificationModel model) {
        savePurchaseNotification(context, model);
    }

    /** The item of the purchase in progress, or null. */
    public static PurchaseNotificationModel getPurchaseState() {
        // Returns null when nothing is stored or when the stored JSON is "null".
        return new Gson().fromJson(preferences().getString(PURCHASE_NOTIFICATION_KEY, null), PurchaseNotificationModel.class);
    }

    /** The order summary: the amount to pay, and the handling-fee row when there is a fee. */
    public static void bindPaymentDetails(PaymentsBinding binding, PaymentDetailsModel details, String itemName, double price, int discount) {
        // The amount shown is the price less the discount: 499.0 − 50 gives "₹ 449.00".
        binding.priceText.setText(formatAmount(price - discount));
        String kicker = details == null ? null : details.getKicker();
        // The fee row hides when the kicker is null, empty, exactly "0" or contains "-": "25"
        // shows it, while "-25" and "0" hide it.
        binding.discountLayout.setVisibility(isNullOrEmpty(kicker) || kicker.equals("0") || kicker.contains("-") ? View.GONE : View.VISIBLE);
    }

    public static void setPaymentDetails(PaymentsBinding binding, PaymentDetailsModel details, String itemName, Object paymentHandler, int discount) {
        String kicker = details == null ? null : details.getKicker();
        binding.discountLayout.setVisibility(isNullOrEmpty(kicker) || kicker.equals("0") || kicker.contains("-") ? View.GONE : View.VISIBLE);
    }

    public static String getUserKey(String userId, Context context) {
        // A user id of "42" gives "42_" followed by the device's ANDROID_ID.
        return userId + "_" + getDeviceId(context);
    }

    /** The text colours the view had from its layout, kept on it at the first call, so a reused row can get them back. */
    public static android.content.res.ColorStateList layoutTextColors(TextView view) {
        // The colours are saved under the R.id.title tag key on the first call only, so later
        // calls return the colours from the layout even after the row's colour was changed.
        if (view.getTag(com.qumfjx.qqfzms.R.id.title) == null) {
            view.setTag(com.qumfjx.qqfzms.R.id.title, view.getTextColors());
        }
        return (android.content.res.ColorStateList) view.getTag(com.qumfjx.qqfzms.R.id.title);
    }

    /** A refused request's message: the server's own from its error body, else the HTTP status text. */
    public static String errorMessage(retrofit2.Response<?> response) {
        // The error body is a one-time stream, so once it is read here it cannot be read again.
        if (response.errorBody() != null) {
            try {
                // Any RuntimeException from Gson, such as a body that is not JSON, is caught; a
                // body without a message also falls through to the status text.
                com.appx.core.model.CustomResponse body = new Gson().fromJson(response.errorBody().charStream(), com.appx.core.model.CustomResponse.class);
                if (body != null && body.getMessage() != null) return body.getMessage();
            } catch (RuntimeException e) {
                // not the server's JSON: the status text below stands
            }
        }
        // The HTTP reason phrase of the response; it can be empty when the server sends none.
        return response.message();
    }
}
