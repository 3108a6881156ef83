package app.ui2;

/** Where an uploaded file belongs; its name starts the file's name on the server. */
public enum Willings {
    DOUBTS
}
