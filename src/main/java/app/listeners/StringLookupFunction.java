/*
 * Adapts the NewStreamingActivity$LabelMap singleton to java.util.function.Function: apply returns
 * whatever that map's get returns for the argument.
 */
package app.listeners;

import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.NewStreamingActivity$LabelMap;

import java.util.function.Function;

public final class StringLookupFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        NewStreamingActivity$LabelMap labels = NewStreamingActivity$LabelMap.INSTANCE;
        return labels.get(obj);
    }

    public StringLookupFunction() {
        // Reading INSTANCE here only makes sure that class is initialised; nothing is stored.
        NewStreamingActivity$LabelMap labels = NewStreamingActivity$LabelMap.INSTANCE;
    }
}
