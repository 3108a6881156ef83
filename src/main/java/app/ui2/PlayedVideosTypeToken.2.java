package app.ui2;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gives Gson the full HashMap<String, String> type, which the runtime erases from generics.
 */
public final class PlayedVideosTypeToken extends TypeToken<HashMap<String, String>> {
}
