/*
 * Exposes AppState's default key from this utility class, read once when the class initializes.
 */
package app.util;

import app.state.AppState;

public final class AppConstants {
    public static final String defaultKey = AppState.defaultKey;
}
