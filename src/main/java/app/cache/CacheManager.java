package app.cache;

import android.content.Context;

/** The application's cache of media, made once and kept by the application (Appx.cacheManager). */
public class CacheManager {
    public final Context context;

    public CacheManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
