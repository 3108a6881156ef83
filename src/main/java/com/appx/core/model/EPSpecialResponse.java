/*
 * Response envelope with an int status, a total kept as a string, a message, and a list of
 * ExamSpecialModel entries that stays null unless filled.
 */
package com.appx.core.model;

import java.util.List;

public class EPSpecialResponse {
    private int status;
    private String total;
    private String message;
    private List<ExamSpecialModel> data;

    public int getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public String getMessage() {
        return message;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
