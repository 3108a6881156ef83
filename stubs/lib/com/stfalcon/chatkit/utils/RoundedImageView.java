// Stand-in for the chat-views library (chatkit is served by no registry): its picture view, drawn as a
// plain ImageView.
package com.stfalcon.chatkit.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
