/*
 * Two small helpers: one returns the character count of an EditText's text, and the other returns
 * an iterator over a single fixed Android main-dispatcher factory, wrapping any failure while
 * building it in a ServiceConfigurationError.
 */
package app.listeners;

import android.widget.EditText;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class InputUtils {
    public static int getTextLength(EditText editText) {
        // Counts every character, including spaces, not just digits.
        return editText.getText().toString().length();
    }

    // Fixed list of service implementations in place of a ServiceLoader lookup
    public static Iterator loadServices() {
        try {
            List listOf = Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()});
            return listOf.iterator();
        } catch (Throwable e) {
            ServiceConfigurationError serviceConfigurationError = new ServiceConfigurationError(e.getMessage(), e);
            throw serviceConfigurationError;
        }
    }
}
