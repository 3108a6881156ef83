package app.callback;

/**
 * The notes screen: it takes the loading, empty and error states.
 */
public interface NoteView extends BaseView {
}
