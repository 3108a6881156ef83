package app.chart;

/**
 * Turns a chart value into the label shown for it. Subclasses override either method; by default
 * the label is the value as written.
 */
public abstract class ChartValueFormatter {
    public String getFormattedValue(float value) {
        return formatValue(value);
    }

    public String formatValue(float value) {
        return String.valueOf(value);
    }
}
