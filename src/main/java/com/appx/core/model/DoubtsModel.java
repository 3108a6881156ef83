/*
 * Holds a doubt id, exam name and int approval flag; only the doubt id can be changed afterwards,
 * through setDoubtId.
 */
package com.appx.core.model;

public class DoubtsModel {
    private String doubtId;
    private String examName;
    private int approvalFlag;

    public String getDoubtId() {
        return doubtId;
    }

    public String getExamName() {
        return examName;
    }

    public int getApprovalFlag() {
        return approvalFlag;
    }

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }
}
