package app.callback;

/**
 * The categorised-courses screen: it reads the categorised list back once it is stored.
 */
public interface MarkerViewK extends BaseView {
    void loadCategories();
}
