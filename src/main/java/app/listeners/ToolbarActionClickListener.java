/*
 * Single click handler reused across many screens: the kind given at construction picks one
 * action, and host holds the one object that action works on, cast to the branch's type on click.
 * The actions open a course from a live stream, build a report dialog whose option and submit
 * listeners share a one-element selection flag, and run a storage-permission flow before a
 * download-style action. Others switch a player's fullscreen mode, share a video link, pick an
 * image for a help request and confirm quiz submission. Several branches only forward the click or
 * close a screen or sheet.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.content.pm.PackageManager;
import android.content.pm.ActivityInfo;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.OTPSignUpActivity;
import com.appx.core.activity.PdfWebViewActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.activity.YoutubePlayerActivity;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import app.binding.VideoDialogBinding;
import app.views.RowBinding;
import app.ui2.ContentFragment;
import app.ui2.ChatFragment;
import app.ui2.ContentLoaderFragment;
import app.ui2.HelpFragment;
import app.ui2.DismissDialogListener;
import app.ui2.QuizSubmitListener;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ToolbarActionClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 14 map to their own cases; any other value runs the default branch, which expects
     * a ChatFragment host.
     */
    public final int kind;

    public final Object host;

    public ToolbarActionClickListener(final Object host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Only the host is null-checked; a null liveModel would throw when the course id
                // is read.
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.host;
                Objects.requireNonNull(exoLiveActivity);
                // The slider course screen opens with the live stream's course id and isSpecial
                // set to true.
                Intent intent = new Intent(exoLiveActivity, SliderCourseActivity.class);
                intent.putExtra("id", exoLiveActivity.liveModel.getCourseID());
                intent.putExtra("isSpecial", true);
                exoLiveActivity.startActivity(intent);
                break;
            }
            case 1: {
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.host;
                Objects.requireNonNull(livePlayer2Activity);
                // The dialog is built on the activity's activityContext and is cancelable, so a
                // back press can dismiss it.
                Dialog dialog = new Dialog(livePlayer2Activity.activityContext);
                dialog.setCancelable(Boolean.TRUE.booleanValue());
                Drawable drawable = AppCompatResources.getDrawable(livePlayer2Activity, R.drawable.ic_warning);
                // 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView,
                // or the dialog throws.
                dialog.requestWindowFeature(1);
                // The inflated binding is stored on the activity because the kind-2 option
                // listener in MultiActionClickListener4 reads firstView and secondView through it.
                // Both options get the same warning icon at their end, and the submit listener
                // receives the shared flag and the dialog.
                livePlayer2Activity.dialogBinding = VideoDialogBinding.inflateReportVideo(livePlayer2Activity.getLayoutInflater());
                dialog.setContentView(livePlayer2Activity.dialogBinding.getContainer());
                ((TextView) livePlayer2Activity.dialogBinding.firstView).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                ((TextView) livePlayer2Activity.dialogBinding.secondView).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                // Shared selection flag for the option listeners and the submit button
                Boolean[] boolArr = {Boolean.FALSE};
                ((TextView) livePlayer2Activity.dialogBinding.firstView).setOnClickListener(new ContentActionClickListener(livePlayer2Activity, "", boolArr, 1));
                ((TextView) livePlayer2Activity.dialogBinding.secondView).setOnClickListener(new MultiActionClickListener4(livePlayer2Activity, "", boolArr, 2));
                ((Button) livePlayer2Activity.dialogBinding.thirdView).setOnClickListener(new ClickHandler7(livePlayer2Activity, boolArr, dialog, 1));
                dialog.show();
                break;
            }
            case 2: {
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.host;
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                newStreamingActivity.actionType = "2";
                // On API 33 and above the READ_EXTERNAL_STORAGE check is skipped. Below that, a
                // granted permission proceeds at once, a case needing a rationale only shows a
                // toast without asking, and otherwise the system prompt is shown with the
                // activity's request code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    newStreamingActivity.onStoragePermissionGranted();
                } else if (ContextCompat.checkSelfPermission(newStreamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    newStreamingActivity.onStoragePermissionGranted();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(newStreamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(newStreamingActivity, newStreamingActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                } else {
                    ActivityCompat.requestPermissions(newStreamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, newStreamingActivity.storagePermissionRequestCode);
                }
                break;
            }
            case 3: {
                OTPSignUpActivity oTPSignUpActivity = (OTPSignUpActivity) this.host;
                oTPSignUpActivity.onBackPressed();
                break;
            }
            case 4: {
                PdfWebViewActivity pdfWebViewActivity = (PdfWebViewActivity) this.host;
                // The floating button is hidden before the permission flow, whichever way it ends;
                // 10011 is the request code the permission result comes back with.
                pdfWebViewActivity.fabShown = false;
                pdfWebViewActivity.binding.fab.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pdfWebViewActivity.onStoragePermissionGranted();
                } else if (ContextCompat.checkSelfPermission(pdfWebViewActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    pdfWebViewActivity.onStoragePermissionGranted();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(pdfWebViewActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // Unlike kinds 2 and 8, the rationale toast here is long.
                    Toast.makeText(pdfWebViewActivity, pdfWebViewActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
                } else {
                    ActivityCompat.requestPermissions(pdfWebViewActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                break;
            }
            case 5: {
                SignUpActivity signUpActivity = (SignUpActivity) this.host;
                signUpActivity.finish();
                break;
            }
            case 6: {
                StreamingActivity streamingActivity = (StreamingActivity) this.host;
                // Forwards the click to the binding's action button, so both run the same handler.
                streamingActivity.binding.actionButton.performClick();
                break;
            }
            case 7: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.host;
                bottomSheetDialog.dismiss();
                break;
            }
            case 8: {
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.host;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                webViewPlayerActivity.actionType = "2";
                // As in kinds 2 and 4, the permission step is skipped from API 33.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    webViewPlayerActivity.onStoragePermissionGranted();
                } else if (ContextCompat.checkSelfPermission(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    webViewPlayerActivity.onStoragePermissionGranted();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                } else {
                    // This screen uses request code 10001, distinct from the PDF screen's 10011.
                    ActivityCompat.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                }
                break;
            }
            case 9: {
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.host;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                boolean isFullscreen = webViewPlayerActivityNew.isFullscreen;
                // The flag is read once, so the else branch below sees the value from before the
                // click.
                if (isFullscreen) {
                    // Orientation is forced back to portrait before leaving
                    // fullscreen.
                    webViewPlayerActivityNew.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    webViewPlayerActivityNew.exitFullscreen();
                } else if (webViewPlayerActivityNew.showFullscreenOptions) {
                    // Let the user pick portrait or landscape fullscreen
                    Dialog dialog = new Dialog(webViewPlayerActivityNew);
                    dialog.setContentView(R.layout.select_fullscreen_view);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // The window background is made transparent so only the layout draws. The
                    // close image is passed to both orientation buttons' listeners, and the dialog
                    // is passed to the close image's listener.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    Button button = (Button) dialog.findViewById(R.id.potrait);
                    Button button2 = (Button) dialog.findViewById(R.id.landscape);
                    ImageView imageView = (ImageView) dialog.findViewById(R.id.close);
                    button.setOnClickListener(new ActionClickListener10(webViewPlayerActivityNew, imageView, 3));
                    button2.setOnClickListener(new MultiClickListener5(webViewPlayerActivityNew, imageView, 0));
                    imageView.setOnClickListener(new ClickActionListener2(dialog, 9));
                    dialog.show();
                } else {
                    // isFullscreen is false in this branch, so the request is always 6
                    // (SCREEN_ORIENTATION_SENSOR_LANDSCAPE), and the flag flips to true without
                    // the options dialog.
                    webViewPlayerActivityNew.setRequestedOrientation(isFullscreen ? -1 : 6);
                    webViewPlayerActivityNew.isFullscreen = !webViewPlayerActivityNew.isFullscreen;
                }
                break;
            }
            case 10: {
                YoutubePlayerActivity youtubePlayerActivity = (YoutubePlayerActivity) this.host;
                // YouTube videos are linked by a watch URL built from videoId; any other video
                // uses videoUrl as stored.
                String videoLink = youtubePlayerActivity.isYoutubeVideo ? "https://www.youtube.com/watch?v=" + youtubePlayerActivity.videoId : youtubePlayerActivity.videoUrl;
                // The message joins resource strings around the quoted title, then a watch line
                // with the link, then a closing line, separated by newlines; the first string is
                // formatted with a fixed name argument.
                AppUtils.shareText(youtubePlayerActivity, youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_l, "Jordan Example") + " \"" + youtubePlayerActivity.videoTitle + "\" " + youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_r) + "\n" + youtubePlayerActivity.getApplication().getResources().getString(R.string.share_video_watch) + " " + videoLink + "\n" + youtubePlayerActivity.getApplication().getResources().getString(R.string.download_the));
                break;
            }
            case 11: {
                RowBinding rowBinding = (RowBinding) this.host;
                Intrinsics.checkNotNullParameter(rowBinding, "$this_apply");
                // Forwards the click to the row's container, so it acts like a tap on the row
                // itself.
                rowBinding.container.callOnClick();
                break;
            }
            case 12: {
                HelpFragment helpFragment = (HelpFragment) this.host;
                // Any earlier selection is cleared and pickMode is set to 0 before the gallery
                // opens.
                helpFragment.selectedImage = null;
                helpFragment.pickMode = 0;
                // The picker starts only when external storage reports "mounted"; otherwise a
                // toast is shown. Both paths then dismiss the picker dialog, and request code 1
                // identifies the picker's result.
                if (Environment.getExternalStorageState().equals("mounted")
                        && !Environment.getExternalStorageState().equals("checking")) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    helpFragment.startActivityForResult(intent, 1);
                } else {
                    Toast.makeText(helpFragment.getActivity(), helpFragment.getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
                }
                helpFragment.pickerDialog.dismiss();
                break;
            }
            case 13: {
                ContentFragment contentFragment = (ContentFragment) this.host;
                Intrinsics.checkNotNullParameter(contentFragment, "this$0");
                AppUtils.openLink(contentFragment.requireContext(), "");
                break;
            }
            case 14: {
                ContentLoaderFragment contentLoaderFragment = (ContentLoaderFragment) this.host;
                Objects.requireNonNull(contentLoaderFragment);
                // Asks for confirmation first: Yes hands the fragment to QuizSubmitListener, and
                // No uses the shared DismissDialogListener instance. getActivity() must be
                // non-null here, or the message lookup throws.
                AlertDialog.Builder builder = new AlertDialog.Builder(contentLoaderFragment.getActivity());
                builder.setMessage(contentLoaderFragment.getActivity().getResources().getString(R.string.are_you_sure_you_want_to_submit_the_quiz));
                builder.setPositiveButton("Yes", new QuizSubmitListener(contentLoaderFragment));
                builder.setNegativeButton("No", DismissDialogListener.instance);
                builder.create().show();
                break;
            }
            default: {
                // Reached for kind 15 and any other unlisted kind; a host that is not a
                // ChatFragment throws ClassCastException.
                ChatFragment chatFragment = (ChatFragment) this.host;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                AppUtils.openLink(chatFragment.activity, "");
                break;
            }
        }
    }

}
