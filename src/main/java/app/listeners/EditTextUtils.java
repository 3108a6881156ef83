/*
 * Returns an EditText's current text, trimmed by StringUtils.trim, as a String.
 */
package app.listeners;

import android.widget.EditText;

import app.util.StringUtils;

public final class EditTextUtils {

    public static String getTrimmedText(EditText editText) {
        return StringUtils.trim(editText.getText().toString()).toString();
    }
}
