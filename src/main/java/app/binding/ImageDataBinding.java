/*
 * Abstract data-binding base that keeps one ImageView; subclasses pass the root view and that
 * image up through this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageDataBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ImageDataBinding(View view, ImageView img) {
        super(view);
        this.imageView = img;
    }
}
