/*
 * Form-input checks that trim the text before testing it. The aliases all come down to isNotEmpty
 * or isValidPhone, so null or whitespace-only input fails every check.
 */
package app.util;

import android.util.Patterns;

/**
 * Checks of what a user types into the forms.
 */
public final class InputValidator {
    private InputValidator() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return isNotEmpty(text);
    }

    public static boolean hasText(String text) {
        return isNotEmpty(text);
    }

    public static boolean isValidText(String text) {
        return isNotEmpty(text);
    }

    /** Letters, spaces, dots and apostrophes. */
    public static boolean isValidName(String name) {
        // isNotEmpty runs first, so trim never sees null. " Ana Ruiz " passes after trimming, but
        // "Ana-Ruiz" fails on the hyphen and "R2" fails on the digit.
        return isNotEmpty(name) && name.trim().matches("[\\p{L} .']+");
    }

    public static boolean isValidEmail(String email) {
        return isNotEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** A ten-digit mobile number. */
    public static boolean isValidPhone(String phone) {
        // Exactly ten ASCII digits after trimming: " 9876543210" passes, while "+919876543210" and
        // "98765-43210" fail.
        return phone != null && phone.trim().matches("[0-9]{10}");
    }

    public static boolean isValidMobile(String phone) {
        return isValidPhone(phone);
    }
}
