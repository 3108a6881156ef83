package app.callback;

/**
 * The categorised-courses screen: it reads the categorised list back once it is stored.
 */
public interface CategoryLoaderView extends BaseView {
    void loadCategories();
}
