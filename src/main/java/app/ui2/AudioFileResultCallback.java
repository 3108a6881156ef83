/*
 * Handles the result of a content pick on behalf of a DoubtsFragment, and also serves as a track
 * selection factory. Given a Uri, it reads the item's size from the content resolver and rejects
 * it if the size is missing, unparsable or over 5 MB. Otherwise it shows the fragment's audio
 * layout with the file's display name and stores the Uri on the fragment. The owner is kept as a
 * plain Object and cast to DoubtsFragment on every result, so it must be one.
 */
package app.ui2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import app.binding.CourseDetailBinding2;
import app.binding.CourseDetailBinding;

import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;

public final class AudioFileResultCallback implements ActivityResultCallback, TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    /**
     * Stored untyped; onActivityResult casts it to DoubtsFragment, so any other object fails with
     * ClassCastException on the first result.
     */
    public final Object owner;

    public AudioFileResultCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        DoubtsFragment doubtsFragment = (DoubtsFragment) this.owner;
        Uri uri = (Uri) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
        // A null Uri, when the picker returns nothing, goes straight to the failure toast in the
        // else branch.
        if (uri != null) {
            Context context = doubtsFragment.context;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            Cursor cursor = null;
            String string;
            try {
                // A null cursor or an absent column throws here, and the catch closes the cursor
                // before rethrowing. Such a failure leaves the callback as an exception rather
                // than a toast.
                String[] strArr = {"_size"};
                cursor = context.getContentResolver().query(uri, strArr, null, null, null);
                kotlin.jvm.internal.Intrinsics.checkNotNull(cursor);
                int columnIndex = cursor.getColumnIndexOrThrow("_size");
                // The moveToFirst result is not checked, so an empty cursor makes the following
                // getString throw.
                cursor.moveToFirst();
                string = cursor.getString(columnIndex);
            } catch (Throwable throwable) {
                if (cursor != null) {
                    cursor.close();
                }
                throw throwable;
            }
            cursor.close();
            // A null or non-numeric size string is reported as a failed selection.
            long parseInt;
            try {
                parseInt = Long.parseLong(string);
            } catch (NumberFormatException e) {
                Toast.makeText(doubtsFragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                return;
            }
            // Logs the size in KiB using integer division, for example 3,500,000 / 1024 = 3417.
            app.logging.Logger2.debug("Size : %s", parseInt / 1024);
            // Files larger than 5 MB are rejected
            if (parseInt > 5242880) {
                Toast.makeText(doubtsFragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                return;
            }
            // A null binding means the fragment's view is not set up; the Kotlin intrinsic then
            // throws instead of returning.
            CourseDetailBinding courseDetailBinding2 = doubtsFragment.binding;
            if (courseDetailBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            courseDetailBinding2.audioLayout.setVisibility(View.VISIBLE);
            CourseDetailBinding courseDetailBinding22 = doubtsFragment.binding;
            if (courseDetailBinding22 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = courseDetailBinding22.audioFileName;
            Context context2 = doubtsFragment.context;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
            // A second query with a null projection requests all columns to read the display name.
            // If it returns null, the label is set to null text.
            Cursor query = context2.getContentResolver().query(uri, null, null, null, null);
            if (query != null) {
                query.moveToFirst();
            }
            String string2 = query != null ? query.getString(query.getColumnIndex("_display_name")) : null;
            if (query != null) {
                query.close();
            }
            textView.setText(string2);
            // The Uri is stored only after every check passes, so a rejected pick leaves any
            // earlier selection in place.
            doubtsFragment.audioUri = uri;
        } else {
            Toast.makeText(doubtsFragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
        }
    }

    // As a track selection factory it keeps the first of the offered tracks.
    @Override
    public final com.google.android.exoplayer2.trackselection.ExoTrackSelection createAdaptiveTrackSelection(com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition definition) {
        // A definition with an empty tracks array throws ArrayIndexOutOfBoundsException here.
        return new com.google.android.exoplayer2.trackselection.FixedTrackSelection(definition.group, definition.tracks[0], definition.type);
    }
}
