/*
 * Searches courses by the request's text and gives the result list to the listener twice: once as
 * loaded data and once to show.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.CourseModel;
import com.appx.core.model.SearchRequestModel;
import com.google.gson.JsonObject;

import java.util.List;

import app.callback.CourseListener;

/**
 * Course search.
 */
public class SearchViewModel extends BaseViewModel {

    public SearchViewModel(Application application) {
        super(application);
    }

    public void search(CourseListener view, SearchRequestModel request, boolean more) {
        JsonObject json = gson.toJsonTree(request).getAsJsonObject();
        // The text comes from "search", else "query", else empty; a request with only query
        // "maths" sends search "maths", always with start "-1".
        String text = json.has("search") ? json.get("search").getAsString()
                : json.has("query") ? json.get("query").getAsString() : "";
        request(api().getCourses(params("search", text, "start", "-1")), view, (List<CourseModel> data) -> {
            view.onCoursesLoaded(data);
            view.showCourses(data);
        });
    }
}
