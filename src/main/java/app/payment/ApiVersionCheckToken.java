/*
 * Gson type token that isVersionChanged uses to parse a stored ApiVersionModel.
 */
package app.payment;

import com.appx.core.model.ApiVersionModel;
import com.google.gson.reflect.TypeToken;

public final class ApiVersionCheckToken extends TypeToken<ApiVersionModel> {
}
