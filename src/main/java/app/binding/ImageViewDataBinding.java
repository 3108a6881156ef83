/*
 * Base data binding that keeps, in a final field, the no-course image that a subclass such as
 * DownloadingClassesBinding passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewDataBinding extends ViewDataBinding {

    public final ImageView noCourseImage;

    public ImageViewDataBinding(View view, ImageView imageView) {
        super(view);
        this.noCourseImage = imageView;
    }
}
