package com.appx.core.viewmodel;

import android.widget.EditText;

/**
 * Checks on the text fields of the app's forms, and the text of a failed call for the log.
 */
public final class FormValidator {
    private FormValidator() {
    }

    /** Nothing typed in the field. */
    public static boolean isEmpty(EditText editText) {
        return editText.getText() == null || editText.getText().length() == 0;
    }

    public static boolean isEmptyText(EditText editText) {
        return isEmpty(editText);
    }

    /** Nothing but white space typed in the field. */
    public static boolean isBlank(EditText editText) {
        return editText.getText() == null || editText.getText().toString().trim().isEmpty();
    }

    public static boolean isInvalid(EditText editText) {
        return isBlank(editText);
    }

    /** The given prefix followed by the failure's message. */
    public static String buildMessage(Throwable throwable, StringBuilder prefix) {
        return prefix.append(throwable.getMessage()).toString();
    }
}
