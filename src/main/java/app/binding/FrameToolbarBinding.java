/*
 * Holds a screen's fragment container and its toolbar binding; the root LinearLayout passed to the
 * constructor is not kept.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameToolbarBinding {
  public final FrameLayout fragmentFrame;

  public final ToolbarBinding toolbar;

  public FrameToolbarBinding(LinearLayout rootView, FrameLayout fragmentFrame,
      ToolbarBinding toolbar) {
    this.fragmentFrame = fragmentFrame;
    this.toolbar = toolbar;
  }
}
