/*
 * Abstract contract for combining a list of work input Data objects into one Data.
 */
package app.work.core;

import java.util.List;

public abstract class InputMerger {
    public static final int defaultValue = 0;

    static {
        Logger2.tagWithPrefix("InputMerger");
    }

    public abstract androidx.work.Data merge(List<androidx.work.Data> list);
}
