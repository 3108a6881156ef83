package app.callback;

/**
 * Base of the callback views that BaseCallbackChildView and its kind extend; it asks for no method itself.
 */
public interface BaseCallbackView {
}
