/*
 * Gson type token that captures AllRecordModel as a reified type for JSON conversion.
 */
package app.util;

import com.appx.core.model.AllRecordModel;
import com.google.gson.reflect.TypeToken;

class AllRecordTypeTokenOne extends TypeToken<AllRecordModel> {
    public AllRecordTypeTokenOne() {
    }
}
