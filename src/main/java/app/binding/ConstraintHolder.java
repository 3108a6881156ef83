/*
 * Bundles a root layout with two untyped companions under a kind tag; getLayout returns the root
 * cast to ConstraintLayout.
 */
package app.binding;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintHolder {
  // Tells which of the merged layout variants this instance holds.
  public final int kind;

  public final ViewGroup layout;

  public final Object first;

  public final Object second;

  /**
   * Both branches make the same cast, so the layout must be a ConstraintLayout whatever the kind.
   */
  public final ConstraintLayout getLayout() {
    switch (kind) {
      case 0:
        return (ConstraintLayout) layout;
      default:
        return (ConstraintLayout) layout;
    }
  }

  public ConstraintHolder(ViewGroup layout, Object first, Object second, int kind) {
    this.kind = kind;
    this.layout = layout;
    this.first = first;
    this.second = second;
  }
}
