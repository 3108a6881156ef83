package app.binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds a container, two views and an untyped middle object that the caller must cast.
 */
public final class QuadViewBinding {
    public final ViewGroup container;
    public final View firstView;
    public final Object middle;
    public final View lastView;

    public QuadViewBinding(ViewGroup linearLayout2, View centerAdText, Object sectionAdmob, View mainLayout) {
        this.container = linearLayout2;
        this.firstView = centerAdText;
        this.middle = sectionAdmob;
        this.lastView = mainLayout;
    }
}
