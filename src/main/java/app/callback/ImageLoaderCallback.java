package app.callback;

import android.widget.ImageView;

/** Loads the image at a URL into a view of a chat list. */
public interface ImageLoaderCallback {
    void loadImage(ImageView imageView, String url);
}
