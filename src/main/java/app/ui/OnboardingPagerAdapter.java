/*
 * Feeds a three-page onboarding pager in which each page is a fragment showing one drawable.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui2.OnboardingFragment;

import com.qumfjx.qqfzms.R;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public OnboardingPagerAdapter(FragmentManager fragmentManager, Context context) {
        // The context argument is not kept; only the fragment manager and the value 0 reach the
        // superclass.
        super(fragmentManager, 0);
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final Fragment getItem(int i) {
        OnboardingFragment onboardingFragment;
        OnboardingFragment.Companion companion = OnboardingFragment.Companion;
        // Positions 0, 1 and 2 map to the first, second and third onboarding images; any other
        // position leaves null, and checkNotNull then throws a NullPointerException.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    onboardingFragment = null;
                } else {
                    onboardingFragment = companion.newInstance(R.drawable.onboarding_3);
                }
            } else {
                onboardingFragment = companion.newInstance(R.drawable.onboarding_2);
            }
        } else {
            onboardingFragment = companion.newInstance(R.drawable.onboarding_1);
        }
        Intrinsics.checkNotNull(onboardingFragment);
        return onboardingFragment;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Titles are zero-based, so the first page is titled "Page 0".
        return "Page " + i;
    }
}
