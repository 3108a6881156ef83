/*
 * Stores and reads the app's language in the preferences under the LANGUAGE key, with "en"
 * returned when nothing has been stored yet.
 */
package com.appx.core.viewmodel;

import android.app.Application;

/**
 * The user's settings on this device: the app's language.
 */
public class SettingViewModel extends BaseViewModel {
    public static final String LANGUAGE = "LANGUAGE";

    public SettingViewModel(Application application) {
        super(application);
    }

    public String getLanguage() {
        return preferences.getString(LANGUAGE, "en");
    }

    public void setLanguage(String language) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getLanguage call right after already sees the new value.
        preferences.edit().putString(LANGUAGE, language).apply();
    }
}
