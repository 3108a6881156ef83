/*
 * Serialises the list to a JSON string with Gson, stores it under the key and applies the editor's
 * pending changes asynchronously.
 */
package app.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/**
 * Lists kept in preferences as JSON.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static void saveList(List<?> list, SharedPreferences.Editor editor, String key) {
        editor.putString(key, new Gson().toJson(list)).apply();
    }
}
