package app.listeners;

import android.widget.TextView;

/**
 * Counts in the text of a form field: its digits (a phone number needs ten) and its length.
 */
public final class PhoneDigitCounter {
    private PhoneDigitCounter() {
    }

    /** The digits typed in the field, so "98765 43210" counts 10. */
    public static int count(TextView editText) {
        CharSequence text = editText.getText();
        int digits = 0;
        for (int i = 0; text != null && i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }

    /** The number of characters typed in the field. */
    public static int textLength(TextView editText) {
        return editText.getText() == null ? 0 : editText.getText().length();
    }
}
