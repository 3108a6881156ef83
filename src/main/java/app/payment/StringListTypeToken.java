/*
 * Gson type token describing a List of String for JSON parsing.
 */
package app.payment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
