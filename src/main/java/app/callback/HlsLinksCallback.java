package app.callback;

import com.appx.core.model.HlsQualityModel;

import java.util.List;

/**
 * Receives the qualities (HLS links) of a video, for the player to choose from.
 */
public interface HlsLinksCallback {
    void onHlsQualitiesLoaded(List<HlsQualityModel> qualities);
}
