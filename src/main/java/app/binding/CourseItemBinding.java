/*
 * Gives typed access to the views of a course list row. bind looks up every view of element_course
 * by id in a fixed order, binds the four included layouts through their own binding classes, and
 * stops with a NullPointerException at the first id it cannot find. Only a complete lookup reaches
 * the private constructor. The public constructor is the second path: its caller supplies the
 * folder course row views, the fields that row lacks stay null, and tagList is set. Code that
 * reads a field must know which path built the binding, since each path leaves a different set
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of element_course.xml, looked up by id.
 */
public final class CourseItemBinding {
    public final LinearLayout rootView;
    /**
     * Names the same LinearLayout as rootView on both paths.
     */
    public final LinearLayout root;
    /**
     * Fields from discountBadge to share are all filled by bind; the folder row constructor fills
     * only some of them.
     */
    public final ImageView discountBadge;
    public final TextView title;
    public final TextView price;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    public final TextView offerTag;
    public final ImageView thumbnail;
    public final ImageView examLogo;
    public final ImageView liveClassBadge;
    public final ImageView gifBadge;
    public final ImageView freeBadge;
    public final ImageView validityBadge;
    public final Button viewCourseButton;
    public final ImageView ribbon;
    public final ImageView newBadge;
    public final Button detailsButton;
    /**
     * statusInclude, tags, footer and likeLayout hold bindings of included layouts, not views;
     * bind builds each from the include's root view.
     */
    public final CourseStatusBinding statusInclude;
    public final CardView card;
    public final TextView courseName;
    public final LinearLayout demoView;
    public final ImageView liveGif;
    public final ImageView newBatchGif;
    public final ImageView statusBadge;
    public final Button installmentButton;
    public final TextView mrp;
    public final TextView discount;
    public final LinearLayout priceLayout;
    public final Button buyButton;
    public final Button upcomingButton;
    public final Button courseOptionsButton;
    /**
     * tags is an included layout binding from element_course, while tagList is a RecyclerView from
     * the folder row; each path sets only one of the two.
     */
    public final CourseTagsBinding tags;
    public final TextView statusTag;
    public final ImageView badge;
    public final Button actionButton;
    public final TextView mrpText;
    public final TextView discountText;
    public final TextView demoTag;
    public final Button viewButton;
    public final Button demoButton;
    public final Button purchaseButton;
    public final FooterBinding footer;
    public final ImageView image;
    public final TextView discountPrice;
    public final TextView discountPercentage;
    public final ImageView newBatchTag;
    public final Button buy;
    public final Button view;
    public final Button free;
    public final LinearLayout shareLayout;
    public final LikeLayoutBinding likeLayout;
    public final ImageView share;
    /**
     * Set only by the public constructor; bind has no lookup for it.
     */
    public final RecyclerView tagList;

    /**
     * Reached only from bind after every lookup succeeded, so each view argument is non-null. The
     * parameter order matches bind's lookup order and the call in bind, and must stay in step with
     * it: many neighbouring parameters share a type, so a swap would still compile.
     */
    private CourseItemBinding(LinearLayout rootView, ImageView discountBadge, TextView title, TextView price, TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5, TextView offerTag, ImageView thumbnail, ImageView examLogo, ImageView liveClassBadge, ImageView gifBadge, ImageView freeBadge, ImageView validityBadge, Button viewCourseButton, ImageView ribbon, ImageView newBadge, Button detailsButton, CourseStatusBinding statusInclude, CardView card, TextView courseName, LinearLayout demoView, ImageView liveGif, ImageView newBatchGif, ImageView statusBadge, Button installmentButton, TextView mrp, TextView discount, LinearLayout priceLayout, Button buyButton, Button upcomingButton, Button courseOptionsButton, CourseTagsBinding tags, TextView statusTag, ImageView badge, Button actionButton, TextView mrpText, TextView discountText, TextView demoTag, Button viewButton, Button demoButton, Button purchaseButton, FooterBinding footer, ImageView image, TextView discountPrice, TextView discountPercentage, ImageView newBatchTag, Button buy, Button view, Button free, LinearLayout shareLayout, LikeLayoutBinding likeLayout, ImageView share) {
        this.rootView = rootView;
        this.root = rootView;
        this.discountBadge = discountBadge;
        // title and price are set on both paths, so they are among the few views any caller can
        // rely on.
        this.title = title;
        this.price = price;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.offerTag = offerTag;
        this.thumbnail = thumbnail;
        this.examLogo = examLogo;
        this.liveClassBadge = liveClassBadge;
        this.gifBadge = gifBadge;
        this.freeBadge = freeBadge;
        this.validityBadge = validityBadge;
        this.viewCourseButton = viewCourseButton;
        this.ribbon = ribbon;
        this.newBadge = newBadge;
        this.detailsButton = detailsButton;
        this.statusInclude = statusInclude;
        // card is null on the folder path, so code that styles the card must check which path
        // built the binding.
        this.card = card;
        this.courseName = courseName;
        this.demoView = demoView;
        this.liveGif = liveGif;
        this.newBatchGif = newBatchGif;
        this.statusBadge = statusBadge;
        this.installmentButton = installmentButton;
        this.mrp = mrp;
        this.discount = discount;
        this.priceLayout = priceLayout;
        this.buyButton = buyButton;
        this.upcomingButton = upcomingButton;
        this.courseOptionsButton = courseOptionsButton;
        this.tags = tags;
        this.statusTag = statusTag;
        this.badge = badge;
        this.actionButton = actionButton;
        this.mrpText = mrpText;
        this.discountText = discountText;
        this.demoTag = demoTag;
        this.viewButton = viewButton;
        this.demoButton = demoButton;
        this.purchaseButton = purchaseButton;
        this.footer = footer;
        this.image = image;
        this.discountPrice = discountPrice;
        this.discountPercentage = discountPercentage;
        this.newBatchTag = newBatchTag;
        // buy, view and free are set on both paths, as are image, the discount texts, newBatchTag
        // and the share and like views.
        this.buy = buy;
        this.view = view;
        this.free = free;
        this.shareLayout = shareLayout;
        this.likeLayout = likeLayout;
        this.share = share;
        // The element_course lookup has no tag list RecyclerView, so this path always leaves
        // tagList null.
        this.tagList = null;
    }

    /**
     * The folder-level course row, looked up by its caller: only these views are set, the others stay
     * null. Its tag list is a RecyclerView, kept in tagList.
     */
    public CourseItemBinding(LinearLayout rootView, Button buy, TextView discountPercentage, TextView discountPrice, Button free, ImageView image, LikeLayoutBinding likeLayout, ImageView newBatchTag, TextView price, LinearLayout priceLayout, ImageView share, LinearLayout shareLayout, RecyclerView tagList, TextView title, Button view) {
        // No argument is checked; a view the caller could not find becomes a null field instead of
        // an exception.
        this.rootView = rootView;
        this.root = rootView;
        // Everything bind finds that the folder row lacks is null here, including card, footer and
        // the other include bindings, so row code shared with the bind path must check before use.
        this.discountBadge = null;
        this.title = title;
        this.price = price;
        this.feature1 = null;
        this.feature2 = null;
        this.feature3 = null;
        this.feature4 = null;
        this.feature5 = null;
        this.offerTag = null;
        this.thumbnail = null;
        this.examLogo = null;
        this.liveClassBadge = null;
        this.gifBadge = null;
        this.freeBadge = null;
        this.validityBadge = null;
        this.viewCourseButton = null;
        this.ribbon = null;
        this.newBadge = null;
        this.detailsButton = null;
        this.statusInclude = null;
        this.card = null;
        this.courseName = null;
        this.demoView = null;
        this.liveGif = null;
        this.newBatchGif = null;
        this.statusBadge = null;
        this.installmentButton = null;
        this.mrp = null;
        this.discount = null;
        // priceLayout, unlike mrp and discount, is one of the views the folder row does provide.
        this.priceLayout = priceLayout;
        this.buyButton = null;
        this.upcomingButton = null;
        this.courseOptionsButton = null;
        this.tags = null;
        this.statusTag = null;
        this.badge = null;
        this.actionButton = null;
        this.mrpText = null;
        this.discountText = null;
        this.demoTag = null;
        this.viewButton = null;
        this.demoButton = null;
        this.purchaseButton = null;
        this.footer = null;
        this.image = image;
        this.discountPrice = discountPrice;
        this.discountPercentage = discountPercentage;
        this.newBatchTag = newBatchTag;
        this.buy = buy;
        this.view = view;
        this.free = free;
        this.shareLayout = shareLayout;
        this.likeLayout = likeLayout;
        this.share = share;
        // The only field this constructor sets that bind leaves null.
        this.tagList = tagList;
    }

    /**
     * Both constructors set rootView, so this is non-null unless the public constructor was given
     * null.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Used for a root inflated elsewhere, since this class has no inflate. findChildViewById
     * searches the root's descendants, not the root, and gives null when the root is not a
     * ViewGroup, so such a root fails at discount_badge. The first missing id ends the lookup, and
     * the ids after it are never searched.
     */
    public static CourseItemBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            // The lookup order follows the private constructor's parameters, so a new view needs a
            // lookup here, a parameter there and an argument in the call below, all in the same
            // position.
            id = R.id.discount_badge;
            ImageView discountBadge = ViewBindings.findChildViewById(rootView, id);
            if (discountBadge == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.feature_1;
            TextView feature1 = ViewBindings.findChildViewById(rootView, id);
            if (feature1 == null) {
                break missingId;
            }
            id = R.id.feature_2;
            TextView feature2 = ViewBindings.findChildViewById(rootView, id);
            if (feature2 == null) {
                break missingId;
            }
            id = R.id.feature_3;
            TextView feature3 = ViewBindings.findChildViewById(rootView, id);
            if (feature3 == null) {
                break missingId;
            }
            id = R.id.feature_4;
            TextView feature4 = ViewBindings.findChildViewById(rootView, id);
            if (feature4 == null) {
                break missingId;
            }
            id = R.id.feature_5;
            TextView feature5 = ViewBindings.findChildViewById(rootView, id);
            if (feature5 == null) {
                break missingId;
            }
            id = R.id.offer_tag;
            TextView offerTag = ViewBindings.findChildViewById(rootView, id);
            if (offerTag == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.exam_logo;
            ImageView examLogo = ViewBindings.findChildViewById(rootView, id);
            if (examLogo == null) {
                break missingId;
            }
            id = R.id.live_class_badge;
            ImageView liveClassBadge = ViewBindings.findChildViewById(rootView, id);
            if (liveClassBadge == null) {
                break missingId;
            }
            id = R.id.gif_badge;
            ImageView gifBadge = ViewBindings.findChildViewById(rootView, id);
            if (gifBadge == null) {
                break missingId;
            }
            id = R.id.free_badge;
            ImageView freeBadge = ViewBindings.findChildViewById(rootView, id);
            if (freeBadge == null) {
                break missingId;
            }
            id = R.id.validity_badge;
            ImageView validityBadge = ViewBindings.findChildViewById(rootView, id);
            if (validityBadge == null) {
                break missingId;
            }
            id = R.id.view_course_button;
            Button viewCourseButton = ViewBindings.findChildViewById(rootView, id);
            if (viewCourseButton == null) {
                break missingId;
            }
            id = R.id.ribbon;
            ImageView ribbon = ViewBindings.findChildViewById(rootView, id);
            if (ribbon == null) {
                break missingId;
            }
            id = R.id.new_badge;
            ImageView newBadge = ViewBindings.findChildViewById(rootView, id);
            if (newBadge == null) {
                break missingId;
            }
            id = R.id.details_button;
            Button detailsButton = ViewBindings.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }
            // An include is found as a plain View and wrapped by its own binding class, which
            // resolves the views inside it; only the include's root id is checked here.
            id = R.id.status_include;
            // Typed View, not a concrete widget, because only its presence is checked before it is
            // bound.
            View statusIncludeView = ViewBindings.findChildViewById(rootView, id);
            if (statusIncludeView == null) {
                break missingId;
            }
            // Bound as soon as its root is found, before card is looked up, so the included layout
            // is processed even if a later lookup fails.
            CourseStatusBinding statusInclude = CourseStatusBinding.bind(statusIncludeView);
            // Worked case: if element_course had no view with id card, every lookup before it
            // succeeds, id becomes R.id.card, the null check breaks out, and the exception message
            // ends with id/card.
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.course_name;
            TextView courseName = ViewBindings.findChildViewById(rootView, id);
            if (courseName == null) {
                break missingId;
            }
            id = R.id.demo_view;
            LinearLayout demoView = ViewBindings.findChildViewById(rootView, id);
            if (demoView == null) {
                break missingId;
            }
            id = R.id.live_gif;
            ImageView liveGif = ViewBindings.findChildViewById(rootView, id);
            if (liveGif == null) {
                break missingId;
            }
            id = R.id.new_batch_gif;
            ImageView newBatchGif = ViewBindings.findChildViewById(rootView, id);
            if (newBatchGif == null) {
                break missingId;
            }
            id = R.id.status_badge;
            ImageView statusBadge = ViewBindings.findChildViewById(rootView, id);
            if (statusBadge == null) {
                break missingId;
            }
            id = R.id.installment_button;
            Button installmentButton = ViewBindings.findChildViewById(rootView, id);
            if (installmentButton == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView mrp = ViewBindings.findChildViewById(rootView, id);
            if (mrp == null) {
                break missingId;
            }
            id = R.id.discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }
            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }
            id = R.id.buy_button;
            Button buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.upcoming_button;
            Button upcomingButton = ViewBindings.findChildViewById(rootView, id);
            if (upcomingButton == null) {
                break missingId;
            }
            id = R.id.course_options_button;
            Button courseOptionsButton = ViewBindings.findChildViewById(rootView, id);
            if (courseOptionsButton == null) {
                break missingId;
            }
            // tags is an include like status_include: its root must exist here, and its inner
            // views are left to CourseTagsBinding.
            id = R.id.tags;
            View tagsView = ViewBindings.findChildViewById(rootView, id);
            if (tagsView == null) {
                break missingId;
            }
            // Runs before status_tag is searched, so a missing status_tag is reported only after
            // the tags include was bound.
            CourseTagsBinding tags = CourseTagsBinding.bind(tagsView);
            id = R.id.status_tag;
            TextView statusTag = ViewBindings.findChildViewById(rootView, id);
            if (statusTag == null) {
                break missingId;
            }
            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.mrp_text;
            TextView mrpText = ViewBindings.findChildViewById(rootView, id);
            if (mrpText == null) {
                break missingId;
            }
            id = R.id.discount_text;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.demo_tag;
            TextView demoTag = ViewBindings.findChildViewById(rootView, id);
            if (demoTag == null) {
                break missingId;
            }
            id = R.id.view_button;
            Button viewButton = ViewBindings.findChildViewById(rootView, id);
            if (viewButton == null) {
                break missingId;
            }
            id = R.id.demo_button;
            Button demoButton = ViewBindings.findChildViewById(rootView, id);
            if (demoButton == null) {
                break missingId;
            }
            id = R.id.purchase_button;
            Button purchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (purchaseButton == null) {
                break missingId;
            }
            // The footer include takes the same two steps: find its root view, then hand it to
            // FooterBinding.bind.
            id = R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // Bound before image is searched; as with the other includes, its own checks are left
            // to FooterBinding.
            FooterBinding footer = FooterBinding.bind(footerView);
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.discount_price;
            TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
            if (discountPrice == null) {
                break missingId;
            }
            id = R.id.discount_percentage;
            TextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
            if (discountPercentage == null) {
                break missingId;
            }
            id = R.id.new_batch_tag;
            ImageView newBatchTag = ViewBindings.findChildViewById(rootView, id);
            if (newBatchTag == null) {
                break missingId;
            }
            // buy, view and free are separate ids from buy_button, view_button and free_badge, and
            // each must be present.
            id = R.id.buy;
            Button buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }
            id = R.id.view;
            Button view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.free;
            Button free = ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }
            id = R.id.share_layout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }
            // like_layout is the last include; LikeLayoutBinding.bind receives its root view.
            id = R.id.like_layout;
            View likeLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (likeLayoutView == null) {
                break missingId;
            }
            // After this, share is the final lookup, and finding it is what allows the constructor
            // call.
            LikeLayoutBinding likeLayout = LikeLayoutBinding.bind(likeLayoutView);
            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }
            // Reached only when all lookups succeeded. The root is cast to LinearLayout, so a
            // different root type throws ClassCastException even after every child was found.
            return new CourseItemBinding((LinearLayout) rootView, discountBadge, title, price, feature1, feature2, feature3, feature4, feature5, offerTag, thumbnail, examLogo, liveClassBadge, gifBadge, freeBadge, validityBadge, viewCourseButton, ribbon, newBadge, detailsButton, statusInclude, card, courseName, demoView, liveGif, newBatchGif, statusBadge, installmentButton, mrp, discount, priceLayout, buyButton, upcomingButton, courseOptionsButton, tags, statusTag, badge, actionButton, mrpText, discountText, demoTag, viewButton, demoButton, purchaseButton, footer, image, discountPrice, discountPercentage, newBatchTag, buy, view, free, shareLayout, likeLayout, share);
        }
        // Reached only by a break, so id holds the lookup that returned null; getResourceName
        // turns it into the full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
