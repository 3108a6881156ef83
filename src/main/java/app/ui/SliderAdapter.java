/*
 * Feeds an automatic image slider from a list of slide models, one page per slide. Each page loads
 * its image, picks a scale type from a setting read through the main activity, and gets a click
 * listener holding this adapter and the slide. The constructor requires the host activity to be
 * the main activity and loads shared preferences through AppUtils.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.SliderModel;
import com.qumfjx.qqfzms.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

import app.payment.AppConfig;
import app.util.AppUtils;

/**
 * Image slider: the slide count, binding a slide and creating its holder.
 */
public final class SliderAdapter extends SliderViewAdapter<SliderViewAdapter.ViewHolder> {
    public final MainActivity mainActivity;
    public SharedPreferences preferences;
    public final List<SliderModel> sliders;
    public final boolean loop;

    public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public ImageView sliderImage;
        public ImageView gifContainer;
        public View rootView;

        public SliderViewHolder(View view) {
            super(view);
            this.sliderImage = view.findViewById(R.id.iv_auto_image_slider);
            this.gifContainer = view.findViewById(R.id.iv_gif_container);
            this.rootView = view;
        }
    }

    @Override
    public int getCount() {
        // One page per slide, so an empty list gives no pages.
        return this.sliders.size();
    }

    /**
     * Read from AppConfig when the adapter is created.
     */
    public boolean preferenceFlag = AppConfig.isPreferenceFlagEnabled();

    @Override
    public void onBindViewHolder(SliderViewAdapter.ViewHolder viewHolder, int position) {
        SliderViewHolder holder = (SliderViewHolder) viewHolder;
        SliderModel slider = this.sliders.get(position);
        Context context = holder.rootView.getContext();
        AppUtils.loadImage(context, holder.sliderImage, slider.getImage());
        // Both branches set a scale type, so a recycled holder never keeps the previous slide's
        // scaling; CENTER_INSIDE keeps the image's proportions, while FIT_XY stretches it to fill
        // the view.
        if (AppUtils.useCenterInsideScale(this.mainActivity)) {
            holder.sliderImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            holder.sliderImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        holder.rootView.setOnClickListener(new ClickActionListener(this, slider, 5));
    }

    @Override
    public SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new SliderViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_slider_layout_item, viewGroup, false));
    }

    public SliderAdapter(Activity activity, List<SliderModel> list, boolean loop) {
        // Throws ClassCastException if the activity passed in is not a MainActivity.
        this.mainActivity = (MainActivity) activity;
        this.sliders = list;
        this.loop = loop;
        this.preferences = AppUtils.getPreferences(activity);
    }

}
