/*
 * Keeps Firebase Cloud Messaging topic subscriptions in step with slug lists stored as JSON in the
 * app preferences. All methods share two bookkeeping lists: FIREBASE_SLUGS holds every topic
 * requested, and SUBSCRIBED_FIREBASE_SLUGS holds the topics counted as subscribed. saveCourseSlugs
 * turns courses into topic names and unsubscribes topics that dropped out. It then stores the new
 * list under the caller's key and subscribes it through subscribeSlugs and subscribeToTopics. The
 * non-paid methods do the same for one fixed topic per item type.
 */
package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.model.CourseModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.logging.AppLogger;
import app.util.AppUtils;
import app.util.CollectionUtils;
import app.util.ListUtils;
import app.util.PreferenceHelper;
import app.util.StringUtils;
import app.util.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionManager {
    /**
     * Parsed once from SlugListTypeToken and reused for every Gson read of a slug list.
     */
    public final Type slugListType;

    public SharedPreferences preferences;

    public UserSession appConfig;

    public SubscriptionManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.preferences = AppUtils.getAppPreferences(context);
        this.appConfig = UserSession.getInstance();
        Type type = new SlugListTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        this.slugListType = type;
    }

    /**
     * An absent or empty entry yields a new empty ArrayList; callers add to and remove from
     * whatever is returned.
     */
    public final List<String> getFirebaseSlugs() {
        Gson json = new Gson();
        List<String> firebaseSlugs =
                json.fromJson(this.preferences.getString("FIREBASE_SLUGS", null), this.slugListType);

        if (AppUtils.isListEmpty(firebaseSlugs)) {
            firebaseSlugs = new ArrayList<>();
        }

        return firebaseSlugs;
    }

    public final List<String> getSubscribedFirebaseSlugs() {
        Gson json = new Gson();
        List<String> subscribedFirebaseSlugs =
                json.fromJson(
                        this.preferences.getString("SUBSCRIBED_FIREBASE_SLUGS", null),
                        this.slugListType);

        if (AppUtils.isListEmpty(subscribedFirebaseSlugs)) {
            subscribedFirebaseSlugs = new ArrayList<>();
        }

        return subscribedFirebaseSlugs;
    }

    /**
     * Only COURSE and TEST_SERIES map to a topic; any other type logs and does nothing. The first
     * argument to subscribeToTopics only appears in a log line.
     */
    public final void subscribeNonPaidItem(String itemType) {
        AppLogger.log("Subscribing to Non Paid Item " +
                        itemType);

        List<String> firebaseSlugs = new ArrayList<>();
        if (Intrinsics.areEqual(itemType, "COURSE")) {
            firebaseSlugs.add("com.qumfjx.qqfzms"+"-np-course-all");
            subscribeToTopics("-np-course-all", firebaseSlugs);
        } else if (Intrinsics.areEqual(itemType, "TEST_SERIES")) {
            firebaseSlugs.add("com.qumfjx.qqfzms"+"-np-test-series-all");
            subscribeToTopics("-np-test-series-all", firebaseSlugs);
        }
    }

    public final void unsubscribeNonPaidItem(String itemType) {
        AppLogger.log("Unsubscribing to Non Paid Item " +
                        itemType);

        // An unknown type leaves the list empty, and unsubscribeFromTopics ignores an empty list.
        List<String> firebaseSlugs = new ArrayList<>();
        if (Intrinsics.areEqual(itemType, "COURSE")) {
            firebaseSlugs.add("com.qumfjx.qqfzms"+"-np-course-all");
        } else if (Intrinsics.areEqual(itemType, "TEST_SERIES")) {
            firebaseSlugs.add("com.qumfjx.qqfzms"+"-np-test-series-all");
        }

        this.unsubscribeFromTopics(firebaseSlugs);
    }

    public final void saveCourseSlugs(List<? extends CourseModel> courses,
            String key) {
        Intrinsics.checkNotNullParameter(courses, "courses");

        List<String> classSlugs = new ArrayList<>();

        // Each course yields two topics. For example, slug maths with id 12 gives
        // com.qumfjx.qqfzms-maths and com.qumfjx.qqfzms-maths-room_12.
        for (final CourseModel course : courses) {
            classSlugs.add(new StringBuilder("com.qumfjx.qqfzms-")
                    .append(course.getCourseSlug()).toString());
            classSlugs.add("com.qumfjx.qqfzms" +
                            "-" + course.getCourseSlug() +
                            "-room_" + course.getId());
        }

        // Unsubscribe from stored slugs that no longer belong to the given courses
        List<String> storedSlugs =
                (List<String>) new Gson().fromJson(preferences.getString(key, null), slugListType);
        // Nothing stored under the key means nothing to unsubscribe. With no courses, every stored
        // slug is removable, room topics included. Otherwise only stored non-room slugs missing
        // from the new list are removable.
        if (!AppUtils.isListEmpty(storedSlugs)) {
            List<String> removableSlugs = new ArrayList<String>();
            List<String> unsubscribableSlugs = new ArrayList<String>();
            if (AppUtils.isListEmpty(classSlugs)) {
                Intrinsics.checkNotNull(storedSlugs);
                removableSlugs.addAll(storedSlugs);
            } else {
                Intrinsics.checkNotNull(storedSlugs);
                for (String listSlug : storedSlugs) {
                    if (!classSlugs.contains(listSlug)) {
                        Intrinsics.checkNotNull(listSlug);
                        if (!StringUtils.contains(listSlug, "-room_", false)) {
                            removableSlugs.add(listSlug);
                        }
                    }
                }
            }
            // Each removable slug then pulls in every stored slug that contains it, which brings
            // along its room topic. Example: stored P-maths and P-maths-room_12, with P the fixed
            // prefix, and new courses that are only physics. P-maths is removable, and both stored
            // topics end up in unsubscribableSlugs.
            if (removableSlugs.size() > 0) {
                for (String removableSlug : removableSlugs) {
                    List<String> subscribableSlugs = new ArrayList<>();
                    for (String slug : storedSlugs) {
                        Intrinsics.checkNotNull(removableSlug);
                        if (StringUtils.contains(slug, removableSlug, false)) {
                            subscribableSlugs.add(slug);
                        }
                    }

                    ArrayList tmp =
                            new ArrayList(ListUtils.collectionSizeOrDefault(subscribableSlugs));
                    Iterator iterator = subscribableSlugs.iterator();
                    while (iterator.hasNext()) {
                        String str = (String) iterator.next();
                        tmp.add(Boolean.valueOf(unsubscribableSlugs.add(str)));
                    }
                }
            }

            this.unsubscribeFromTopics(unsubscribableSlugs);
        }

        // The new list replaces the old one even when empty. subscribeSlugs then re-requests every
        // topic in it, including those already subscribed.
        this.preferences.edit().putString(key, new Gson().toJson(classSlugs)).apply();
        this.subscribeSlugs(key);
    }

    public final void subscribeSlugs(String key) {
        Gson json = new Gson();
        List<String> slugs =
                json.fromJson(preferences.getString(key, null), slugListType);
        if (!AppUtils.isListEmpty(slugs)) {
            Intrinsics.checkNotNull(slugs);
            // The key is passed along only to label the log.
            this.subscribeToTopics(key, CollectionUtils.toMutableList(slugs));
        }
    }

    /**
     * A subscribe request goes to Firebase for every slug, but both bookkeeping lists are updated
     * at once, without waiting for the request's result. Failures go to a SubscribeFailureListener
     * created for that slug.
     */
    public final void subscribeToTopics(String key, List<String> subscribableSlugs) {
        List<String> functionVersionSlugs = this.getFirebaseSlugs();
        List<String> subscribedSlugs = this.getSubscribedFirebaseSlugs();
        if (!AppUtils.isListEmpty(subscribableSlugs)) {
            AppLogger.log("Subscribing - " +
                            key);
            Iterator iterator = subscribableSlugs.iterator();

            while (iterator.hasNext()) {
                String slug = (String) iterator.next();
                AppLogger.log(
                        slug);
                FirebaseMessaging.getInstance().subscribeToTopic(slug)
                        .addOnFailureListener(new SubscribeFailureListener(slug));
                Intrinsics.checkNotNull(subscribedSlugs);
                // The contains checks keep a slug from being added twice to either list.
                if (!subscribedSlugs.contains(slug)) {
                    subscribedSlugs.add(slug);
                    AppLogger.log("Firebase Subscribed Successfully");
                } else {
                    AppLogger.log("Firebase Already Subscribed");
                }

                Intrinsics.checkNotNull(functionVersionSlugs);
                if (!functionVersionSlugs.contains(slug)) {
                    functionVersionSlugs.add(slug);
                }

                AppLogger.log("-------------------------------");
            }

            // Both lists are written only when some slug was given; the subscribed list is
            // serialized here with Gson directly.
            PreferenceHelper.saveList(functionVersionSlugs, this.preferences.edit(),
                    "FIREBASE_SLUGS");
            this.preferences.edit().putString("SUBSCRIBED_FIREBASE_SLUGS",
                    new Gson().toJson(subscribedSlugs)).apply();
            Intrinsics.checkNotNull(functionVersionSlugs);
            int slugCount = functionVersionSlugs.size();
            Intrinsics.checkNotNull(subscribedSlugs);
            // Logs the two list sizes, e.g. 5 4 with five topics requested and four counted as
            // subscribed.
            String size = slugCount + " " + subscribedSlugs.size();
            Intrinsics.checkNotNullExpressionValue(size, "toString(...)");
            AppLogger.log(size);
        }
    }

    public final void unsubscribeFromTopics(List<String> slugs) {
        if (!AppUtils.isListEmpty(slugs)) {
            List<String> functionVersionSlugs = this.getFirebaseSlugs();
            List<String> subscribedSlugs = this.getSubscribedFirebaseSlugs();
            Iterator iterator = slugs.iterator();

            while (iterator.hasNext()) {
                String slug = (String) iterator.next();
                AppLogger.log("Unsubscribing - " +
                                slug);
                Intrinsics.checkNotNull(subscribedSlugs);
                // Firebase is asked to unsubscribe only from topics the subscribed list holds,
                // while the slug is dropped from FIREBASE_SLUGS in either case. A slug repeated in
                // the input finds nothing left to remove the second time.
                if (subscribedSlugs.contains(slug)) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(slug);
                    subscribedSlugs.remove(slug);
                }

                Intrinsics.checkNotNull(functionVersionSlugs);
                functionVersionSlugs.remove(slug);
                AppLogger.log("-------------------------------");
            }

            PreferenceHelper.saveList(functionVersionSlugs, this.preferences.edit(),
                    "FIREBASE_SLUGS");
            PreferenceHelper.saveList(subscribedSlugs, this.preferences.edit(),
                    "SUBSCRIBED_FIREBASE_SLUGS");
        }
    }
}
