/*
 * Callbacks through which an implementer learns of an empty action state, a selected action or a
 * cancelled one.
 */
package app.callback;

public interface ActionCallbackView {
    void showActionEmpty();

    void onActionSelected();

    void onActionCancelled();
}
