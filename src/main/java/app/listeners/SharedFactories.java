/*
 * Supplies three small library callbacks from one class. They are a chat date header formatter, a
 * creator that rebuilds an ExoPlayer Timeline.Window from a Bundle, and a Tink constructor that
 * turns an AES-CMAC key into a chunked MAC. The three static instances are identical objects named
 * for the role each is handed to. None of them holds state, so any one of them could serve any of
 * the three roles.
 */
package app.listeners;

import android.os.Bundle;

import com.stfalcon.chatkit.utils.DateFormatter;

import com.appx.core.activity.BroadcastActivity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;

import java.security.GeneralSecurityException;
import java.util.Date;

public final class SharedFactories implements DateFormatter.Formatter, Bundleable.Creator, PrimitiveConstructor.PrimitiveConstructionFunction {
    /**
     * Each constant is assigned once in the static block below and holds no state.
     */
    public static final SharedFactories CMAC_PRIMITIVE_CONSTRUCTOR;
    public static final SharedFactories RELATIVE_DATE_FORMATTER;
    public static final SharedFactories WINDOW_BUNDLE_CREATOR;

    static {
        RELATIVE_DATE_FORMATTER = new SharedFactories();
        CMAC_PRIMITIVE_CONSTRUCTOR = new SharedFactories();
        WINDOW_BUNDLE_CREATOR = new SharedFactories();
    }

    @Override
    public final String format(Date date) {
        int i = BroadcastActivity.INIT_MARKER;
        // A date from today gives "Today" and one from yesterday gives "Yesterday". Any other date
        // goes to DateFormatter.format as day, month and year.
        return DateFormatter.isToday(date) ? "Today" : DateFormatter.isYesterday(date) ? "Yesterday" : DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Timeline.Window window;
        // Keys are intToStringMaxRadix of 1 to 13, which for these small numbers are the strings
        // "1" to "9" and "a" to "d". Key 1 holds the nested media item bundle, which is decoded
        // with MediaItem.CREATOR or left null when absent.
        Bundle bundle2 = bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1));
        MediaItem mediaItem = bundle2 != null ? MediaItem.CREATOR.fromBundle(bundle2) : null;
        // A missing time field defaults to Long.MIN_VALUE + 1, that is -9223372036854775807; for
        // example, a bundle without key 2 yields that value for the first long.
        long j = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), -9223372036854775807L);
        long j2 = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3), -9223372036854775807L);
        long j3 = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4), -9223372036854775807L);
        boolean z = bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(5), false);
        boolean z2 = bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(6), false);
        Bundle bundle3 = bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(7));
        // The live configuration under key 7 is decoded the same way and stays null when absent.
        MediaItem.LiveConfiguration liveConfiguration = bundle3 != null ? MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle3) : null;
        boolean z3 = bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(8), false);
        // Keys 9 and 13 default to 0 and key 10 to Long.MIN_VALUE + 1, while the ints under keys
        // 11 and 12 default to 0. An empty bundle therefore gives a window with every read field
        // at its default.
        long j4 = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(9), 0L);
        long j5 = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(10), -9223372036854775807L);
        int i = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(11), 0);
        int i2 = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(12), 0);
        long j6 = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(13), 0L);
        window = new Timeline.Window();
        // The uid is always SINGLE_WINDOW_UID and is never read from the bundle. Field 8 has no
        // parameter in set, so it is written to isPlaceholder after the call.
        window.set(Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, j, j2, j3, z, z2, liveConfiguration, j4, j5, i, i2, j6);
        window.isPlaceholder = z3;
        return window;
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // A key that is not an AesCmacKey fails this cast with ClassCastException rather than with
        // a GeneralSecurityException.
        AesCmacKey aesCmacKey = (AesCmacKey) key;
        // A new MAC object is built from the given key on every call.
        return new ChunkedAesCmacImpl(aesCmacKey);
    }

    public SharedFactories() {
    }
}
