/*
 * Shows a user's purchases in three kinds of rows chosen by each MyPurchaseModel's item type id:
 * courses, study material, notes or products, and test series. getItemViewType maps the id to a
 * view type, onCreateViewHolder inflates the course layout or the shared other layout and wraps it
 * in the matching holder, and onBindViewHolder derives the type again to cast the holder and fill
 * it. Button visibility follows whether the purchase has a download link, invoice URL or
 * certificate URL, and each button gets a listener carrying this adapter and the purchase.
 * purchases must be assigned before the RecyclerView asks for the count, and context is taken from
 * the first parent seen in onCreateViewHolder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseItemBinding4;
import app.binding.ItemBinding;
import app.callback.PurchaseActionListener;
import app.payment.AppConfig;
import app.listeners.ActionClickListener13;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener6;
import app.listeners.ClickActionListener;
import app.listeners.CoursePurchaseClickListener;
import app.listeners.ItemActionClickListener;
import app.listeners.ItemActionClickListener3;
import app.listeners.ItemClickListener;
import app.listeners.ItemClickListener2;
import app.listeners.ItemClickListener4;
import app.listeners.LikeClickListener;
import app.listeners.MultiActionClickListener5;
import app.listeners.MultiClickListener4;
import app.listeners.PurchaseClickListener;
import listeners.TestSeriesDownloadClickListener;
import app.logging.AppLogger;
import app.util.AppUtils;

import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.PurchasedOrderModel;
import com.appx.core.model.PurchasedPDFDynamicNotesModel;
import com.appx.core.model.PurchasedProductModel;
import com.appx.core.model.PurchasedStudyMaterialModel;
import com.appx.core.model.PurchasedTestSeriesModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not set by the constructor; getItemCount, getItemViewType and onBindViewHolder read it
     * directly, so it has to be assigned before the adapter is shown.
     */
    public List<MyPurchaseModel> purchases;
    public final PurchaseActionListener actionListener;
    /**
     * Filled from the first parent passed to onCreateViewHolder, which RecyclerView calls before
     * any bind, so the string lookups in onBindViewHolder find it set.
     */
    public Context context;

    /**
     * When true, course rows show the expiry date; this takes precedence over showPurchaseDate.
     */
    public boolean showExpiryDate;
    public boolean showPurchaseDate;

    public PurchasedItemAdapter(PurchaseActionListener actionListener) {
        // Each flag is on only when the remote config value is exactly "1"; with no config loaded,
        // expiry dates default to shown and purchase dates to hidden.
        this.showExpiryDate = AppConfig.INSTANCE.isConfigAvailable() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getBasic().getSHOW_EXPIRY_DATE_IN_MY_PURCHASES()) : true;
        this.showPurchaseDate = AppConfig.INSTANCE.isConfigAvailable() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getBasic().getSHOW_PURCHASE_DATE_IN_MY_PURCHASES()) : false;

        this.actionListener = actionListener;
    }

    // 0: course, 1: study material, notes or product, 2: anything else (test series)
    @Override
    public int getItemViewType(int position) {
        // Comparison is exact string equality, so an id such as "3" or " 1" falls through to type
        // 2.
        if (purchases.get(position).getItemtypeid().equals("1")) {
            return 0;
        } else if (purchases.get(position).getItemtypeid().equals("2") || purchases.get(position).getItemtypeid().equals("4") || purchases.get(position).getItemtypeid().equals("5")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item and matches the one onCreateViewHolder used for
        // this holder, which is what makes the casts in each branch hold.
        if(getItemViewType(position) == 0) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            MyPurchaseModel purcahse = this.purchases.get(position);

            // Only the first course of the purchase is shown; with a null or empty course list
            // none of this row's views are set.
            if(purcahse.getCourse() != null && purcahse.getCourse().size() > 0) {
                PurchasedCourseModel purchasedCourse = purcahse.getCourse().get(0);
                AppLogger.log(purchasedCourse.toString());
                // Visibility and listener are set on every bind so a recycled row does not keep an
                // earlier purchase's download state.
                courseViewHolder.binding.downloadButton.setVisibility(AppUtils.isBlank(purcahse.getDownloadLink()) ? View.GONE : View.VISIBLE);
                courseViewHolder.binding.downloadButton.setOnClickListener(new DownloadClickListener(courseViewHolder, purcahse, 3));

                // The button appears only when the extension months parse to more than zero, the
                // price is not "-1" and the end date is valid; e.g. months "6", price "499" and a
                // valid end date show the button with 6 in its text. A non-numeric months value
                // makes parseInt throw NumberFormatException.
                if (Integer.parseInt(purchasedCourse.getExtendedValidity()) > 0 && !purchasedCourse.getExtendedValidityPrice().equalsIgnoreCase("-1") && AppUtils.isValidDate(purcahse.getEnddatetime())) {
                    courseViewHolder.binding.extendValidityButton.setText(String.format(context.getResources().getString(R.string.extend_validity_months), purchasedCourse.getExtendedValidity()));
                    courseViewHolder.binding.extendValidityButton.setVisibility(View.VISIBLE);
                } else {
                    courseViewHolder.binding.extendValidityButton.setVisibility(View.GONE);
                }

                if(AppUtils.isBlank(purcahse.getInvoiceURL())) {
                    courseViewHolder.binding.invoiceButton.setVisibility(View.GONE);
                } else {
                    courseViewHolder.binding.invoiceButton.setVisibility(View.VISIBLE);
                }

                if(AppUtils.isBlank(purcahse.getCertificateUrl())) {
                    courseViewHolder.binding.certificateButton.setVisibility(View.GONE);
                } else {
                    courseViewHolder.binding.certificateButton.setVisibility(View.VISIBLE);
                }

                courseViewHolder.binding.certificateButton.setOnClickListener(new ItemClickListener4(this, purcahse, 4));

                // binding.getRoot() is the row root handed to the holder's super constructor, so its
                // context is the row's context.
                AppUtils.loadImage(courseViewHolder.binding.getRoot().getContext(), courseViewHolder.binding.thumbnail, purchasedCourse.getCourseThumbnail());

                // Hands the course model to the data-binding layout, which fills whatever fields
                // in course_purchase_list_item are bound to it.
                courseViewHolder.binding.setCourse(purchasedCourse);

                // An end date accepted by AppUtils.isValidTillExam shows fixed text instead of a
                // formatted expiry date.
                if (showExpiryDate){
                    courseViewHolder.binding.dateText.setText(
                            AppUtils.isValidTillExam(purcahse.getEnddatetime()) ?
                                    "Validity till exam" : String.format("Expiry Date: %s", AppUtils.formatDate(purcahse.getEnddatetime()))
                    );
                }else if (showPurchaseDate){
                    courseViewHolder.binding.dateText.setText(String.format("Purchased On : %s", AppUtils.formatDate(purcahse.getDateTime())));
                }else {
                    courseViewHolder.binding.dateText.setVisibility(View.GONE);
                }

                // The EMI button shows only when getShowEmiPay returns exactly 1.
                courseViewHolder.binding.emiPayButton.setVisibility(purchasedCourse.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);

                courseViewHolder.binding.emiPayButton.setOnClickListener(new ActionClickListener4(this, purchasedCourse, 3));
                // This listener receives both the course model and the whole purchase, unlike the
                // others here.
                courseViewHolder.binding.extendValidityButton.setOnClickListener(new ClickActionListener(this, purchasedCourse, purcahse, 2));
                courseViewHolder.binding.invoiceButton.setOnClickListener(new ItemClickListener(this, purcahse, 3));
            }
        } else if(getItemViewType(position) == 1) {
            // View type 1 covers item type ids "2", "4" and "5", each handled by its own case
            // below.
            OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
            MyPurchaseModel purcahse = this.purchases.get(position);

            otherViewHolder.binding.downloadButton.setVisibility(AppUtils.isBlank(purcahse.getDownloadLink()) ? View.GONE : View.VISIBLE);
            // Download visibility and listener are set before the switch, so they apply even when
            // a case below finds its list empty.
            otherViewHolder.binding.downloadButton.setOnClickListener(new ClickDispatcher(otherViewHolder, purcahse, 3));

            // The id already matched "2", "4" or "5" in getItemViewType, so parseInt yields one of
            // these three cases.
            switch (Integer.parseInt(purcahse.getItemtypeid())) {
                case 2:
                    // Study material rows use the first entry's title and are left unset when the
                    // list is empty.
                    if(purcahse.getStudymaterial().size() > 0) {
                        otherViewHolder.binding.invoiceButton.setVisibility(AppUtils.isBlank(purcahse.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        otherViewHolder.binding.certificateButton.setVisibility(AppUtils.isBlank(purcahse.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        otherViewHolder.binding.title.setText(purcahse.getStudymaterial().get(0).getTitle());
                        // INVISIBLE hides the subtitle but keeps its space in the layout, unlike
                        // GONE.
                        otherViewHolder.binding.subtitle.setVisibility(View.INVISIBLE);
                        otherViewHolder.binding.actionButton.setText(context.getResources().getString(R.string.view_pdf));
                        otherViewHolder.binding.actionButton.setVisibility(View.VISIBLE);
                        otherViewHolder.binding.actionButton.setOnClickListener(new StudyMaterialClickListener(this, purcahse, 2));
                        otherViewHolder.binding.invoiceButton.setOnClickListener(new ItemClickListener(this, purcahse, 3));
                        otherViewHolder.binding.certificateButton.setOnClickListener(new ActionClickListener6(this, purcahse, 3));
                    }
                    break;

                case 4:
                    // Notes rows take their title from the first note.
                    if(purcahse.getNotes().size() > 0) {
                        otherViewHolder.binding.invoiceButton.setVisibility(AppUtils.isBlank(purcahse.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        otherViewHolder.binding.certificateButton.setVisibility(AppUtils.isBlank(purcahse.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        otherViewHolder.binding.title.setText(purcahse.getNotes().get(0).getTitle());
                        otherViewHolder.binding.subtitle.setVisibility(View.INVISIBLE);
                        otherViewHolder.binding.actionButton.setText(context.getResources().getString(R.string.view_pdf));
                        otherViewHolder.binding.actionButton.setVisibility(View.VISIBLE);
                        otherViewHolder.binding.actionButton.setOnClickListener(new LikeClickListener(this, purcahse, 3));
                        otherViewHolder.binding.invoiceButton.setOnClickListener(new ActionClickListener2(this, purcahse, 2));
                        otherViewHolder.binding.certificateButton.setOnClickListener(new MultiActionClickListener5(this, purcahse, 5));
                    }
                    break;

                case 5:

                    // A product with at least one order shows order tracking, using the first
                    // product's title and the first order's tracking data.
                    if(purcahse.getOrders().size() > 0 && purcahse.getProducts().size() > 0) {
                        otherViewHolder.binding.invoiceButton.setVisibility(AppUtils.isBlank(purcahse.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        otherViewHolder.binding.certificateButton.setVisibility(AppUtils.isBlank(purcahse.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        otherViewHolder.binding.title.setText(purcahse.getProducts().get(0).getTitle());
                        // The subtitle is hidden when the tracking id is blank, though its text is
                        // still set on the next line.
                        otherViewHolder.binding.subtitle.setVisibility(AppUtils.isBlank(purcahse.getOrders().get(0).getTracking_id()) ? View.GONE : View.VISIBLE);
                        otherViewHolder.binding.subtitle.setText("Tracking ID - " + purcahse.getOrders().get(0).getTracking_id());

                        // Track Order shows only when the first order has a non-blank tracking
                        // link.
                        otherViewHolder.binding.actionButton.setVisibility(!AppUtils.isBlank(purcahse.getOrders().get(0).getTracking_link()) ? View.VISIBLE : View.GONE);
                        otherViewHolder.binding.actionButton.setText("Track Order");
                        otherViewHolder.binding.actionButton.setOnClickListener(new MultiClickListener4(this, purcahse, 6));

                        otherViewHolder.binding.invoiceButton.setOnClickListener(new ItemActionClickListener3(this, purcahse, 5));
                        otherViewHolder.binding.certificateButton.setOnClickListener(new ActionClickListener13(this, purcahse, 3));

                    } else if(purcahse.getProducts().size() > 0) {
                        otherViewHolder.binding.invoiceButton.setVisibility(AppUtils.isBlank(purcahse.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        otherViewHolder.binding.certificateButton.setVisibility(AppUtils.isBlank(purcahse.getCertificateUrl()) ? View.GONE : View.VISIBLE);

                        otherViewHolder.binding.title.setText(purcahse.getProducts().get(0).getTitle());
                        otherViewHolder.binding.subtitle.setVisibility(View.INVISIBLE);
                        otherViewHolder.binding.actionButton.setText(context.getResources().getString(R.string.view_pdf));
                        otherViewHolder.binding.actionButton.setVisibility(View.GONE);

                        otherViewHolder.binding.invoiceButton.setOnClickListener(new PurchaseClickListener(this, purcahse, 4));
                        otherViewHolder.binding.certificateButton.setOnClickListener(new CoursePurchaseClickListener(this, purcahse, 4));
                    }
                    break;
            }
        } else {
            // Every type other than 0 and 1 lands here, so any item type id not listed in
            // getItemViewType is bound as a test series.
            TestSeriesViewHolder testSeriesViewHolder = (TestSeriesViewHolder) holder;
            MyPurchaseModel purcahse = this.purchases.get(position);

            testSeriesViewHolder.binding.downloadButton.setVisibility(AppUtils.isBlank(purcahse.getDownloadLink()) ? View.GONE : View.VISIBLE);
            testSeriesViewHolder.binding.downloadButton.setOnClickListener(new TestSeriesDownloadClickListener(testSeriesViewHolder, purcahse, 4));

            // Only the first test series is shown; with a null or empty list the row's text and
            // invoice and certificate buttons are left unset.
            if(purcahse.getTestseries() != null && purcahse.getTestseries().size() > 0) {
                if(AppUtils.isBlank(purcahse.getInvoiceURL())) {
                    testSeriesViewHolder.binding.invoiceButton.setVisibility(View.GONE);
                } else {
                    testSeriesViewHolder.binding.invoiceButton.setVisibility(View.VISIBLE);
                }

                if(AppUtils.isBlank(purcahse.getCertificateUrl())) {
                    testSeriesViewHolder.binding.certificateButton.setVisibility(View.GONE);
                } else {
                    testSeriesViewHolder.binding.certificateButton.setVisibility(View.VISIBLE);
                }

                AppUtils.loadImage(testSeriesViewHolder.binding.getRoot().getContext(), testSeriesViewHolder.binding.logo, purcahse.getTestseries().get(0).getLogo());

                testSeriesViewHolder.binding.title.setText(purcahse.getTestseries().get(0).getTitle());
                // The subtitle shows the first series' first feature text.
                testSeriesViewHolder.binding.subtitle.setText(purcahse.getTestseries().get(0).getFeature1());
                testSeriesViewHolder.binding.subtitle.setVisibility(View.VISIBLE);
                testSeriesViewHolder.binding.actionButton.setText(context.getResources().getString(R.string.go_to_tests));
                // The action button gets text and a listener but is kept hidden.
                testSeriesViewHolder.binding.actionButton.setVisibility(View.GONE);
                testSeriesViewHolder.binding.actionButton.setOnClickListener(new CourseClickListener2(this, purcahse, 5));
                testSeriesViewHolder.binding.invoiceButton.setOnClickListener(new ItemClickListener2(this, purcahse, 3));
                testSeriesViewHolder.binding.certificateButton.setOnClickListener(new ItemActionClickListener(this, purcahse, 3));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept; later calls reuse it.
        if (this.context == null) {
            this.context = parent.getContext();
        }

        if(viewType == 0) {
            CourseItemBinding4 binding = (CourseItemBinding4) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.course_purchase_list_item, parent, false);
            return new CourseViewHolder(binding);
        } else if(viewType == 1) {
            ItemBinding binding = (ItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item, parent, false);
            return new OtherViewHolder(binding);
        } else {
            // Type 2 inflates the same layout as type 1 but wraps it in TestSeriesViewHolder, the
            // class onBindViewHolder casts to for that type.
            ItemBinding binding = (ItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item, parent, false);
            return new TestSeriesViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        return this.purchases.size();
    }

    /**
     * Holds the data binding for the course layout; its root becomes itemView.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CourseItemBinding4 binding;

        public CourseViewHolder(CourseItemBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for type 1 rows over the shared other_purchase_list_item binding.
     */
    public static final class OtherViewHolder extends RecyclerView.ViewHolder {
        public ItemBinding binding;

        public OtherViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for type 2 rows over the same binding class as OtherViewHolder.
     */
    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public ItemBinding binding;

        public TestSeriesViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
