/*
 * Wraps a list of pop-up entries. The list is never created here, so it may be null.
 */
package com.appx.core.model;

import java.util.ArrayList;

public class PopUpResponseModel {
    private ArrayList<PopUpModel> popUpModelArrayList;

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
