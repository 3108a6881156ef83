package app.callback;

/**
 * Marker for callback views that add no methods to {@link BaseCallbackView}.
 */
public interface BaseCallbackChildView extends BaseCallbackView {
}
