/*
 * A single callback object serving three different targets. Each method casts target to the type
 * it needs: a CheckoutFragment for permission results, a PlayBillingHelper for purchase updates
 * and a FreeCoursesFragment2 for swipe refresh. Calling a method whose target is of another type
 * fails with a ClassCastException at that cast.
 */
package app.ui2;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.DynamicLinkModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.util.AppUtils;
import app.payment.PlayBillingHelper;

public final class DelegatingListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener
{

    public final Object target;

    public DelegatingListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        CheckoutFragment fragment = (CheckoutFragment) this.target;
        Boolean isGranted = (Boolean) result;
        // When the permission is granted, a dynamic link saved earlier on the fragment is
        // generated now, and nothing happens if none is pending. A refusal only shows a toast.
        if (isGranted) {
            DynamicLinkModel dynamicLinkModel = fragment.pendingDynamicLink;
            if (dynamicLinkModel != null) {
                fragment.dynamicLinksViewModel.generateDynamicLink(fragment.context, dynamicLinkModel);
            }
        } else {
            Toast.makeText(fragment.getContext(), AppUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
        }
    }

    public final void updatePurchases(com.android.billingclient.api.BillingResult billingResult, List list) {
        PlayBillingHelper helper = (PlayBillingHelper) this.target;
        // Response code 0 is the OK code of the Play Billing library; on any other code the
        // earlier purchase list is kept.
        if (billingResult.getResponseCode() == 0) {
            helper.purchases = list;
        }
    }

    @Override
    public final void onRefresh() {
        FreeCoursesFragment2 fragment = (FreeCoursesFragment2) this.target;
        fragment.showBaseLoading();
        fragment.viewModel.getLive(fragment.examId, "1", fragment);
    }
}
