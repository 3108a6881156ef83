package app.callback;

/**
 * The quiz screen that the question navigator reports the chosen question's answer to.
 */
public interface QuizNavigator {
}
