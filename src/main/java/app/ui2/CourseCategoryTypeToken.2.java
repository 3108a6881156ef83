package app.ui2;

import com.appx.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass keeps the generic List type at runtime so Gson can parse categories.
 */
class CourseCategoryTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryTypeToken() {
    }
}
