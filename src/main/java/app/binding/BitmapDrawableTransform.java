package app.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmaps.BitmapHolder;
import conversion.ResourceConverter;
import drawables.DelegatedDrawable;
import loading.LoadOptions;
import pools.BitmapStore;
import resources.ResourceHolder;

/**
 * Converts a drawable resource according to its concrete type by delegating to one of two
 * converters.
 */
public final class BitmapDrawableTransform implements ResourceConverter {
    public final Object drawableTarget;
    public final Object bitmapTarget;
    public final Object bitmapPool;

    public BitmapDrawableTransform(Object bitmapPool, Object bitmapTarget, Object drawableTarget) {
        this.bitmapPool = bitmapPool;
        this.bitmapTarget = bitmapTarget;
        this.drawableTarget = drawableTarget;
    }

    @Override
    public final ResourceHolder convert(ResourceHolder source, LoadOptions options) {
        Drawable drawable = (Drawable) source.get();
        // The bitmap is taken out of the drawable and rewrapped with the pool before it goes to
        // the bitmap converter.
        if (drawable instanceof BitmapDrawable) {
            ResourceConverter bitmapConverter = (ResourceConverter) this.bitmapTarget;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmapConverter.convert(BitmapHolder.wrap(bitmap, (BitmapStore) this.bitmapPool), options);
        } else if (drawable instanceof DelegatedDrawable) {
            return ((ResourceConverter) this.drawableTarget).convert(source, options);
        } else {
            // Any other drawable type gives null, so callers must handle a null result.
            return null;
        }
    }
}
