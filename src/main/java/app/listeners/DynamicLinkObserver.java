/*
 * LiveData observer tied to a dynamic-links activity. Each emitted value is cast to a String, so a
 * value of any other type throws ClassCastException, and the stored activity is required to be
 * non-null.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.appx.core.activity.DynamicLinksActivity;

import java.util.Objects;

public final class DynamicLinkObserver implements Observer {
    public final DynamicLinksActivity activity;

    public DynamicLinkObserver(final DynamicLinksActivity dynamicLinksActivity) {
        this.activity = dynamicLinksActivity;
    }

    @Override
    public final void onChanged(Object value) {
        DynamicLinksActivity dynamicLinksActivity = this.activity;
        String link = (String) value;
        Objects.requireNonNull(dynamicLinksActivity);
    }
}
