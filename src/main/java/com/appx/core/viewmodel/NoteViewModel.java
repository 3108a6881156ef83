/*
 * Requests a course's notes by courseId and passes the raw JSON list to the view through the
 * shared empty helper; nothing here reads the notes' fields.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.google.gson.JsonObject;

import java.util.List;

import app.callback.NoteView;

/**
 * A course's notes.
 */
public class NoteViewModel extends BaseViewModel {

    public NoteViewModel(Application application) {
        super(application);
    }

    public void getNotes(NoteView view, String courseId) {
        request(api().getNotes(params("courseId", courseId)), view, (List<JsonObject> data) -> empty(view, data));
    }
}
