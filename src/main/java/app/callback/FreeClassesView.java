/*
 * Declares the callbacks that the free-class screens receive their lists through, on top of
 * BaseView. Every method is a default that does nothing, so a screen overrides only the names it
 * uses, and a call to any other name is dropped.
 */
package app.callback;

import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.AllTopicYoutubeClassModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;

import java.util.List;

/**
 * Receives free classes, study videos, exam lists, and a free subject's topics and their classes; the
 * free-class screens take them under different names.
 */
public interface FreeClassesView extends BaseView {
    /**
     * Neither empty-state name calls the other, so overriding one does not make a call to the
     * other reach it.
     */
    default void showEmptyState() {
    }

    default void showNoData() {
    }

    default void onFreeClassesLoaded(List<? extends FreeClassModel> list) {
    }

    default void showFreeClasses(List<? extends FreeClassModel> list) {
    }

    default void showClasses(List<? extends FreeClassModel> list) {
    }

    default void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> list) {
    }

    default void onVideoListLoaded(List<? extends YoutubeClassStudyModel> list) {
    }

    default void showCourses(List<? extends YoutubeClassExamListModel> list) {
    }

    default void onEbookListLoaded(List<? extends YoutubeClassExamListModel> list) {
    }

    default void onExamsLoaded(List<? extends YoutubeClassExamListModel> list) {
    }

    /**
     * These two take the exact list type rather than a wildcard, so a List of a subtype does not
     * match them.
     */
    default void showTopics(List<AllTopicYoutubeClassModel> list) {
    }

    default void showTopicClasses(List<AllRecordYoutubeClassModel> list) {
    }
}
