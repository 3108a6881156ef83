/*
 * Fills shared fields from either of two layouts: a thumbnail with a text view and a
 * RelativeLayout, or a thumbnail with a progress bar and a VideoView. caption, image and container
 * alias progressBar, thumbImage and videoView, so progressBar may hold a TextView and videoView
 * may hold a RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

public final class VideoPlayerBinding {
  public final RelativeLayout rootView;

  public final ImageView thumbImage;

  /**
   * Typed View rather than ProgressBar so that the first constructor can store its TextView here.
   */
  public final View progressBar;

  public final View videoView;

  /** The same views under the names the list and player code use: the text or progress bar, the image and the video. */
  public final View caption;

  public final ImageView image;

  public final View container;

  public VideoPlayerBinding(RelativeLayout rootView, ImageView thumbImage, TextView text,
      RelativeLayout layout) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.progressBar = text;
    this.videoView = layout;
    this.caption = text;
    this.image = thumbImage;
    this.container = layout;
  }

  public VideoPlayerBinding(RelativeLayout rootView, ProgressBar progressBar,
      ImageView thumbImage, VideoView videoView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.thumbImage = thumbImage;
    this.videoView = videoView;
    this.caption = progressBar;
    this.image = thumbImage;
    this.container = videoView;
  }
}
