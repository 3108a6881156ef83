/*
 * Empty extension of BaseView, so only the inherited callbacks need implementing.
 */
package app.callback;

public interface MarkerViewN4 extends BaseView {
}
