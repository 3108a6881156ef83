/*
 * Captures the HashMap<String, String> type so Gson can parse the played-video map.
 */
package app.ui2;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

public final class PlayedVideosTypeToken extends TypeToken<HashMap<String, String>> {
}
