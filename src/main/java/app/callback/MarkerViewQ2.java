/*
 * Adds no methods; an implementer answers only the callbacks inherited from BaseView.
 */
package app.callback;

public interface MarkerViewQ2 extends BaseView {
}
