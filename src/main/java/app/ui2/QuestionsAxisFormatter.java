/*
 * Chart axis formatter that truncates the value and appends " Questions", so 12.7 becomes "12
 * Questions".
 */
package app.ui2;

import app.chart.ChartValueFormatter;

public final class QuestionsAxisFormatter extends ChartValueFormatter {
    @Override
    public final String getFormattedValue(float f) {
        return ((int) f) + " Questions";
    }
}
