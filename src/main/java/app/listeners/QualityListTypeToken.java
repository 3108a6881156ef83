/*
 * Guava type token holding the full generic type List<? extends QualityModel>, which a plain Class
 * object cannot express.
 */
package app.listeners;

import com.appx.core.model.QualityModel;
import com.google.common.reflect.TypeToken;

import java.util.List;

public final class QualityListTypeToken extends TypeToken<List<? extends QualityModel>> {
}
