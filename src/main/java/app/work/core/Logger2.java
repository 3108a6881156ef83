/*
 * Holds one lazily created logger shared across the process, and a helper that builds prefixed log
 * tags.
 */
package app.work.core;

public abstract class Logger2 {
    public static final Object lock = new Object();
    public static volatile Logger2 logger = null;

    public static Logger2 get() {
        synchronized (lock) {
            if (logger == null) {
                logger = new DefaultLogger(
                        3);
            }
            return logger;
        }
    }

    /**
     * Prefixes WM- and keeps at most 20 characters of the name, so the tag never exceeds 23
     * characters; InputMerger becomes WM-InputMerger.
     */
    public static String tagWithPrefix(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    public static final class DefaultLogger extends app.work.core.Logger2 {
        public DefaultLogger(int i) {
        }
    }
}
