package app.ui2;

import com.appx.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the video API keys that the home screen keeps under YOUTUBE_API_LIST. */
final class YoutubeApiListTypeToken extends TypeToken<List<YoutubeApiResponseItem>> {
}
