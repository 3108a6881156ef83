/*
 * Routes clicks from several screens through one View.OnClickListener: the int given at
 * construction picks a branch in onClick, which casts target and data to the types that branch
 * expects and acts on them. Kinds 0 to 6 cover course cards, installment or demo buttons, recorded
 * video rows, home tiles, PDF rows, grid items and clearing a download search, and every other
 * kind opens a report dialog. Target, data and kind are fixed at construction, so one instance
 * always runs the same branch. A pair that does not match its kind fails with ClassCastException
 * on click.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.GridModel;
import com.appx.core.model.Tile;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

import app.analytics.AnalyticsLogger;
import app.listeners.ActionClickListener2;
import app.listeners.ItemClickListener3;
import app.listeners.ViewClickListener2;
import app.logging.AppLogger;
import app.ui2.ContentLoaderFragment;
import app.ui2.DownloadFragment;
import app.ui2.FormatClickListener;
import app.ui2.ReportOptionClickListener;
import app.ui2.WrongQuestionClickListener;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; "kind" selects which target/data pair is handled.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector read by onClick; any value outside 0 to 6 falls to the report-dialog branch.
     */
    public final int kind;
    /**
     * Object that owns the action, cast per branch, e.g. to CourseAdapter for kind 0.
     */
    public final Object target;
    /**
     * Item the action applies to; it is cast in the same branch as target, so both must suit the
     * kind.
     */
    public final Object data;

    public ActionClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Stays null unless kind 0 finds all three Facebook resources set, so every other branch
        // logs nothing.
        AnalyticsLogger analytics = null;
        switch (kind) {
            case 0:
                {
                CourseAdapter adapter = (CourseAdapter) target;
                CourseModel course = (CourseModel) data;
                Objects.requireNonNull(adapter);
                    // Analytics is built only when the app id, login protocol scheme and client
                    // token strings are all non-empty; if any is blank the course still opens,
                    // just without the event being logged.
                    if (!AppUtils.isEmptyText(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isEmptyText(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isEmptyText(AppUtils.getString(R.string.facebook_client_token))) {
                        Appx appx = Appx.instance;
                        analytics = new AnalyticsLogger(appx);
                    }

                    // Event payload: the course id, the fixed type "Course" and the course name.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if (analytics != null) {
                        analytics.log("VIEW_DETAILS_CLICKED_COURSE", bundle);
                    }
                        // Adapters that hide the buy button open the course in the slider view
                        // instead of the detail screen.
                        if (adapter.hideBuyButton) {
                            adapter.openSliderCourse(course);
                        } else {
                            adapter.openCourseDetail(course);
                        }

                    return;
                }
            case 1:
                {
                CourseInstallmentScreen listener = (CourseInstallmentScreen) target;
                CourseModel course = (CourseModel) data;
                    // Demo mode tracks the view and opens the course directly; otherwise
                    // EmiActivity is started with the course id as the itemId extra.
                    if (listener.showDemo) {
                        // Integer.parseInt throws NumberFormatException when the course id is not
                        // a plain integer, so this path needs numeric ids.
                        listener.activity.trackEvent("View Demo", 1, Integer.parseInt(course.getId()), false);
                        listener.activity.openCourse(course);
                    } else {
                        Intent intent = new Intent(listener.activity, EmiActivity.class);
                        intent.putExtra("itemId", course.getId());
                        listener.activity.startActivity(intent);
                    }

                    return;
                }
            case 2:
                {
                AllRecordYoutubeAdapter.VideoViewHolder target = (AllRecordYoutubeAdapter.VideoViewHolder) this.target;
                AllRecordYoutubeClassModel youtubeClass = (AllRecordYoutubeClassModel) this.data;
                AllRecordYoutubeAdapter sheet = target.owner;
                    // Four routes are tried in order: YouTube when enabled, Vimeo links through
                    // the listener, a non-empty download link through the streaming screen, and
                    // otherwise a player-choice dialog.
                    if (sheet.youtubeEnabled) {
                        // The encoded file link becomes the v parameter of the watch URL; the URL
                        // is logged and then sent as a VIEW intent to whatever app handles it.
                        String youtubeUrl = new StringBuilder("https://www.youtube.com/watch?v=").append(AppUtils.encodeUrl(youtubeClass.getFile_link())).toString();
                        AppLogger.log(youtubeUrl);
                        target.owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(youtubeUrl)));
                    } else if (sheet.listener != null && (youtubeClass.getFile_link() == null ? 1 : 0) == 0 && youtubeClass.getFile_link().contains("vimeo.com")) {
                        Objects.requireNonNull(sheet);
                        if (youtubeClass.getFile_link().contains("event")) {
                            Intent intent = new Intent(sheet.activity, WebViewActivity.class);
                            intent.putExtra("url", youtubeClass.getFile_link());
                            intent.putExtra("is_notification", false);
                            intent.putExtra("rotate", true);
                            sheet.activity.startActivity(intent);
                        } else {
                            sheet.listener.openVimeo(youtubeClass);
                        }
                    } else if (youtubeClass.getDownload_link() != null && !youtubeClass.getDownload_link().isEmpty()) {
                        Objects.requireNonNull(sheet);
                        // Wraps the class with its download link and thumbnail so the stream
                        // listener receives a record model.
                        AllRecordModel model = new AllRecordModel(youtubeClass, youtubeClass.getDownload_link(), "", youtubeClass.getThumbnail());
                        if (sheet.listener != null) {
                            sheet.listener.openStream(model);
                        }
                        // StreamingActivity is started even when there is no listener; in that
                        // case openStream is simply not called first.
                        sheet.activity.startActivity(new Intent(sheet.activity, StreamingActivity.class));
                    } else {
                        // Fallback when nothing above applies: the adapter's shared dialog is
                        // refilled with the player picker and its window background is made
                        // transparent.
                        sheet.dialog.setContentView(R.layout.select_player_layout);
                        sheet.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        View player1Button = (Button) sheet.dialog.findViewById(R.id.player1);
                        View player2Button = (Button) sheet.dialog.findViewById(R.id.player2);
                        View player3Button = (Button) sheet.dialog.findViewById(R.id.player3);
                        View closeButton = (ImageView) sheet.dialog.findViewById(R.id.close);
                        // Only the first two players are offered; the third button is hidden.
                        player3Button.setVisibility(View.GONE);
                        player1Button.setOnClickListener(new ItemClickListener3(sheet, youtubeClass, 3));
                        player2Button.setOnClickListener(new ActionClickListener2(sheet, youtubeClass, 3));
                        closeButton.setOnClickListener(new ViewClickListener2(sheet, 10));
                        sheet.dialog.show();
                    }

                    return;
                }
            case 3:
                {
                HomeGridAdapter adapter = (HomeGridAdapter) this.target;
                Tile tile = (Tile) this.data;
                // These checks fail at once with an exception if the adapter or tile is null,
                // before the listener is reached.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");
                adapter.listener.onTileClick(tile);
                    return;
                }
            case 4:
                {
                AllRecordAdapter.RecordRowHolder holder = (AllRecordAdapter.RecordRowHolder) this.target;
                AllRecordModel record = (AllRecordModel) this.data;
                    // When isFreeRecord returns true the user only gets the purchase toast;
                    // otherwise openPdf receives the owning adapter and the record.
                    if (holder.owner.isFreeRecord(record)) {
                        Toast.makeText(holder.owner.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    } else {
                        AllRecordAdapter.openPdf(holder.owner, record);
                    }

                    return;
                }
            case 5:
                {
                GridAdapter adapter = (GridAdapter) this.target;
                GridModel grid = (GridModel) this.data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(grid, "$item");
                // Only the item id is passed on, not the whole GridModel.
                adapter.listener.onItemClick(grid.getItemID());
                    return;
                }
            case 6:
                {
                DownloadFragment fragment = (DownloadFragment) target;
                    View inputView = (View) data;
                    // Acts only while a search is active: it resets the query to empty and hides
                    // the keyboard for the input view's window. With empty search text the click
                    // does nothing.
                    if (!fragment.searchText.isEmpty()) {
                        fragment.onQueryChanged("");
                        ((InputMethodManager) fragment.activity.getSystemService("input_method")).hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    }

                    return;
                }
            default:
                {
                // Any kind other than 0 to 6 lands here and builds a fresh report dialog on each
                // click.
                ContentLoaderFragment fragment = (ContentLoaderFragment) target;
                Drawable icon = (Drawable) data;
                int reportTheme = ContentLoaderFragment.reportTheme;
                Objects.requireNonNull(fragment);
                Dialog dialog = new Dialog(fragment.requireContext());
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.report_dialog);
                    View submitButton = (Button) dialog.findViewById(R.id.test_report_submit_btn);
                    TextView wrongQuesView = (TextView) dialog.findViewById(R.id.test_report_wrong_ques);
                    TextView formatView = (TextView) dialog.findViewById(R.id.test_report_format);
                    TextView otherView = (TextView) dialog.findViewById(R.id.test_report_other);
                    EditText infoInput = (EditText) dialog.findViewById(R.id.report_info);
                    // The same drawable is placed at the end of all three option rows.
                    wrongQuesView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
                    formatView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
                    otherView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
                    // One-element array handed to the three option listeners and the submit
                    // listener so all of them read and write the same flag; it starts as false.
                    Boolean[] selectedFlags = {Boolean.FALSE};
                    wrongQuesView.setOnClickListener(new WrongQuestionClickListener(fragment, wrongQuesView, formatView, otherView, infoInput, selectedFlags));
                    formatView.setOnClickListener(new FormatClickListener(fragment, wrongQuesView, formatView, otherView, infoInput, selectedFlags));
                    otherView.setOnClickListener(new ReportOptionClickListener(fragment, wrongQuesView, formatView, otherView, infoInput, selectedFlags));
                    // Submit gets the shared flag, the typed details and the dialog so it can act
                    // on the choice and close it.
                    submitButton.setOnClickListener(new OpenVideoListener(fragment, selectedFlags, infoInput, dialog, 1));
                    dialog.show();
                    return;
                }
        }
    }
}
