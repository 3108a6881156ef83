package com.appx.core.model;

import java.util.List;

public class PopUpResponseModel {
    private List<PopUpModel> popUpModelArrayList;

    public List<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
