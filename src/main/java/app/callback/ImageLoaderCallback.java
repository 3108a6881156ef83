package app.callback;

import android.widget.ImageView;

/** Loads the image at a URL into a view of a chat list. */
public interface ImageLoaderCallback extends com.stfalcon.chatkit.commons.ImageLoader {
    void loadImage(ImageView imageView, String url);

    // The chat list passes a payload too, which these loaders do not need.
    @Override
    default void loadImage(ImageView imageView, String url, Object payload) {
        loadImage(imageView, url);
    }
}
