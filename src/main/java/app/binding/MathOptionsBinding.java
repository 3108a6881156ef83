/*
 * Binds the option row layout. inflate looks up its image, inner layout, number, text-option
 * sub-binding, web view and math view, and the constructor stores them. The constructor then
 * stores them again under the adapters' names: root, item, mathView and webView mirror rootView,
 * testTextview, textMaths and text, while optionCard and optionView both hold the inner layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class MathOptionsBinding {
  public final LinearLayout rootView;

  public final ImageView image;

  public final LinearLayout layout;

  public final TextView number;

  public final TestTextBinding testTextview;

  public final AdvancedWebView text;

  public final MathView textMaths;

  /** The names the option adapters use: the root, the text option, the math and HTML views, and the card a released touch clicks. */
  public final LinearLayout root;

  public final TestTextBinding item;

  public final MathView mathView;

  public final AdvancedWebView webView;

  public final LinearLayout optionCard;

  public final LinearLayout optionView;

  public MathOptionsBinding(LinearLayout rootView, ImageView image, LinearLayout layout,
      TextView number, TestTextBinding testTextview, AdvancedWebView text, MathView textMaths) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.number = number;
    this.testTextview = testTextview;
    this.text = text;
    this.textMaths = textMaths;
    this.root = rootView;
    this.item = testTextview;
    this.mathView = textMaths;
    this.webView = text;
    this.optionCard = layout;
    this.optionView = layout;
  }

  /**
   * Inflates against parent so the row gets that parent's layout params, but with attachToRoot
   * false, so the caller must attach the row itself.
   */
  public static MathOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.element_options, parent, false);
    int id;
    missingId: {
      // The fully qualified R here is the same class as the imported R, so both spellings resolve
      // to one id.
      id = com.qumfjx.qqfzms.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.test_textview;
      // Found as a plain View because it is the root of a nested layout. TestTextBinding.bind
      // wraps it only after the null check, so bind never receives null.
      View testTextview = ViewBindings.findChildViewById(rootView, id);
      if (testTextview == null) {
        break missingId;
      }
      TestTextBinding binding_testTextview = TestTextBinding.bind(testTextview);

      id = com.qumfjx.qqfzms.R.id.text;
      AdvancedWebView text = (AdvancedWebView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_maths;
      MathView textMaths = (MathView) ViewBindings.findChildViewById(rootView, id);
      if (textMaths == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported. The cast expects the inflated root to be a LinearLayout.
      return new MathOptionsBinding((LinearLayout) rootView, image, layout, number,
          binding_testTextview, text, textMaths);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
