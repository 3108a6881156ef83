package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.appx.core.model.DynamicLinkModel;

import app.util.AppUtils;

/**
 * Share links to an item: the app's own link ("<package>://link?id=..&type=.."), which
 * DynamicLinksActivity receives and routes to the item's screen.
 */
public class DynamicLinksViewModel extends BaseViewModel {

    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    /** Shares the item's title with its link. */
    public void generateDynamicLink(Context context, DynamicLinkModel link) {
        Uri uri = new Uri.Builder().scheme(context.getPackageName()).authority("link")
                .appendQueryParameter("id", link.getId()).appendQueryParameter("type", link.getType().getValue()).build();
        AppUtils.shareText(context, link.getTitle() + "\n" + uri);
    }
}
