package app.logging;

/** The app's debug log under its other name; writes through {@link Logger2}. */
public final class Logger extends Logger2 {
    private Logger() {
    }
}
