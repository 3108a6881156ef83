/*
 * Shows a list of numbered question markers for a test, each styled by the question's state.
 * Holders build their binding by hand from the row layout and keep the caption's original text
 * colors. Every bind resets the row to the unattempted look before applying the state, because
 * holders are recycled.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoPlayerBinding;

import com.appx.core.model.TestNavModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class TestNavAdapter extends RecyclerView.Adapter {
    /**
     * The list passed in is kept as given, not copied.
     */
    public final List<TestNavModel> items;

    public final class SectionHolder extends RecyclerView.ViewHolder {
        public final VideoPlayerBinding binding;
        /**
         * The caption's original colors, restored on each bind because states 2 and 3 switch the
         * text to white.
         */
        private final ColorStateList defaultTextColors;

        public SectionHolder(View view) {
            super(view);
            int i;
            // Look up the required child views and report the first one that is missing
            i = com.qumfjx.qqfzms.R.id.image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.question_number;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    // The root RelativeLayout fills both the root and the container slots, and the
                    // question-number text becomes the caption.
                    this.binding = new VideoPlayerBinding(relativeLayout, imageView, textView, relativeLayout);
                    this.defaultTextColors = textView.getTextColors();
                    return;
                }
            }
            // i still holds the id that failed to resolve, so the message names the missing view.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public TestNavAdapter(List<? extends TestNavModel> list) {
        this.items = (List<TestNavModel>) list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SectionHolder sectionHolder = (SectionHolder) viewHolder;
        TestNavModel testNavModel = this.items.get(i);
        // Number, background and color are reset first; the shown number is 1-based, e.g. position
        // 0 shows "1".
        VideoPlayerBinding videoPlayerBinding = sectionHolder.binding;
        ((TextView) videoPlayerBinding.caption).setText(String.valueOf(i + 1));
        ((TextView) videoPlayerBinding.caption).setBackgroundResource(R.drawable.ic_test_unattempted_ui2);
        ((TextView) videoPlayerBinding.caption).setTextColor(sectionHolder.defaultTextColors);
        // States 1 to 3 are handled; any other state keeps the reset defaults and leaves the
        // image's visibility as the recycled holder last had it.
        switch (testNavModel.getState()) {
            case 1:
                ((TextView) videoPlayerBinding.caption).setBackgroundResource(R.drawable.ic_test_unattempted_ui2);
                videoPlayerBinding.image.setVisibility(View.GONE);
                break;
            // State 2 marks the question attempted, with text color -1, the ARGB int for opaque
            // white, and the image hidden.
            case 2:
                ((TextView) videoPlayerBinding.caption).setBackgroundResource(R.drawable.ic_test_attempted_ui2);
                ((TextView) videoPlayerBinding.caption).setTextColor(-1);
                videoPlayerBinding.image.setVisibility(View.GONE);
                break;
            // State 3 looks like state 2 but also shows the image.
            case 3:
                ((TextView) videoPlayerBinding.caption).setTextColor(-1);
                ((TextView) videoPlayerBinding.caption).setBackgroundResource(R.drawable.ic_test_attempted_ui2);
                videoPlayerBinding.image.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SectionHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.test_ui_2_section_item_dialog_layout, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
