package androidx.databinding;

import android.view.View;

import app.binding.ExamSpecialItemBinding;
import app.binding.ItemBinding;
import app.binding.MyPurchasesBinding;
import app.binding.PurchasedCourseItemBinding;
import com.qumfjx.qqfzms.R;

/**
 * The app's data-bound layouts, each with the binding class that binds it (what the data binding
 * compiler would write into the app): DataBindingUtil's bind and inflate ask here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.fragment_my_purchases) {
            return new MyPurchasesBinding(view);
        }
        if (layoutId == R.layout.course_purchase_list_item) {
            return new PurchasedCourseItemBinding(view);
        }
        if (layoutId == R.layout.other_purchase_list_item) {
            return new ItemBinding(view);
        }
        if (layoutId == R.layout.special_live_list_item) {
            return new ExamSpecialItemBinding(view);
        }
        throw new IllegalArgumentException("No data binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
