package app.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Puts a fragment into a container of the activity that the given context is. */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    private static FragmentManager manager(Context context) {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    /** Replaces the container's fragment; Back returns to the one before. */
    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        navigate(manager(context), containerId, fragment, tag);
    }

    public static void replace(Context context, int containerId, Fragment fragment, String tag) {
        navigate(manager(context), containerId, fragment, tag);
    }

    public static void navigate(Context context, int containerId, Fragment fragment, String tag) {
        navigate(manager(context), containerId, fragment, tag);
    }

    public static void navigate(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /** Adds the fragment over the container's current one; Back removes it. */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        manager(context).beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /** Shows the fragment in the container in place of the current one, outside the back stack. */
    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        manager(context).beginTransaction().replace(containerId, fragment, tag).commit();
    }

    public static void loadFragment(Context context, int containerId, Fragment fragment, String tag) {
        showFragment(context, containerId, fragment, tag);
    }
}
