package app.util;

import java.util.Collection;

/**
 * Helpers for lists.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The size of a collection, for sizing a list built from it; 10 when it has none. */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
