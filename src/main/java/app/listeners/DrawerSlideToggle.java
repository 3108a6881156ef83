package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Only onDrawerOpened() is overridden. Construction is passed straight to ActionBarDrawerToggle unchanged.
 */
public final class DrawerSlideToggle extends ActionBarDrawerToggle {
    public DrawerSlideToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, 0, 0);
    }

    @Override // ActionBarDrawerToggle
    public final void onDrawerOpened(View drawerView) {
        // drawer fully open; the indicator's description follows it when the indicator is enabled.
        super.onDrawerOpened(drawerView);
    }
}
