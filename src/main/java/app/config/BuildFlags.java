package app.config;

/** Switches of this build, and the ones a run turns on. */
public final class BuildFlags {
    /** Windows that show course content are kept out of screenshots and recordings. */
    public static boolean disableScreenshots;
    public static boolean disableScreenRecording;

    /** The screens warn when screenshots are still allowed. */
    public static boolean secureScreenEnabled;

    /** Set when the remote screenshot code changed and the app restarts from the splash screen. */
    public static boolean restartRequested;
    public static boolean settingsChanged;

    private BuildFlags() {
    }
}
