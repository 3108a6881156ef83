/*
 * Bundles the thirteen widgets of one record row into final fields so callers can reach each one
 * by name. Unlike the bind-based classes, it does no lookup or null check itself. The constructor
 * copies whatever references it receives, and there is no separate root field or getRoot.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views that AllRecordAdapter looks up in its layout and hands to the constructor.
 */
public final class AllRecordRowBinding {
    public final TextView attemptQuiz;
    public final LinearLayout dataLayout;
    public final ImageView icon;
    public final LinearLayout layout;
    public final ImageView lock;
    public final ImageView play;
    public final TextView studyMaterial;
    public final ImageView videoplayed;
    public final TextView viewpdfbutton;
    public final TextView viewpdfbutton2;
    public final TextView youtubeliveTime;
    public final TextView youtubeliveTitle;
    public final LinearLayout youtubevideobutton;

    /**
     * Arguments are stored in field order. Six are TextViews, four ImageViews and three
     * LinearLayouts, so swapping two of the same type still compiles but wires the wrong view.
     */
    public AllRecordRowBinding(TextView attemptQuiz, LinearLayout dataLayout, ImageView icon, LinearLayout layout, ImageView lock, ImageView play, TextView studyMaterial, ImageView videoplayed, TextView viewpdfbutton, TextView viewpdfbutton2, TextView youtubeliveTime, TextView youtubeliveTitle, LinearLayout youtubevideobutton) {
        this.attemptQuiz = attemptQuiz;
        this.dataLayout = dataLayout;
        this.icon = icon;
        this.layout = layout;
        this.lock = lock;
        this.play = play;
        this.studyMaterial = studyMaterial;
        this.videoplayed = videoplayed;
        this.viewpdfbutton = viewpdfbutton;
        this.viewpdfbutton2 = viewpdfbutton2;
        this.youtubeliveTime = youtubeliveTime;
        this.youtubeliveTitle = youtubeliveTitle;
        this.youtubevideobutton = youtubevideobutton;
    }
}
