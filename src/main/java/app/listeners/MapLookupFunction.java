/*
 * Maps a key to the value returned by NewStreamingActivity.Lookup.INSTANCE.get for it.
 */
package app.listeners;

import com.appx.core.activity.NewStreamingActivity;

import java.util.function.Function;

public final class MapLookupFunction implements Function {
    public MapLookupFunction() {
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        Object obj2 = NewStreamingActivity.Lookup.INSTANCE.get(obj);
        // A value that is not a String throws ClassCastException. A null value is returned as
        // null.
        return (String) obj2;
    }
}
