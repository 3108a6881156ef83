package app.state;

/** State shared between screens for the length of one run. */
public final class AppState {
    /** The YouTube API key used until the home screen has chosen one. */
    public static final String defaultKey = "";

    /** The YouTube API key the home screen found working. */
    public static String youtubeApiKey = defaultKey;

    /**
     * Set when a test or quiz is opened from the course contents; the contents screen reloads
     * once when it comes back, and clears it.
     */
    public static boolean refreshFolderContents;

    private AppState() {
    }
}
