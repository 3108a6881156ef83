package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Context;

import com.appx.core.model.DynamicLinkModel;

import app.callback.DynamicLinkView;

/**
 * Share links to an item: the link opens the item in the app through the API host's "link" path.
 */
public class DynamicLinksViewModel extends BaseViewModel {

    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    public void generateDynamicLink(Context context, DynamicLinkModel link) {
        if (context instanceof DynamicLinkView) {
            ((DynamicLinkView) context).openDynamicLink(link);
        }
    }
}
