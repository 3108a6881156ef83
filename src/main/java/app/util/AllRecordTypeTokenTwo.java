/*
 * Gson type token that carries the AllRecordModel type for use with Gson.
 */
package app.util;

import com.appx.core.model.AllRecordModel;
import com.google.gson.reflect.TypeToken;

class AllRecordTypeTokenTwo extends TypeToken<AllRecordModel> {
    public AllRecordTypeTokenTwo() {
    }
}
