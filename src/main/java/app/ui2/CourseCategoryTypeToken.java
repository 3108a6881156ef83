/*
 * Gson type token for List<CourseCategoryItem>, so the JSON parse keeps the generic element type.
 */
package app.ui2;

import com.appx.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryTypeToken extends TypeToken<List<CourseCategoryItem>> {

    public CourseCategoryTypeToken() {
    }
}
