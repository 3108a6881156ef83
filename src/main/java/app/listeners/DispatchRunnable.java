/*
 * Runs one of three deferred UI actions on a given target, chosen by kind: switch a live screen's
 * tab, route the splash screen, or append the next page to a subjective test list. The splash
 * route does the most work. It sets up the screenshot setting and turns a notification launch
 * intent into a NotificationData record, which it may store. It then picks the screen to open from
 * the item type, records a session start time in shared preferences and finishes the splash
 * screen. The target is cast according to kind, so its type must match.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.ui.TestSeriesSubjectiveAdapter;
import app.util.CollectionUtils;
import app.payment.AppConfig;
import app.payment.SlugListTypeToken;
import app.ui2.SubjectiveTestFragment;
import app.logging.Logger2;
import app.data.NotificationData;
import app.util.AppUtils;
import app.util.UserSession;
import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.TileType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DispatchRunnable implements Runnable {

    // Instance the selected action runs on.
    public final Object target;

    // Selects the action in run().
    public final int kind; // 0: ExoLiveActivity, 1: SplashActivity, otherwise: SubjectiveTestFragment

    /**
     * target must be an ExoLiveActivity for kind 0, a SplashActivity for kind 1 and a
     * SubjectiveTestFragment for any other kind.
     */
    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Selects the tab at index 2, the third tab when counting from zero.
            case 0:
                ((ExoLiveActivity) target).binding.tabSelector.setSelectedIndex(2);
                break;

            case 1:
                // Routes the splash screen to the notification target or the next screen, then finishes it
                SplashActivity splashActivity = (SplashActivity) target;

                Logger2.log("run: a");
                // When the saved flag is on, fresh remote config is fetched and the success
                // listener applies it; otherwise the stored setting is applied at once. The fetch
                // is asynchronous, so the routing below and finish() do not wait for it.
                if(splashActivity.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)){
                    FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                    // A fetched config counts as fresh for 3600 seconds, one hour, before another
                    // network fetch is made.
                    settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
                    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder);
                    mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
                    mFirebaseRemoteConfig.fetchAndActivate()
                            .addOnSuccessListener(new ScreenshotConfigSuccessListener(splashActivity, mFirebaseRemoteConfig))
                            .addOnFailureListener(new FailureDispatcher(splashActivity, 0));
                } else {
                    splashActivity.applyScreenshotSetting();
                }

                // Returning users go through notification routing or MainActivity, while new users
                // go straight to the opening screen in the else branch.
                if (!splashActivity.loginManager.isNewUser()) {
                    Logger2.log("run: b");
                    // An itemid extra marks a launch from a notification; without it the app opens
                    // MainActivity.
                    if (splashActivity.getIntent() != null && splashActivity.getIntent().hasExtra("itemid")) {
                        Logger2.log("run: g");
                        NotificationData notificationData = new NotificationData();
                        if (splashActivity.getIntent().hasExtra("notification_id"))
                            notificationData.notificationId = splashActivity.getIntent().getIntExtra("notification_id", -1);

                        if (splashActivity.getIntent().hasExtra("title"))
                            notificationData.title = splashActivity.formatText(splashActivity.getIntent().getStringExtra("title"));

                        if (splashActivity.getIntent().hasExtra("body"))
                            notificationData.body = splashActivity.formatText(splashActivity.getIntent().getStringExtra("body"));

                        // textmsg is read after body, so when both are present textmsg replaces
                        // the formatted body, and it is stored without formatText.
                        if (splashActivity.getIntent().hasExtra("textmsg"))
                            notificationData.body = splashActivity.getIntent().getStringExtra("textmsg");

                        if (splashActivity.getIntent().hasExtra("itemtype"))
                            notificationData.itemType = splashActivity.getIntent().getStringExtra("itemtype");

                        if (splashActivity.getIntent().hasExtra("itemid"))
                            notificationData.itemId = splashActivity.getIntent().getStringExtra("itemid");

                        if (splashActivity.getIntent().hasExtra("url"))
                            notificationData.url = splashActivity.getIntent().getStringExtra("url");

                        if (splashActivity.getIntent().hasExtra("image"))
                            notificationData.image = splashActivity.getIntent().getStringExtra("image");

                        if (splashActivity.getIntent().hasExtra("tile_type"))
                            notificationData.tileType = splashActivity.getIntent().getStringExtra("tile_type");

                        // An empty notification_title falls back by itemType: "0" reuses the
                        // title, and any other value uses a fixed literal.
                        if (splashActivity.getIntent().hasExtra("notification_title")) {
                            if (AppUtils.isNullOrEmpty(splashActivity.getIntent().getStringExtra("notification_title")))
                                notificationData.notificationTitle = notificationData.itemType.equals("0") ? notificationData.title : "Sam Rivera";
                            else
                                notificationData.notificationTitle = splashActivity.formatText(splashActivity.getIntent().getStringExtra("notification_title"));
                        }

                        // These flags arrive as strings; only exactly "1" counts as true, and a
                        // missing value (null) compares as false.
                        if (splashActivity.getIntent().hasExtra("ongoing"))
                            notificationData.ongoing = Objects.equals(splashActivity.getIntent().getStringExtra("ongoing"), "1");

                        if (splashActivity.getIntent().hasExtra("show_buy"))
                            notificationData.showBuy = Objects.equals(splashActivity.getIntent().getStringExtra("show_buy"), "1");

                        if (splashActivity.getIntent().hasExtra("phone_number"))
                            notificationData.phoneNumber = splashActivity.getIntent().getStringExtra("phone_number");

                        if (splashActivity.getIntent().hasExtra("topic_url"))
                            notificationData.topicUrl = splashActivity.getIntent().getStringExtra("topic_url");

                        // dismiss_after arrives in seconds and is stored in milliseconds, so "30"
                        // becomes 30000.
                        if (splashActivity.getIntent().hasExtra("dismiss_after"))
                            notificationData.dismissAfter = Long.parseLong(splashActivity.getIntent().getStringExtra("dismiss_after")) * 1000;

                        // Topic notifications are only stored when their slug is among the saved Firebase slugs
                        if (!AppUtils.isNullOrEmpty(notificationData.topicUrl) && AppUtils.countOccurrences(notificationData.topicUrl, '/') == 2) {
                            // With exactly two slashes, part 2 of the split is the text after the
                            // second slash: "topics/group/abc" gives "abc". That value must appear
                            // among the saved slugs for the notification to be stored.
                            String referralCode = notificationData.topicUrl.split("/")[2];

                            SharedPreferences prefs = AppUtils.getAppPreferences(splashActivity);
                            UserSession.getInstance();
                            Type listType = new SlugListTypeToken().getType();
                            Gson gson = new Gson();
                            // Saved slugs are kept as a JSON list under FIREBASE_SLUGS. When
                            // nothing is saved, the default null is parsed, and Gson returns null
                            // for null input.
                            List<String> savedSlugs = gson.fromJson(prefs.getString("FIREBASE_SLUGS", null), listType);

                            // An empty list is replaced by a new empty list, so contains below is
                            // false and the topic notification is not stored, though routing below
                            // still runs.
                            if (AppUtils.isListEmpty(savedSlugs)) {
                                savedSlugs = new ArrayList<>();
                            }

                            List<String> firebaseSlugs = CollectionUtils.toList(savedSlugs);

                            if (firebaseSlugs.contains(referralCode)) {
                                splashActivity.notificationViewModel.addNotifications(notificationData);
                            }
                        } else {
                            // Notifications without a topic URL in the two-slash form are always
                            // stored.
                            splashActivity.notificationViewModel.addNotifications(notificationData);
                        }

                        Intent t;
                        // itemType must be a numeric string, because parseInt throws otherwise.
                        // Each listed code maps to one screen, and any unlisted code opens
                        // MainActivity.
                        switch (Integer.parseInt(notificationData.itemType)) {
                            case 1:
                                t = new Intent(splashActivity, SliderCourseActivity.class);
                                t.putExtra("type", notificationData.itemType);
                                t.putExtra("id", notificationData.itemId);
                                t.putExtra("url", notificationData.url);
                                t.putExtra("is_notification", true);
                                break;
                            case 2:
                                t = new Intent(splashActivity, SliderTestSeriesActivity.class);
                                t.putExtra("type", notificationData.itemType);
                                t.putExtra("id", notificationData.itemId);
                                t.putExtra("is_notification", true);
                                break;
                            case 4:
                                // Google Meet and Zoom links leave the app through ACTION_VIEW, so
                                // an installed app or browser handles them; other URLs load in the
                                // in-app WebView.
                                if (notificationData.url.contains("meet.google.com") || notificationData.url.contains("zoom.us")) {
                                    t = new Intent(Intent.ACTION_VIEW, Uri.parse(notificationData.url));
                                } else {
                                    t = new Intent(splashActivity, WebViewActivity.class);
                                    t.putExtra("url", notificationData.url);
                                    t.putExtra("is_notification", true);
                                }
                                break;
                            case 7:
                                // Code 7 opens one of two folder course screens depending on an
                                // app setting, and builds its intent from splashActivity.activity
                                // rather than from splashActivity.
                                if (AppConfig.isFolderCourseExploreEnabled())
                                    t = new Intent(splashActivity.activity, FolderCourseExploreActivity.class);
                                else
                                    t = new Intent(splashActivity.activity, FolderNewCourseDetailActivity.class);
                                t.putExtra("type", notificationData.itemType);
                                t.putExtra("id", notificationData.itemId);
                                t.putExtra("is_notification", true);
                                break;
                            case 3:
                                t = new Intent(splashActivity, YoutubePlayer2Activity.class);
                                t.putExtra("title", notificationData.title);
                                t.putExtra("url", notificationData.url);
                                t.putExtra("is_notification", true);
                                break;
                            case 10:
                                t = new Intent(splashActivity, TimeTableVideoActivity.class);
                                t.putExtra("is_notification", true);
                                break;
                            case 12:
                                t = new Intent(splashActivity, PDFNotesDynamicActivity.class);
                                t.putExtra("is_notification", true);
                                break;
                            case 15:
                                t = new Intent(splashActivity, AdminUserChatActivity.class);
                                t.putExtra("is_notification", true);
                                break;
                            case 18:
                                t = new Intent(splashActivity, FeedActivity.class);
                                t.putExtra("is_notification", true);
                                t.putExtra("id", "-1");
                                break;
                            case 8:
                                // Code 8 hands the whole intent choice to TileType, keyed by the
                                // tile_type extra.
                                t = TileType.INSTANCE.getTileActivity(splashActivity, notificationData.tileType);
                                break;
                            default:
                                t = new Intent(splashActivity, MainActivity.class);
                                break;
                        }
                        splashActivity.startActivity(t);
                    } else {
                        Logger2.log("run: c");
                        Logger2.log("run: e");
                        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                        Logger2.log("run: f");
                    }
                    // Both keys present means an earlier session was recorded. In this branch and
                    // the next, USER_START_SESSION is overwritten with the current time, so each
                    // launch by a returning user starts a new session.
                    if (splashActivity.sharedPreferences.getString("USER_END_SESSION", null) != null && splashActivity.sharedPreferences.getString("USER_START_SESSION", null) != null) {
                        Logger2.log("run: h");
                        long sessionEnd = Long.parseLong(splashActivity.sharedPreferences.getString("USER_END_SESSION", "0"));
                        long sessionStart = Long.parseLong(splashActivity.sharedPreferences.getString("USER_START_SESSION", "0"));
                        long sessionDurationMillis = (sessionEnd - sessionStart);
                        String.valueOf(TimeUnit.MILLISECONDS.toSeconds(sessionDurationMillis));
                        String currentStartTime = String.valueOf(System.currentTimeMillis());
                        splashActivity.sharedPreferences.edit().putString("USER_START_SESSION", currentStartTime).apply();
                        Logger2.log("run: Starting new session for existing user at %s", System.currentTimeMillis());
                    } else {
                        Logger2.log("run: i");
                        String currentStartTime = String.valueOf(System.currentTimeMillis());
                        splashActivity.sharedPreferences.edit().putString("USER_START_SESSION", currentStartTime).apply();
                        Logger2.log("run: No End Session. Starting new session at %s", System.currentTimeMillis());
                    }
                } else {
                    Logger2.log("run: j");
                    String currentStartTime = String.valueOf(System.currentTimeMillis());
                    splashActivity.sharedPreferences.edit().putString("USER_START_SESSION", currentStartTime).apply();
                    Logger2.log("run: New User Session Starting at %s", System.currentTimeMillis());
                    Logger2.log("run: n");
                    // New users land on OpeningActivity, and no notification extras are read for
                    // them.
                    Intent intent = new Intent(splashActivity, OpeningActivity.class);
                    Logger2.log("run: r");
                    splashActivity.startActivity(intent);
                }
                // Reached on every splash path, so the splash screen closes once its target screen
                // has been started.
                splashActivity.finish();
                break;

            default:
                // Removes the loading row and appends the next page of up to 15 items
                SubjectiveTestFragment fragment = (SubjectiveTestFragment) target;

                TestSeriesSubjectiveAdapter recyclerAdapter = fragment.recyclerAdapter;

                // The last row is the loading placeholder. After removing it, the item count
                // equals its old index, which is why getItemCount() is passed to
                // notifyItemRemoved: with 16 rows, row 15 is removed, the count drops to 15, and
                // position 15 is reported.
                recyclerAdapter.items.remove(recyclerAdapter.getItemCount() - 1);
                recyclerAdapter.notifyItemRemoved(recyclerAdapter.getItemCount());

                fragment.isLoading = false;

                // Worked example: with 15 rows shown and 40 entries in recyclerList, nextEnd is 30
                // and entries 15 to 29 are added. With 22 entries in total, the else branch adds
                // entries 15 to 21, so subList never runs past the end of the list.
                final int nextEnd = recyclerAdapter.getItemCount() + 15;

                if (fragment.recyclerList.size() > nextEnd) {
                    recyclerAdapter.addItems(fragment.prepareItems(fragment.recyclerList.subList(recyclerAdapter.getItemCount(), nextEnd)));
                } else {
                    recyclerAdapter.addItems(fragment.prepareItems(fragment.recyclerList.subList(recyclerAdapter.getItemCount(), fragment.recyclerList.size())));
                }
                break;
        }
    }
}
