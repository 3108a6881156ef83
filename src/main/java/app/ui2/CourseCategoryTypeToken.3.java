package app.ui2;

import com.appx.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the generic type List<CourseCategoryItem> so Gson can parse a JSON array into that list
 * type.
 */
class CourseCategoryTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryTypeToken() {
    }
}
