package app.ui2;

import app.chart.ChartValueFormatter;

// Formats every value as an empty label
public final class EmptyAxisLabelFormatter extends ChartValueFormatter {
    @Override
    public final String formatValue(float value) {
        return "";
    }
}
