/*
 * Extends BaseView with one callback that hands the view a single boolean flag.
 */
package app.callback;

public interface BooleanFlagView extends BaseView {
    void setFlag(boolean enabled);
}
