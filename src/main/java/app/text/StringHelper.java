package app.text;

/** Small string operations that take nothing for granted about case. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The text with every occurrence of oldValue replaced by newValue. */
    public static String replaceText(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return replaceText(text, oldValue, newValue);
    }

    /** Whether both are null or equal, ignoring case when asked. */
    public static boolean matches(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
