package app.callback;

/**
 * UI contract for views that can render a long integer value.
 */
public interface LongValueView {
    /**
     * Does not extend BaseView; the value is a primitive long, so it is never null.
     */
    void showLongValue(long value);
}
