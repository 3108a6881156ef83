/*
 * Turns a chat date into a day label, and separately rebuilds an ExoPlayer ColorInfo from a
 * Bundle; the two jobs share no state. format gives "Today" or "Yesterday" for those days and a
 * day-month-year string for any other date, while fromBundle reads four fixed keys.
 */
package app.listeners;

import android.os.Bundle;

import com.stfalcon.chatkit.utils.DateFormatter;
import com.appx.core.activity.FolderCourseChatActivity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.crypto.tink.internal.ParametersParser;

import java.util.Date;

public final class DateLabelFormatter implements DateFormatter.Formatter, Bundleable.Creator {
    /**
     * The three constants are separate instances of this stateless class, so each one formats and
     * unbundles exactly like the others.
     */
    public static final DateLabelFormatter DATE_LABEL_FORMATTER = new DateLabelFormatter();
    public static final DateLabelFormatter BUNDLE_CREATOR = new DateLabelFormatter();
    public static final DateLabelFormatter PARAMETERS_PARSER = new DateLabelFormatter();

    @Override
    public final String format(Date date) {

        return DateFormatter.isToday(date)
                ? "Today"
                : DateFormatter.isYesterday(date)
                ? "Yesterday"
                : DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Integer.toString(n, 36) for 0 to 3 gives the keys "0" to "3". A missing int key reads as
        // -1 and a missing byte array as null, and those defaults go straight into the
        // constructor.
        return new ColorInfo(bundle.getInt(Integer.toString(0, 36), -1), bundle.getInt(Integer.toString(1, 36), -1),
                bundle.getInt(Integer.toString(2, 36), -1), bundle.getByteArray(Integer.toString(3, 36)));
    }
}
