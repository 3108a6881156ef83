/*
 * Extends BaseView with two boolean setters, one for enabled and one for checked.
 */
package app.callback;

public interface ToggleView extends BaseView {
    void setToggleEnabled(boolean enabled);

    void setToggleChecked(boolean checked);
}
