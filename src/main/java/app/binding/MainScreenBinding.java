/*
 * Holds a screen's views for two unrelated layouts, one per constructor, and mode records which
 * one ran, 0 or 1. Fields are typed loosely (View, ViewGroup, Object) so that each can take a
 * different view class per layout, and a field's name often does not match what is stored in it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

public final class MainScreenBinding {
    /**
     * Check mode before casting: primaryButton is a Button in mode 0 but a NestedScrollView in
     * mode 1, iconView is an ImageView or a RecyclerView, and extraBinding is a ToolbarBinding or
     * a TextView.
     */
    public final int mode;
    public final TextView titleText;
    public final Object contentView;
    public final Object extraBinding;
    public final ViewGroup leftContainer;
    public final ViewGroup listContainer;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView countText;
    public final View primaryButton;
    public final View secondaryButton;
    public final LinearLayout rootLayout;
    public final View editField;
    public final ViewGroup footerLayout;
    public final View iconView;
    public final View badgeImage;

    /**
     * Mode 0 constructor; each of its fifteen parameters is stored in exactly one field.
     */
    public MainScreenBinding(LinearLayout root, LinearLayout contentLayout, TextView title, EditText editText, TextView footerText, TextView priceText, LinearLayout topLayout, Button leftButton, Button rightButton, LinearLayout bottomLayout, ImageView logo, ToolbarBinding SettingsProfileActivity2, ImageView userImage, TextView userName, LinearLayout mainLayout) {
        this.mode = 0;
        this.rootLayout = root;
        this.contentView = contentLayout;
        this.titleText = title;
        this.editField = editText;
        this.subtitleText = footerText;
        this.priceText = priceText;
        this.leftContainer = topLayout;
        this.primaryButton = leftButton;
        this.secondaryButton = rightButton;
        this.footerLayout = bottomLayout;
        this.iconView = logo;
        this.extraBinding = SettingsProfileActivity2;
        this.badgeImage = userImage;
        this.countText = userName;
        this.listContainer = mainLayout;
    }

    /**
     * Mode 1 constructor. The card slider binding goes into contentView and the slider view into
     * secondaryButton, so code written for mode 0 would find a SliderView where it expects a
     * button.
     */
    public MainScreenBinding(LinearLayout root, CardSliderBinding slider, RecyclerView recyclerView, TextView companyText, RecyclerView featuredCategoryRecycler, RecyclerView slider2Recycler, TextView freelanceCountText, RelativeLayout projectLayout, NestedScrollView profileLayout, SliderView serviceTypeSlider, TextView vehicleNameText, RecyclerView title, RecyclerView accountInfoText, TextView companyText2, TextView rootList) {
        this.mode = 1;
        this.rootLayout = root;
        this.contentView = slider;
        this.leftContainer = recyclerView;
        this.titleText = companyText;
        this.footerLayout = featuredCategoryRecycler;
        this.listContainer = slider2Recycler;
        this.subtitleText = freelanceCountText;
        this.editField = projectLayout;
        this.primaryButton = profileLayout;
        this.secondaryButton = serviceTypeSlider;
        this.priceText = vehicleNameText;
        this.iconView = title;
        this.badgeImage = accountInfoText;
        this.countText = companyText2;
        this.extraBinding = rootList;
    }
}
