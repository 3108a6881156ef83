/*
 * Binds a toolbar layout whose root is itself the Toolbar. bind casts the root, finds the text
 * view and the header image inside it, and stores the root twice, as rootView and as toolbar.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

public final class ToolbarBinding {
  public final ViewGroup rootView;

  public final ViewGroup toolbar;

  public final TextView toolbarText;

  /**
   * Object-typed; bind stores here the ImageView found under tv_header_title.
   */
  public final Object toolbarTitle;

  public static ToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a Toolbar throws ClassCastException
      // rather than the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_text;
      TextView toolbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      ImageView toolbarTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, toolbar, toolbarText, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ToolbarBinding(ViewGroup rootView, ViewGroup toolbar, TextView toolbarText,
      Object toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.toolbarTitle = toolbarTitle;
  }
}
