/*
 * Converts a decoded Drawable resource into another resource type by handing it to one of two
 * other transcoders, chosen by the drawable's concrete class. The three collaborators are stored
 * as Object and cast only inside transcode, so a wrong type shows up as a ClassCastException at
 * the first transcode call, not at construction.
 */
package app.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class BitmapDrawableTransform implements ResourceTranscoder {
    public final Object drawableTarget;
    public final Object bitmapTarget;
    public final Object bitmapPool;

    public BitmapDrawableTransform(Object bitmapPool, Object bitmapTarget, Object drawableTarget) {
        this.bitmapPool = bitmapPool;
        this.bitmapTarget = bitmapTarget;
        this.drawableTarget = drawableTarget;
    }

    @Override
    public final Resource transcode(Resource source, Options options) {
        // The source must hold a Drawable. A BitmapDrawable has its bitmap re-wrapped in a
        // pool-backed BitmapResource, a GifDrawable's untouched source is forwarded, and any other
        // drawable yields null.
        Drawable drawable = (Drawable) source.get();
        if (drawable instanceof BitmapDrawable) {
            ResourceTranscoder bitmapConverter = (ResourceTranscoder) this.bitmapTarget;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmapConverter.transcode(BitmapResource.obtain(bitmap, (BitmapPool) this.bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.drawableTarget).transcode(source, options);
        } else {
            return null;
        }
    }
}
