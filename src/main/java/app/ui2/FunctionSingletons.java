/*
 * Bundles several small callbacks into one final class with no fields. The five shared instances
 * each implement ResultListener, Bundleable.Creator and Transformer, so a caller uses whichever
 * method matches the interface it holds. getConstructor finds the FLAC extractor by reflection,
 * fromBundle rebuilds playback parameters, apply maps a PerfMetric through its t method, and call
 * accepts a ResultItem. Because no instance holds state, the instances differ only by the name
 * they are reached through.
 */
package app.ui2;

import android.os.Bundle;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.firebase.perf.v1.PerfMetric;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import downloader.ResultListener;
import downloader.ResultItem;

public final class FunctionSingletons implements ResultListener, Bundleable.Creator, Transformer {
    public static final FunctionSingletons FLAC_CONSTRUCTOR_SUPPLIER = new FunctionSingletons();
    public static final FunctionSingletons PARAMETERS_CREATOR = new FunctionSingletons();
    public static final FunctionSingletons KEY_SERIALIZER = new FunctionSingletons();
    public static final FunctionSingletons PERF_METRIC_TRANSFORMER = new FunctionSingletons();
    public static final FunctionSingletons PARAMETERS_PARSER = new FunctionSingletons();

    /**
     * Returns null unless FlacLibrary.isAvailable returns exactly Boolean.TRUE, and otherwise the
     * FlacExtractor constructor that takes one int. If either class is absent from the classpath,
     * the caller gets ClassNotFoundException.
     */
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (!Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke((Object) null, new Object[0]))) {
            return null;
        }
        return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(new Class[]{Integer.TYPE});
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // intToStringMaxRadix turns 0 and 1 into the keys "0" and "1". A missing entry defaults to
        // 1.0, so an empty Bundle yields speed 1.0 and pitch 1.0.
        float f = bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), 1.0f);
        float f2 = bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), 1.0f);
        return new PlaybackParameters(f, f2);
    }

    @Override
    public Object apply(Object obj) {
        // Any argument that is not a PerfMetric throws ClassCastException here.
        return ((PerfMetric) obj).t();
    }

    @Override
    public void call(Object obj) {
        ResultItem item = (ResultItem) obj;
    }
}
