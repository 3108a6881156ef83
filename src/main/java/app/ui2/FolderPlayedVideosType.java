/*
 * Gson type token for the folder played-videos map of String keys to String values.
 */
package app.ui2;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

public final class FolderPlayedVideosType extends TypeToken<HashMap<String, String>> {
}
