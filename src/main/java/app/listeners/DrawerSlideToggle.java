package app.listeners;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Only a() is overridden. Construction is passed straight to h.c_2 unchanged.
 */
public final class DrawerSlideToggle extends h.c_2 {
    public DrawerSlideToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }

    @Override // h.c_2
    public final void a() {
        // drawer fully open
        e(1.0f);
        // When e is false, only e(1.0f) runs. g is passed on unchanged.
        if (this.e) {
            int descriptionRes = this.g;
            this.a.e(descriptionRes);
        }
    }
}
