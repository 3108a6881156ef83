package com.appx.core.viewmodel;

import android.widget.EditText;

/**
 * Checks of form fields, and the text of a failed request for the log.
 */
public final class FormValidator {

    private FormValidator() {
    }

    /** True when the field holds nothing but blanks. */
    public static boolean isEmpty(EditText field) {
        return field.getText() == null || field.getText().toString().trim().isEmpty();
    }

    public static boolean isBlank(EditText field) {
        return isEmpty(field);
    }

    public static boolean isEmptyText(EditText field) {
        return isEmpty(field);
    }

    public static boolean isInvalid(EditText field) {
        return isEmpty(field);
    }

    /** Appends the failure's message to the given start and gives the whole text. */
    public static String buildMessage(Throwable throwable, StringBuilder message) {
        return message.append(throwable.getMessage()).toString();
    }
}
