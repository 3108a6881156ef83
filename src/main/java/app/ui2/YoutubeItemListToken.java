/*
 * Gson TypeToken subclass that captures List<YoutubeApiResponseItem>, whose element type erasure
 * would otherwise hide at runtime.
 */
package app.ui2;

import com.appx.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeItemListToken extends TypeToken<List<YoutubeApiResponseItem>> {
}
