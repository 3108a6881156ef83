package app.util;

import java.util.Locale;

/**
 * A file size in bytes as the download labels show it: "512K", "3.4M", "1.20G".
 */
public final class FileSizeFormatter {
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    private FileSizeFormatter() {
    }

    public static String format(long bytes) {
        if (bytes >= GB) {
            return String.format(Locale.ROOT, "%.2fG", bytes / (double) GB);
        }
        if (bytes >= MB) {
            return String.format(Locale.ROOT, "%.1fM", bytes / (double) MB);
        }
        return (bytes / KB) + "K";
    }

    public static String formatSize(long bytes) {
        return format(bytes);
    }
}
