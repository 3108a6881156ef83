/*
 * Gson type token capturing InstructorDataItem for deserialising that model.
 */
package app.ui;

import com.appx.core.model.InstructorDataItem;
import com.google.gson.reflect.TypeToken;

class InstructorDataTypeToken extends TypeToken<InstructorDataItem> {
    public InstructorDataTypeToken() {
    }
}
