/*
 * One option on an OMR row with its selected flag; only selected can change after construction, so
 * the option text stays fixed while the flag toggles.
 */
package com.appx.core.model;

public class TestOmrOptionModel {
    private String option;
    private boolean selected;

    public TestOmrOptionModel(String option, boolean selected) {
        this.option = option;
        this.selected = selected;
    }

    public TestOmrOptionModel() {
    }

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
