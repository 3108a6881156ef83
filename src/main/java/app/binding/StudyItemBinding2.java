/*
 * Binds the study material row. inflate finds each required child by id and throws with the
 * missing id's name if one is absent. The constructor stores the views twice, under the layout's
 * names and under the shorter names the adapter reads. layout aliases demoLayout, layout3 aliases
 * studyItemLay, and name, buyButton and viewButton alias the title and the two button texts.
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

public final class StudyItemBinding2 {
  public final LinearLayout rootView;

  public final LinearLayout demoLayout;

  public final TextView mrp;

  public final LinearLayout mrpLayout;

  public final LinearLayout shareLayout;

  public final TextView studyItemBuyBtn;

  public final ImageView studyItemImage;

  public final LinearLayout studyItemLay;

  public final LinearLayout studyItemLinear;

  public final TextView studyItemName;

  public final TextView studyItemViewBtn;

  /** The same views under the names StudyMaterialAdapter uses. */
  public final LinearLayout root;

  public final LinearLayout layout;

  public final LinearLayout layout3;

  public final TextView name;

  public final TextView buyButton;

  public final TextView viewButton;

  /**
   * Several parameters share a type, so swapping two LinearLayout or TextView arguments still
   * compiles but binds the wrong view.
   */
  public StudyItemBinding2(LinearLayout rootView, LinearLayout demoLayout, TextView mrp,
      LinearLayout mrpLayout, LinearLayout shareLayout, TextView studyItemBuyBtn,
      ImageView studyItemImage, LinearLayout studyItemLay, LinearLayout studyItemLinear,
      TextView studyItemName, TextView studyItemViewBtn) {
    this.rootView = rootView;
    this.demoLayout = demoLayout;
    this.mrp = mrp;
    this.mrpLayout = mrpLayout;
    this.shareLayout = shareLayout;
    this.studyItemBuyBtn = studyItemBuyBtn;
    this.studyItemImage = studyItemImage;
    this.studyItemLay = studyItemLay;
    this.studyItemLinear = studyItemLinear;
    this.studyItemName = studyItemName;
    this.studyItemViewBtn = studyItemViewBtn;
    // The aliases are taken from the parameters, so root and layout3 hold the same view whenever
    // inflate passes the root in both slots.
    this.root = rootView;
    this.layout = demoLayout;
    this.layout3 = studyItemLay;
    this.name = studyItemName;
    this.buyButton = studyItemBuyBtn;
    this.viewButton = studyItemViewBtn;
  }

  /**
   * Inflates against parent for its layout params without attaching. Every lookup below must
   * succeed, in this order, or the first missing id is reported.
   */
  public static StudyItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.element_pdf, parent, false);
    int id;
    missingId: {
      // The first required view: a layout without this id fails here, before any other lookup
      // runs.
      id = R.id.demo;
      LinearLayout demo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.demo_btn;
      TextView demoBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (demoBtn == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.mrp_layout;
      LinearLayout mrpLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mrpLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.study_item_buy_btn;
      TextView studyItemBuyBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyItemBuyBtn == null) {
        break missingId;
      }

      id = R.id.study_item_image;
      ImageView studyItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (studyItemImage == null) {
        break missingId;
      }

      id = R.id.study_item_lay;
      LinearLayout studyItemLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (studyItemLay == null) {
        break missingId;
      }

      // Cast once here so that one typed reference can fill two constructor slots.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.study_item_linear;
      LinearLayout studyItemLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (studyItemLinear == null) {
        break missingId;
      }

      id = R.id.study_item_name;
      TextView studyItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyItemName == null) {
        break missingId;
      }

      id = R.id.study_item_view_Btn;
      TextView studyItemViewBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyItemViewBtn == null) {
        break missingId;
      }

      // The root layout itself is kept as studyItemLay.
      return new StudyItemBinding2(rootView0, demo, mrp, mrpLayout, shareLayout, studyItemBuyBtn,
          studyItemImage, rootView0, studyItemLinear, studyItemName, studyItemViewBtn);
    }
    // id still holds the value from the lookup that returned null, because each step sets id
    // before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
