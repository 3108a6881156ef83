/*
 * Handles clicks for many different list items from one View.OnClickListener class, choosing the
 * behaviour by the integer kind given at construction. Each branch casts first and second to the
 * types that kind expects, then does one of three things: forwards the item to a callback held by
 * an adapter, builds an Intent and starts an activity from the adapter's context, or hands a
 * social link to an outside app. The pair must match the kind. A mismatch is only found at click
 * time, as a ClassCastException. Kinds 0 to 9 have their own branches, and every other value runs
 * the test-series share branch.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.binding.SocialLinkItemBinding;
import app.listeners.BookmarkPageListener;
import app.util.AppUtils;

import com.appx.core.Appx;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PurchasedTestSeriesModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.SocialLinksType;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.Tile;
import com.qumfjx.qqfzms.R;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It is fixed for the life of the listener.
     */
    public final int kind;
    /**
     * The payload order depends on kind: kinds 3 and 9 put the model or link first, while the
     * other kinds put the adapter, holder or listener first.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BookmarkAdapter adapter = (BookmarkAdapter) first;
                String page = (String) second;
                // With no listener set, the click does nothing and the dialog stays open.
                BookmarkAdapter.OnBookmarkClickListener bookmarkClickListener = adapter.bookmarkClickListener;
                if (bookmarkClickListener != null) {
                    // The callback is cast to BookmarkPageListener, so a different
                    // OnBookmarkClickListener implementation would fail here.
                    BookmarkPageListener pageListener = (BookmarkPageListener) bookmarkClickListener;
                    PdfViewerActivity activity = (PdfViewerActivity) pageListener.activity;
                    Dialog dialog = pageListener.dialog;
                    // The page text must be a plain integer, or parseInt throws
                    // NumberFormatException before any jump or dismiss happens.
                    int parseInt = Integer.parseInt(page);
                    // pages are shown 1-based, the viewer counts from 0
                    activity.binding.pdfView.jumpTo(parseInt - 1);
                    // The dialog closes only after the jump has been requested, so a failed parse
                    // leaves it open.
                    dialog.dismiss();
                }
            }
            break;
            case 1: {
                PaymentOptionListener adapter = (PaymentOptionListener) first;
                CourseTestSeriesDataModel item = (CourseTestSeriesDataModel) second;
                // The selected test series goes to the adapter's listener unchanged, with no check
                // for a null item.
                adapter.listener.onTestSeriesClick(item);
            }
            break;
            case 2: {
                FeaturedVideoAdapter adapter = (FeaturedVideoAdapter) first;
                NavigationLiveClassDataModel model = (NavigationLiveClassDataModel) second;
                app.logging.Logger2.debug(model.toString());
                // The adapter keeps one Intent and reuses it on every click. Putting extras under
                // the same keys replaces the previous click's values, so each launch carries only
                // the current video.
                adapter.intent.putExtra("videoId", model.getVideoId());
                adapter.intent.putExtra("title", model.getTitle());
                adapter.context.startActivity(adapter.intent);
            }
            break;
            case 3: {
                CourseModel course = (CourseModel) first;
                FolderCourseAdapter adapter = (FolderCourseAdapter) second;
                // All three Facebook strings must be non-empty for the logger to be built. A new
                // logger is created on every click.
                boolean appIdEmpty = AppUtils.isNullOrEmpty(AppUtils.getResString(R.string.facebook_app_id));
                app.analytics.AnalyticsLogger logger = null;
                // the event logger is only created when the Facebook SDK is configured
                if (!appIdEmpty && !AppUtils.isNullOrEmpty(AppUtils.getResString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isNullOrEmpty(AppUtils.getResString(R.string.facebook_client_token))) {
                    Appx app = Appx.instance;
                    logger = new app.analytics.AnalyticsLogger(app);
                }
                // The bundle is always built. It is only sent when a logger exists.
                Bundle bundle = new Bundle();
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());
                if (logger != null) {
                    logger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // The details callback runs whether or not the event was logged.
                adapter.listener.onCourseDetailsClick(course);
            }
            break;
            case 4: {
                CourseCategoryAdapter adapter = (CourseCategoryAdapter) first;
                CourseCategoryItem item = (CourseCategoryItem) second;
                Intent intent = new Intent(adapter.context, CategorizedCourseActivity.class);
                // The target activity gets only the exam category, under the key "category".
                intent.putExtra("category", item.getExamCategory());
                adapter.context.startActivity(intent);
            }
            break;
            case 5: {
                PurchasedItemAdapter adapter = (PurchasedItemAdapter) first;
                MyPurchaseModel purchase = (MyPurchaseModel) second;
                Intent intent = new Intent(adapter.context, NewTestTitleActivity.class);
                // Only the first test series of the purchase is used. An empty list throws
                // IndexOutOfBoundsException before the activity starts.
                intent.putExtra("courseid", purchase.getTestseries().get(0).getExam());
                intent.putExtra("testid", purchase.getTestseries().get(0).getId());
                // The purchase flag is sent as the string "1", not as a boolean.
                intent.putExtra("isPurchased", "1");
                adapter.context.startActivity(intent);
            }
            break;
            case 6: {
                HomeGridAdapter adapter = (HomeGridAdapter) first;
                Tile tile = (Tile) second;
                // The tap is passed straight to the adapter's listener, which decides what the
                // tile opens.
                adapter.listener.onTileClick(tile);
            }
            break;
            case 7: {
                PdfNotesAdapter adapter = (PdfNotesAdapter) first;
                PDFNotesDynamicListDataModel notes = (PDFNotesDynamicListDataModel) second;
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", notes.getTitle());
                // The viewer is opened with the demo PDF URL, not a full document.
                intent.putExtra("url", notes.getDemoPdf());
                adapter.context.startActivity(intent);
            }
            break;
            case 8: {
                StudyMaterialAdapter.PaidStudyViewHolder holder = (StudyMaterialAdapter.PaidStudyViewHolder) first;
                StudyModel study = (StudyModel) second;
                Intent intent = new Intent(holder.outer.context, PdfViewerActivity.class);
                intent.putExtra("title", study.getTitle());
                intent.putExtra("url", study.getDemoPdf());
                // The save flag is copied from the study item so the viewer can decide whether
                // saving is allowed.
                intent.putExtra("save_flag", study.getSaveFlag());
                holder.outer.context.startActivity(intent);
            }
            break;
            case 9: {
                SocialLinksModel link = (SocialLinksModel) first;
                SocialLinkItemBinding binding = (SocialLinkItemBinding) second;
                // Intrinsics.areEqual is null-safe. A null type matches none of the known types
                // and falls through to the generic link branch.
                String type = link.getType();
                if (Intrinsics.areEqual(type, SocialLinksType.EMAIL.getType())) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + link.getUrl()));
                        binding.root.getContext().startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(binding.root.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (Intrinsics.areEqual(type, SocialLinksType.PHONE.getType())) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + link.getUrl()));
                    binding.root.getContext().startActivity(intent);
                } else if (Intrinsics.areEqual(type, SocialLinksType.WHATSAPP.getType())) {
                    AppUtils.openWhatsApp(binding.root.getContext(), link.getUrl());
                } else if (Intrinsics.areEqual(type, SocialLinksType.TELEGRAM.getType())) {
                    AppUtils.openTelegram(link.getUrl(), binding.root.getContext());
                } else {
                    // Any other type is treated as a full URI and handed to whichever app views
                    // it; with none, a toast says so.
                    AppUtils.openLink(binding.root.getContext(), link.getUrl());
                }
            }
            break;
            // Runs for kind 10 and for any value outside 0 to 9.
            default: {
                TestSeriesAdapter adapter = (TestSeriesAdapter) first;
                TestSeriesModel series = (TestSeriesModel) second;
                // When dynamic links are enabled, a link is built from the series id, title and
                // logo and typed as TestSeries. Otherwise only the title is shared.
                if (adapter.dynamicLinksEnabled) {
                    adapter.dynamicLinkView.createDynamicLink(new DynamicLinkModel(series.getId(), series.getTitle(), AppLinkType.TestSeries, series.getLogo()));
                } else {
                    adapter.dynamicLinkView.shareWithoutLink(series.getTitle());
                }
            }
        }
    }

    /**
     * Kind is the last argument here, even though it is the first field.
     */
    public CourseClickListener2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
