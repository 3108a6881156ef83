/*
 * One option of a test question with its text, image, number, font and selection; only selected
 * has a setter.
 */
package com.appx.core.model;

public class TestOptionModel {
    private String fontfamily;
    private String option;
    /**
     * optionImage starts as an empty string rather than null, so a missing image reads as ""
     * unless the field is overwritten.
     */
    private String optionImage = "";
    private int optionNumber;
    private String textviewoption;
    private boolean selected;

    public String getFontfamily() {
        return fontfamily;
    }

    public String getOption() {
        return option;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    public String getTextviewoption() {
        return textviewoption;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
