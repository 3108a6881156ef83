/*
 * Serves two roles under a kind tag. bind builds kind 1 from the offline message layout: it finds
 * two text views inside a LinearLayout that serves as both root and container. The other
 * constructor builds kind 2, holding an activity, a web view, a script listener and a function
 * map, and runs a script in the web view at once. getRoot and getLayout cast rootView to
 * LinearLayout, so they suit only the layout variants, since kind 2 stores an Activity there.
 */
package app.binding;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

import java.util.Map;

import webscript.ScriptListener;

public final class NoInternetBinding {
  // Tells which of the merged variants this instance holds.
  public final int kind;

  /**
   * Typed KeyEvent.Callback because both a LinearLayout and an Activity implement that interface,
   * and each is stored here in one variant.
   */
  public KeyEvent.Callback rootView;

  public Object txtNoInternet;

  public Object txtSwipeDown;

  public ViewGroup container;

  // The message and the root under the names that the screens use.
  public Object text;
  public Object parent;

  public NoInternetBinding(LinearLayout rootView, ViewGroup container, TextView txtNoInternet,
      Object txtSwipeDown, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.container = container;
    this.txtNoInternet = txtNoInternet;
    this.txtSwipeDown = txtSwipeDown;
    this.text = txtNoInternet;
    this.parent = rootView;
  }

  public static NoInternetBinding bind(View rootView) {
    LinearLayout layout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.txt_no_internet;
      TextView txtNoInternet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_swipe_down;
      TextView txtSwipeDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSwipeDown == null) {
        break missingId;
      }

      // The same LinearLayout serves as both root and container.
      return new NoInternetBinding(layout, layout, txtNoInternet, txtSwipeDown, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final LinearLayout getRoot() {
    switch (kind) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  // The name its callers use for the root.
  public final LinearLayout getLayout() {
    return getRoot();
  }

  // Runs the script built from the "functionStart" and "functionEnd" entries in the web view.
  public NoInternetBinding(Activity activity, WebView webView, ScriptListener listener,
      Map functions) {
    kind = 2;
    this.rootView = activity;
    this.txtNoInternet = listener;
    this.txtSwipeDown = functions;
    this.container = webView;
    // A missing key makes get return null, which StringBuilder appends as the text null. text and
    // parent are not assigned in this variant and stay null.
    String script = new StringBuilder("javascript:")
        .append((String) ((Map) this.txtSwipeDown).get("functionStart"))
        .append((String) ((Map) this.txtSwipeDown).get("functionEnd")).toString();
    ((WebView) this.container).loadUrl(script);
  }
}
