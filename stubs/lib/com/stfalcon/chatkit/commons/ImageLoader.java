// Stand-in for the chat-views library (chatkit is served by no registry): loads a picture into a view.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
