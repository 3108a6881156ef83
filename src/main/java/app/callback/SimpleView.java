/*
 * Adds no methods; an implementer handles only the inherited BaseView callbacks.
 */
package app.callback;

public interface SimpleView extends BaseView {
}
