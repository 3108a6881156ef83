package com.appx.core;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

import app.cache.CacheManager;
import app.state.AppState;

/**
 * The application: keeps itself and its context where the screens and helpers reach them, and the
 * state of one run that a restart clears.
 */
public class Appx extends Application {
    public static Appx instance;
    public static Context appContext;
    public static Context context;

    /** What one run keeps between screens; reset before the app restarts from its splash screen. */
    public static final RunState appState = new RunState();

    /** Made by the first screen that needs it (the shorts). */
    public CacheManager cacheManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        // the doubts' repository reads the default Firebase app (settings: values/google_services.xml)
        FirebaseApp.initializeApp(this);
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Called when the remote screenshot code matches the stored one: screenshots stay allowed and
     * the splash screen's routing goes on unchanged.
     */
    public void continueStartup() {
    }

    /** The state of one run (app.state.AppState). */
    public static final class RunState {
        /** Back to the values that a new run starts with. */
        public void reset() {
            AppState.youtubeApiKey = AppState.defaultKey;
            AppState.refreshFolderContents = false;
        }
    }

    /** The app's one download manager. */
    public static final downloader.DownloadQueue downloadManager = new downloader.DownloadQueue();
}
