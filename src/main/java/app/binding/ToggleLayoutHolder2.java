/*
 * Pairs two view groups with an untyped value under a kind tag; getLayout returns the first group
 * as a LinearLayout whatever the kind, so that group must be a LinearLayout.
 */
package app.binding;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ToggleLayoutHolder2 {
  // Tells which of the merged layout variants this instance holds.
  public final int kind;

  public final ViewGroup layout;

  public final ViewGroup other;

  public final Object data;

  public final LinearLayout getLayout() {
    switch (kind) {
      case 0:
        return (LinearLayout) layout;
      default:
        return (LinearLayout) layout;
    }
  }

  public ToggleLayoutHolder2(ViewGroup layout, ViewGroup other, Object data, int kind) {
    this.kind = kind;
    this.layout = layout;
    this.other = other;
    this.data = data;
  }
}
