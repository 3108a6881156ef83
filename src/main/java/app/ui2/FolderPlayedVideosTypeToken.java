/*
 * Captures the HashMap<String, String> type so Gson can parse the folder played-video map.
 */
package app.ui2;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

public final class FolderPlayedVideosTypeToken extends TypeToken<HashMap<String, String>> {
}
