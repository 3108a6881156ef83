/*
 * Gson type token for a list of strings; SubscriptionManager parses slug lists with it.
 */
package app.payment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SlugListTypeToken extends TypeToken<List<? extends String>> {
}
