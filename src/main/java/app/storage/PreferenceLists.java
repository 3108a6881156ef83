package app.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/**
 * Keeps lists in shared preferences as Gson JSON, the form the view-models read back (BaseViewModel.loadList).
 */
public final class PreferenceLists {

    private PreferenceLists() {
    }

    /** Writes the whole list under key and applies the edit. */
    public static void save(List<?> list, SharedPreferences.Editor editor, String key) {
        editor.putString(key, new Gson().toJson(list)).apply();
    }
}
