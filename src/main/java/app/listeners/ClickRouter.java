/*
 * Routes a view click to one of ten handlers picked by the kind code given at construction, with a
 * final catch-all case. Each handler casts host and target to the types that case expects, so the
 * code only works when the constructor arguments match the kind. Most handlers either hand the
 * bound model to a listener or view model on the host, or build an Intent and start an activity
 * from the host's context. The course cases first close and persist the host's upsell state, then
 * open the course detail screen.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.QualityModel;
import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.Tile;
import com.appx.core.model.YoutubeClassExamListModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/** Click listener that handles one of several kinds of clicks, chosen by kind. */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch case in onClick. Values 0 to 9 have their own cases, and any other value,
     * such as 10 or -1, falls to the default course-detail-fragment case.
     */
    public final int kind;
    /**
     * Object that owns the click, such as an activity, adapter, view holder or fragment. It is
     * cast to the type that the chosen case expects, and a mismatch throws ClassCastException when
     * the view is clicked.
     */
    public final Object host;
    /**
     * Model bound to the clicked view, such as a course, study item, tile or video. It is cast per
     * case, just like host.
     */
    public final Object target;

    /**
     * General constructor. The caller must pair host and target with the types that the kind's
     * case casts them to.
     */
    public ClickRouter(Object host, Object target, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends with break, so exactly one handler runs per click.
        switch (kind) {
            case 0: {
                CategorizedCourseActivity activity = (CategorizedCourseActivity) host;
                CourseModel course = (CourseModel) target;
                // Closes the upsell dialog if it is open before leaving the screen. A dialog that
                // is already closed is left alone.
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                // Saves the current upsell items as JSON under COURSE_UPSELL_ITEMS before the
                // detail screen opens. The apply call updates the in-memory preferences at once
                // and writes them to disk in the background.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                activity.openCourseDetail(course, 0, 0, null);
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) host;
                CourseModel course = (CourseModel) target;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                activity.openCourseDetail(course, 0, 0, null);
                break;
            }
            case 2:
                app.ui.BookAdapter bookAdapter = (app.ui.BookAdapter) host;
                StudyModel studyModel = (StudyModel) target;
                Objects.requireNonNull(bookAdapter);
                // Opens the material only when the free status parses to a number other than 1.
                // For example, "0" opens it, while "1" does nothing. A null or non-numeric status
                // makes parseInt throw NumberFormatException.
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    Activity activity = bookAdapter.activity;
                    // Requires the adapter's activity to be a StudyMaterialActivity. With any
                    // other activity, the click is ignored.
                    if (activity instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) activity).openStudyMaterial(studyModel.getId(), studyModel.getTitle(), studyModel);
                        break;
                    }
                }
                break;
            case 3: {
                app.ui.CourseAdapter3 adapter = (app.ui.CourseAdapter3) host;
                CourseModel course = (CourseModel) target;
                // These Kotlin checks throw right away if the adapter or course is null, before
                // the listener is called.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                adapter.courseListener.onCourseClicked(course);
                break;
            }
            case 4: {
                CourseModel course = (CourseModel) target;
                app.binding.CourseItemHolder item = (app.binding.CourseItemHolder) host;
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(item, "$this_apply");
                // A course whose paid flag is exactly "0" goes through the view button, and any
                // other value, including null, goes through the buy button. callOnClick runs that
                // button's own listener, so this case adds no logic of its own.
                if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                    item.viewButton.callOnClick();
                } else {
                    item.buyButton.callOnClick();
                }
                break;
            }
            case 5: {
                app.binding.ExamItemHolder item = (app.binding.ExamItemHolder) host;
                YoutubeClassExamListModel exam = (YoutubeClassExamListModel) target;
                Intrinsics.checkNotNullParameter(item, "$this_apply");
                Intrinsics.checkNotNullParameter(exam, "$single");
                // Uses the item root's context to launch the exam screen, so the context tracks
                // whatever the row view is attached to.
                Intent intent = new Intent(item.root.getContext(), FreeCourseActivity.class);
                intent.putExtra("examid", exam.getId());
                intent.putExtra("examName", exam.getExam_name());
                item.root.getContext().startActivity(intent);
                break;
            }
            case 6: {
                app.ui.LiveClassAdapter3 adapter = (app.ui.LiveClassAdapter3) host;
                NavigationLiveClassDataModel liveClass = (NavigationLiveClassDataModel) target;
                Objects.requireNonNull(adapter);
                app.logging.Logger2.debug(liveClass.toString());
                // The adapter keeps one shared playerIntent, and each click overwrites its videoId
                // and title extras before starting it. Only the latest clicked class's values
                // reach the player.
                adapter.playerIntent.putExtra("videoId", liveClass.getVideoId());
                adapter.playerIntent.putExtra("title", liveClass.getTitle());
                adapter.context.startActivity(adapter.playerIntent);
                break;
            }
            case 7: {
                app.ui.HomeGridAdapter adapter = (app.ui.HomeGridAdapter) host;
                Tile tile = (Tile) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");
                adapter.listener.onTileClick(tile);
                break;
            }
            case 8: {
                app.ui.QuickLinkAdapter adapter = (app.ui.QuickLinkAdapter) host;
                QuickLinkDataModel quickLink = (QuickLinkDataModel) target;
                ((QuickLinksActivity) adapter.context).openQuickLink(quickLink);
                break;
            }
            case 9: {
                app.ui.LiveVideoAdapter.LiveVideoViewHolder holder = (app.ui.LiveVideoAdapter.LiveVideoViewHolder) host;
                LiveVideoModel liveVideo = (LiveVideoModel) target;
                Objects.requireNonNull(holder);
                // Live status "3" takes the recorded-download path. Every other status tries
                // stream links first, then a meeting link, and finally the ExoLive player.
                if ("3".equals(liveVideo.getLiveStatus())) {
                    app.ui.LiveVideoAdapter adapter = holder.outer;
                    Objects.requireNonNull(adapter);
                    List<QualityModel> downloadLinks = liveVideo.getDownloadLinks();
                    // With at least one download link, the user picks a quality in a dialog. With
                    // a null or empty list, StreamingActivity is started directly with the single
                    // download link.
                    if (downloadLinks != null && !downloadLinks.isEmpty()) {
                        // The adapter's one quality dialog is reused. Setting the content view
                        // again gives each click a fresh layout, so the recycler and close button
                        // are looked up again afterwards.
                        adapter.qualityDialog.setContentView(R.layout.select_quality_layout);
                        RecyclerView recyclerView = (RecyclerView) adapter.qualityDialog.findViewById(R.id.qualityButtonRecycler);
                        adapter.closeButton = (ImageView) adapter.qualityDialog.findViewById(R.id.close);
                        adapter.qualityDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // The quality adapter receives the links, the video and the outer adapter,
                        // so a chosen quality can be handled by that adapter.
                        app.ui.DownloadQualityAdapter qualityAdapter = new app.ui.DownloadQualityAdapter(downloadLinks, liveVideo, adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
                        recyclerView.setAdapter(qualityAdapter);
                        // The close button's listener is attached after the layout is set, because
                        // the button is a new view on every click.
                        adapter.closeButton.setOnClickListener(new SwitchClickListener(adapter, 11));
                        adapter.qualityDialog.show();
                    } else {
                        app.logging.Logger2.debug(liveVideo.toString());
                        // Starts StreamingActivity without a quality choice. The url and video
                        // extras both carry the primary download link, and url2 carries the second
                        // link.
                        Intent intent = new Intent(adapter.context, StreamingActivity.class);
                        intent.putExtra("url", liveVideo.getDownloadLink());
                        intent.putExtra("id", liveVideo.getId());
                        intent.putExtra("url2", liveVideo.getDownloadLink2());
                        intent.putExtra("quizTitleId", liveVideo.getQuizTitleId());
                        intent.putExtra("video", liveVideo.getDownloadLink());
                        intent.putExtra("title", liveVideo.getTitle());
                        intent.putExtra("youtube", liveVideo.getThumbnail());
                        intent.putExtra("chat_status", liveVideo.getChatStatus());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("specialCourseModel", liveVideo.getSpecialCourse());
                        adapter.context.startActivity(intent);
                    }
                } else if (!app.util.AppUtils.isListEmpty(liveVideo.getLiveStreamLinks()) && liveVideo.getLiveStreamLinks().size() > 0) {
                    // Reached when the status is not "3" and the stream links list is non-empty.
                    // This path shows the same reused dialog, filled with stream qualities, and
                    // passes no video model.
                    app.ui.LiveVideoAdapter adapter = holder.outer;
                    adapter.qualityDialog.setContentView(R.layout.select_quality_layout);
                    RecyclerView recyclerView = (RecyclerView) adapter.qualityDialog.findViewById(R.id.qualityButtonRecycler);
                    adapter.closeButton = (ImageView) adapter.qualityDialog.findViewById(R.id.close);
                    adapter.qualityDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    app.ui.StreamQualityAdapter qualityAdapter = new app.ui.StreamQualityAdapter(liveVideo.getLiveStreamLinks(), null, adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
                    recyclerView.setAdapter(qualityAdapter);
                    adapter.closeButton.setOnClickListener(new SwitchClickListener2(adapter, 11));
                    adapter.qualityDialog.show();
                } else {
                    // With neither a download status nor stream links, a non-blank meeting id is
                    // opened as a URI with a VIEW intent. Otherwise the ExoLive player is
                    // launched.
                    app.ui.LiveVideoAdapter adapter = holder.outer;
                    Objects.requireNonNull(adapter);
                    if (!app.util.AppUtils.isBlank(liveVideo.getMeetingId())) {
                        // The meeting id string is parsed as a URI, and the system picks the app
                        // that handles it.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(liveVideo.getMeetingId()));
                        adapter.activity.startActivity(intent);
                    } else {
                        String fileLink = liveVideo.getFileLink();
                        app.logging.Logger2.debug(liveVideo.toString());
                        // The ExoLive player gets the file link as its url, along with quality
                        // selection enabled, an empty quality string and the whole video model.
                        Intent intent = new Intent(adapter.context, ExoLiveActivity.class);
                        intent.putExtra("url", fileLink);
                        intent.putExtra("chatID", liveVideo.getRecordingSchedule());
                        intent.putExtra("isPremiere", liveVideo.getIsPremiere());
                        intent.putExtra("title", liveVideo.getTitle());
                        intent.putExtra("image", liveVideo.getThumbnail());
                        intent.putExtra("courseID", liveVideo.getCourseId());
                        intent.putExtra("liveCourseID", liveVideo.getVideoId());
                        intent.putExtra("ytFlag", liveVideo.getYtFlag());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("qualitySelectionEnabled", true);
                        intent.putExtra("specialCourseModel", liveVideo.getSpecialCourse());
                        intent.putExtra("chat_status", liveVideo.getChatStatus());
                        intent.putExtra("live_quiz_id", liveVideo.getLiveQuizId());
                        intent.putExtra("mainModel", liveVideo);
                        intent.putExtra("quality", "");
                        adapter.context.startActivity(intent);
                    }
                }
                break;
            }
            // Catch-all for every kind outside 0 to 9. Here host must be a CourseDetailFragment2
            // and target a CourseModel.
            default: {
                app.ui2.CourseDetailFragment2 fragment = (app.ui2.CourseDetailFragment2) host;
                CourseModel course = (CourseModel) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(course, "$courseModel");
                // upSellDialog behaves as a Kotlin lateinit property. Reading it before assignment
                // throws UninitializedPropertyAccessException instead of a NullPointerException.
                Dialog dialog = fragment.upSellDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // The field is read and checked again before dismiss, which is the same
                // uninitialized check as above.
                if (dialog.isShowing()) {
                    Dialog upSellDialog = fragment.upSellDialog;
                    if (upSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    upSellDialog.dismiss();
                }
                // Persists the fragment's upSellPrices under the same COURSE_UPSELL_ITEMS key that
                // the activity cases write.
                fragment.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.upSellPrices)).apply();
                fragment.openCourseDetail(course);
                break;
            }
        }
    }

    /**
     * Shortcut constructor that fixes kind to 4, the paid or free course row case, so host must be
     * a CourseItemHolder.
     */
    public ClickRouter(CourseModel target, app.binding.CourseItemHolder host) {
        this.kind = 4;
        this.target = target;
        this.host = host;
    }
}
