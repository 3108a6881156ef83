/*
 * Handles taps for many screens and list rows through one click listener, where the integer type
 * chooses which classes the owner and item are cast to and which action runs. Depending on the
 * type, it leaves fullscreen video, passes the item to an adapter's listener or method, shares a
 * blog post, or starts a player or PDF viewer activity with extras taken from the item. Owner and
 * item are fixed at construction, so each instance serves one bound view, and a wrong pairing for
 * the type fails with ClassCastException on click.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.content.pm.ActivityInfo;

import androidx.core.content.ContextCompat;

import app.ui2.BaseFragment;
import app.ui2.CheckoutFragment;
import app.payment.AppConfig;
import app.ui.BlogsAdapter;
import app.ui.CourseAdapter3;
import app.ui.HomeGridAdapter;
import app.ui.HomeStudyMaterialAdapter;
import app.ui.LiveVideoAdapter;
import app.ui.QuizAdapter;
import app.util.AppUtils;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.Tile;
import com.qumfjx.qqfzms.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionHandler implements View.OnClickListener {

    /**
     * 0 leaves fullscreen playback; 1, 2 and 4 pass on a course, a study category or a tile; 3
     * shares a blog; 5 opens a quiz solution video; 6 opens a live class PDF; any other value
     * opens a test solution PDF.
     */
    public final int type;

    /**
     * Activity, adapter, view holder or fragment the action runs on, depending on type.
     */
    public final Object owner;

    /**
     * Model the action reads from; for type 0 it is an ImageView that is clicked at the end of the
     * branch.
     */
    public final Object item;

    public ClickActionHandler(Object owner, Object item, int i) {
        this.type = i;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = this.type;
        Object owner = this.owner;
        Object item = this.item;
        switch (i) {
            case 0:
                StreamingActivity activity = (StreamingActivity) owner;
                ImageView imageView = (ImageView) item;
                activity.orientationLocked = true;
                // The zoom layout's scale is reset to 1 in both directions, but only when zoom is
                // enabled in the app config.
                if (AppConfig.isZoomEnabled()) {
                    activity.binding.playerView.findViewById(R.id.zoom_layout).setScaleX(1.0f);
                    activity.binding.playerView.findViewById(R.id.zoom_layout).setScaleY(1.0f);
                }
                activity.portraitLayout.setVisibility(View.VISIBLE);
                // SYSTEM_UI_FLAG_VISIBLE clears the
                // fullscreen system UI flags.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                activity.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_full_screen));
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().show();
                }
                activity.binding.playerView.setResizeMode(3);
                ViewGroup.LayoutParams layoutParams = activity.binding.playerContainer.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the player container fills its
                // parent both ways.
                layoutParams.width = -1;
                layoutParams.height = -1;
                activity.binding.playerContainer.setLayoutParams(layoutParams);
                activity.binding.landscapeLayout.setVisibility(View.GONE);
                activity.isPortraitMode = true;
                // The given image view is clicked last, so its own listener runs after the
                // portrait layout is in place.
                imageView.callOnClick();
                return;
            case 1:
                CourseAdapter3 courseAdapter = (CourseAdapter3) owner;
                CourseModel course = (CourseModel) item;
                courseAdapter.listener.openCourse(course);
                return;
            case 2:
                ((HomeStudyMaterialAdapter) owner).openCategory((PDFNotesDynamicDataModel) item);
                return;
            case 3:
                BlogsAdapter.BlogViewHolder holder = (BlogsAdapter.BlogViewHolder) owner;
                NewBlogsDataModel blog = (NewBlogsDataModel) item;
                Context context = holder.binding.getRoot().getContext();
                // A null or empty content url becomes an empty string; the loop below then leaves
                // start 0 and end -1 and produces an empty substring.
                String contentUrl = !AppUtils.isNullOrEmpty(blog.getContentUrl()) ? blog.getContentUrl() : "";
                // Trim leading and trailing whitespace from the content url
                int end = contentUrl.length() - 1;
                int start = 0;
                boolean trimmingEnd = false;
                while (true) {
                    if (start > end) {
                        break;
                    }
                    // Any char with code 32 or less counts as whitespace, as in String.trim; for
                    // example "  x " skips two chars to start 2, drops the trailing space to end
                    // 2, and subSequence(2, 3) gives "x".
                    boolean isWhitespace = Intrinsics.compare(contentUrl.charAt(!trimmingEnd ? start : end), 32) <= 0;
                    if (trimmingEnd) {
                        if (!isWhitespace) {
                            break;
                        }
                        end--;
                    } else if (!isWhitespace) {
                        trimmingEnd = true;
                    } else {
                        start++;
                    }
                }
                String trimmed = contentUrl.subSequence(start, end + 1).toString();
                StringBuilder sb = new StringBuilder();
                // The shared text is a byline, the title, then the trimmed url, separated by blank
                // lines, and it is shared together with the blog thumbnail.
                sb.append(context.getString(R.string.blog_from, "Arjun Mehta"));
                sb.append("\n");
                sb.append(blog.getTitle());
                sb.append(" \n\n");
                sb.append(trimmed);
                sb.append("\n\n");
                AppUtils.shareTextWithImage(sb.toString(), context, blog.getThumbnail());
                return;
            case 4:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) owner;
                Tile tile = (Tile) item;
                homeGridAdapter.listener.onTileClick(tile);
                return;
            case 5:
                QuizAdapter.QuizViewHolder quizViewHolder = (QuizAdapter.QuizViewHolder) owner;
                QuizTitleModel quiz = (QuizTitleModel) item;
                // The player receives the quiz solution video and its title bundled together in
                // one CustomExoPlayerBundle extra under the key model.
                Intent intent2 = new Intent(quizViewHolder.binding.getRoot().getContext(), CustomExoPlayerActivity.class);
                intent2.putExtra("model", new CustomExoPlayerBundle(quiz.getQuizSolutionsVideo(), quiz.getTitle()));
                quizViewHolder.binding.getRoot().getContext().startActivity(intent2);
                return;
            case 6:
                LiveVideoAdapter.LiveVideoViewHolder host = (LiveVideoAdapter.LiveVideoViewHolder) owner;
                LiveVideoModel liveVideos = (LiveVideoModel) item;
                // Uses the outer adapter's context to start the viewer with the link from
                // getPdfLink2, the title and the save flag.
                intent = new Intent(host.outer.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideos.getPdfLink2());
                intent.putExtra("title", liveVideos.getTitle());
                intent.putExtra("save_flag", liveVideos.getSaveFlag());
                host.outer.context.startActivity(intent);
                return;
            default:
                BaseFragment fragment = (BaseFragment) owner;
                TestPdfModel testPdf = (TestPdfModel) item;
                // Passes the same three extras as the live video branch, but with the test's
                // solution PDF, and starts the viewer from the fragment's context.
                Intent intent3 = new Intent(fragment.context, PdfViewerActivity.class);
                intent3.putExtra("url", testPdf.getSolutionPdf());
                intent3.putExtra("title", testPdf.getTitle());
                intent3.putExtra("save_flag", testPdf.getSaveFlag());
                fragment.context.startActivity(intent3);
                return;
        }
    }
}
