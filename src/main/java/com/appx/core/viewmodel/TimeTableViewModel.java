/*
 * Asks the server for the timetable of the signed-in user's id and passes the list on, but only
 * when the view is a LiveVideoAdapter.LiveVideoListener.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.LiveVideoModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.BaseView;
import app.ui.LiveVideoAdapter;

/**
 * The timetable: today's live classes of the user's courses.
 */
public class TimeTableViewModel extends BaseViewModel {

    public TimeTableViewModel(Application application) {
        super(application);
    }

    public void fetchTimeTable(BaseView view) {
        request(api().getTimeTable(params("userId", userId())), view, (List<LiveVideoModel> data) -> {
            // A view of any other type gets nothing, and a null list reaches the listener as an
            // empty one, so the listener never has to check for null.
            if (view instanceof LiveVideoAdapter.LiveVideoListener) {
                ((LiveVideoAdapter.LiveVideoListener) view).showTimeTable(data == null ? new ArrayList<>() : data);
            }
        });
    }
}
