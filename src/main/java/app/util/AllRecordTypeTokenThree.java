/*
 * Gson type token that captures AllRecordModel for Gson to read and write it.
 */
package app.util;

import com.appx.core.model.AllRecordModel;
import com.google.gson.reflect.TypeToken;

class AllRecordTypeTokenThree extends TypeToken<AllRecordModel> {
    public AllRecordTypeTokenThree() {
    }
}
