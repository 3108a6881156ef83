package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.RequestFormPostModel;

import java.util.Map;

import app.callback.BaseView;

/**
 * Sends the request form (a topic the user asks content for).
 */
public class RequestFormViewModel extends BaseViewModel {

    public RequestFormViewModel(Application application) {
        super(application);
    }

    public void postRequest(BaseView view, RequestFormPostModel form) {
        Map<String, String> fields = gson.fromJson(gson.toJson(form),
                new com.google.gson.reflect.TypeToken<Map<String, String>>() { }.getType());
        fields.put("userid", userId());
        request(api().postRequest(fields), view, data -> view.showBaseDialog("", "Request sent", 200, ""));
    }
}
