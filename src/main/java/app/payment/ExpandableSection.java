package app.payment;

import android.view.View;
import android.widget.ImageView;

import app.listeners.MenuClickListener;

/**
 * A header whose tap shows or hides the part under it, the arrow turning with it
 * (MenuClickListener kind 13).
 */
public final class ExpandableSection {
    public final Binding binding;

    public ExpandableSection(View header, ImageView arrowIcon, View expandableLayout) {
        this.binding = new Binding(arrowIcon, expandableLayout);
        header.setOnClickListener(new MenuClickListener(this, 13));
    }

    public static final class Binding {
        public final ImageView arrowIcon;
        public final View expandableLayout;

        public Binding(ImageView arrowIcon, View expandableLayout) {
            this.arrowIcon = arrowIcon;
            this.expandableLayout = expandableLayout;
        }
    }
}
