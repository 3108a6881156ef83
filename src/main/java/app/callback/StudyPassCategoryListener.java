package app.callback;

/**
 * Receives the categories and study passes of the course list.
 */
public interface StudyPassCategoryListener extends CategoryListener {
}
