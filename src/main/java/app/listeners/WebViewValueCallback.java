/*
 * Value callback for the web player screen. When the value arrives, the web view is shown and the
 * progress bar hidden. Then, depending on two activity flags, a saved playback position is
 * restored and chapter data is requested, in that order.
 */
package app.listeners;

import android.view.View;
import android.webkit.ValueCallback;

import app.binding.WebPlayerBinding;

import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

public final class WebViewValueCallback implements ValueCallback {
    public final WebViewPlayerActivityNew activity;

    public WebViewValueCallback(WebViewPlayerActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceiveValue(Object result) {
        WebViewPlayerActivityNew playerActivity = this.activity;
        // Cast to String, so a value of any other type throws ClassCastException.
        String value = (String) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerActivity, "this$0");
        // Each required field is checked where it is used, and a null one throws
        // UninitializedPropertyAccessException with its name. The final throw covers a null
        // binding.
        WebPlayerBinding binding = playerActivity.binding;
        if (binding != null) {
            binding.webView.setVisibility(View.VISIBLE);
            binding = playerActivity.binding;
            if (binding != null) {
                binding.progressBar.setVisibility(View.GONE);
                if (playerActivity.shouldResumeVideo) {
                    VideoRecordViewModel videoRecordViewModel = playerActivity.videoRecordViewModel;
                    if (videoRecordViewModel != null) {
                        AllRecordModel allRecordModel = playerActivity.allRecordModel;
                        if (allRecordModel != null) {
                            // A resume time of 0 means no seek; any other value goes to
                            // SeekRunnable.
                            long resumeTime = videoRecordViewModel.findVideoResumeTime(allRecordModel.getId());
                            if (resumeTime != 0L) {
                                binding = playerActivity.binding;
                                if (binding != null) {
                                    // The seek is posted to run 500 ms later on the web view, not
                                    // done at once.
                                    binding.webView.postDelayed(new SeekRunnable(resumeTime, playerActivity), 500L);
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                        throw null;
                    }
                }

                if (playerActivity.shouldFetchChapters) {
                    CourseViewModel courseViewModel = playerActivity.courseViewModel;
                    if (courseViewModel != null) {
                        AllRecordModel record = playerActivity.allRecordModel;
                        if (record != null) {
                            String courseId = record.getCourseId();
                            // "1" for a normal course and "10" when isFolderCourse is true.
                            String type = "1";
                            if (playerActivity.isFolderCourse) {
                                type = "10";
                            }

                            // allRecordModel is read again before its id is passed.
                            record = playerActivity.allRecordModel;
                            if (record != null) {
                                // The activity itself is the first argument, followed by the
                                // course id, type and record id.
                                courseViewModel.fetchChapterData(playerActivity, courseId, type, record.getId());
                                return;
                            }

                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                }
                // With both flags false, only the visibility changes take place.
                return;
            }
        }

        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
