/*
 * Requests a course's Telegram groups of a given type and tells the view either that there are
 * none or what the list is.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.TelegramModel;

import java.util.List;

import app.callback.TelegramView;

/**
 * The Telegram groups of a course.
 */
public class TelegramViewModel extends BaseViewModel {

    public TelegramViewModel(Application application) {
        super(application);
    }

    public void fetch(TelegramView view, String courseId, String type) {
        // The type is trimmed, so " paid " is sent as "paid"; a null type stays null.
        request(api().getTelegramGroups(params("courseId", courseId, "type", type == null ? null : type.trim())), view,
                (List<TelegramModel> data) -> {
                    if (data == null || data.isEmpty()) {
                        // A null or empty list fires both empty-state callbacks, and a non-empty
                        // list fires both list callbacks.
                        view.showTelegramEmpty();
                        view.showEmptyState();
                    } else {
                        view.showTelegramGroups(data);
                        view.showTelegramList(data);
                    }
                });
    }
}
