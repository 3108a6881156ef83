package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.NewDownloadModel;

import java.io.File;

import app.ui2.ContentLoaderFragment;

/**
 * Two click targets; kind picks one and fixes the runtime types of the four values.
 * Kind 0 (DownloadVideoAdapter, Context, DownloadViewHolder, NewDownloadModel): the watch button of
 * a completed zip download plays the video that was extracted next to the saved file, in the
 * folder named after the download's id. Kind 1 (ContentLoaderFragment, Boolean[], EditText,
 * Dialog): the submit button of the report-question dialog sends the typed reason for the
 * question on screen once an issue is picked.
 */
public final class OpenVideoListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public OpenVideoListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ContentLoaderFragment fragment = (ContentLoaderFragment) first;
            Boolean[] issueChecked = (Boolean[]) second;
            EditText reasonInput = (EditText) third;
            Dialog dialog = (Dialog) fourth;
            if (!issueChecked[0]) {
                Toast.makeText(fragment.requireContext(), "Select an issue", Toast.LENGTH_LONG).show();
            } else {
                fragment.testViewModel.reportQuestion(fragment.quizQuestionsModel.getId(), "", reasonInput.getText().toString());
                Toast.makeText(fragment.requireContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
            return;
        }
        Context context = (Context) second;
        NewDownloadModel model = (NewDownloadModel) fourth;
        File folder = new File(new File(model.getSavedPath()).getParentFile(), model.getId());
        File video = findVideo(folder);
        if (video == null) {
            Toast.makeText(context, "The video is not ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        play(context, video, model.getName());
    }

    /** The playlist (.m3u8) or the first .mp4 in the folder or below it; null when there is none. */
    public static File findVideo(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return null;
        }
        File found = null;
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                File inner = findVideo(file);
                if (inner != null && (found == null || inner.getName().endsWith(".m3u8"))) {
                    found = inner;
                }
            } else if (name.endsWith(".m3u8")) {
                return file;
            } else if (name.endsWith(".mp4") && found == null) {
                found = file;
            }
        }
        return found;
    }

    /** Plays a file of this device in the app's own player. */
    public static void play(Context context, File file, String title) {
        Intent intent = new Intent(context, CustomExoPlayerActivity.class);
        intent.putExtra("model", new CustomExoPlayerBundle(Uri.fromFile(file).toString(), title));
        context.startActivity(intent);
    }
}
