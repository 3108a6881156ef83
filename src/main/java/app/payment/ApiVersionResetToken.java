/*
 * Gson type token that resetApiVersion uses to parse a stored ApiVersionModel.
 */
package app.payment;

import com.appx.core.model.ApiVersionModel;
import com.google.gson.reflect.TypeToken;

public final class ApiVersionResetToken extends TypeToken<ApiVersionModel> {
}
