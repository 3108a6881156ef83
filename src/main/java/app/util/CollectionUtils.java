package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Copies and reads of lists. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list with the same elements, which the caller may change. */
    public static <T> List<T> toMutableList(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }

    public static <T> List<T> toList(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }

    /** The first element; an empty collection throws. */
    public static <T> T first(Iterable<T> elements) {
        Iterator<T> iterator = elements.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }
}
