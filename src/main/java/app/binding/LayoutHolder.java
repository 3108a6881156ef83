/*
 * Groups a root LinearLayout with a frame and a toolbar binding under a kind tag; getLayout
 * returns the layout field.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class LayoutHolder {
  // Tells which of the merged layout variants this instance holds.
  public final int kind;

  public final LinearLayout layout;

  public final FrameLayout frame;

  public final ToolbarBinding toolbar;

  /**
   * All three branches return the same field, so the result does not depend on kind.
   */
  public final LinearLayout getLayout() {
    switch (kind) {
      case 0:
        return layout;
      case 1:
        return layout;
      default:
        return layout;
    }
  }

  public LayoutHolder(LinearLayout layout, FrameLayout frame, ToolbarBinding toolbar, int kind) {
    this.kind = kind;
    this.layout = layout;
    this.frame = frame;
    this.toolbar = toolbar;
  }
}
