/*
 * Holds one int approvalFlag, which is 0 on a new instance until filled.
 */
package com.appx.core.model;

public class DoubtCommentModel {
    private int approvalFlag;

    public int getApprovalFlag() {
        return approvalFlag;
    }
}
