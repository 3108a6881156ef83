package com.appx.core.activity;

import com.appx.core.model.QualityModel;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type of the stored CURRENT_QUALITY (FileSizeFetcher).
 */
public final class NewStreamingActivity$QualityModelType extends TypeToken<QualityModel> {
}
