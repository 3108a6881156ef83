package app.callback;

/**
 * UI contract for views that receive a single boolean state flag.
 */
public interface BooleanStateView extends BaseView {
    /**
     * The single boolean carries the whole state; there is no separate off or reset callback.
     */
    void setStateFlag(boolean isOn);
}
