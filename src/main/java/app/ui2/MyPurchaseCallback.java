/*
 * Retrofit callback that fills the purchase list of a MyPurchasesFragment. A successful, non-empty
 * response is copied into a new list, with earlier duplicates marked, then handed to the owner's
 * adapter and shown. An HTTP 401 shows a session-timeout toast and the owner's empty state. Any
 * other response shows the empty layout, and network failures are only logged.
 */
package app.ui2;

import android.view.View;

import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.MyPurchaseResponse;
import com.appx.core.model.PurchasedCourseModel;

import com.qumfjx.qqfzms.R;
import app.logging.AppLogger;
import app.ui.PurchasedItemAdapter;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public final class MyPurchaseCallback implements retrofit2.Callback<MyPurchaseResponse> {

    public final MyPurchasesFragment owner;

    public MyPurchaseCallback(MyPurchasesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(retrofit2.Call<MyPurchaseResponse> call, retrofit2.Response<MyPurchaseResponse> response) {
        // The list path needs a successful status, a body and at least one purchase.
        if (response.isSuccessful() && response.body() != null && response.body().getData().size() > 0) {
            AppLogger.log("Size : " + response.body().getData().size());
            this.owner.binding.emptyLayout.setVisibility(View.GONE);
            this.owner.binding.recyclerView.setVisibility(View.VISIBLE);
            PurchasedItemAdapter purchasesAdapter = this.owner.purchasesAdapter;
            List<MyPurchaseModel> newPurches = new ArrayList<>();

            AppLogger.log(response.body().getData().size()+" ");
            int position = 0;
            MyPurchaseModel myPurchaseModelTemp = null;

            // For each purchase, the inner loop finds the last earlier entry with the same item id
            // and item type id. For example, with A(item 5, type "1"), B(item 7, type "2"), C(item
            // 5, type "1"), processing C matches A at index 0, and A's first course gets extended
            // validity price "-1" if A has courses. C is still appended, so duplicates stay in the
            // list.
            for(MyPurchaseModel myPurchaseModel : response.body().getData()){
                // the last earlier purchase of the same item and type, if any
                for(int i=0;i< newPurches.size();i++){
                    MyPurchaseModel myPurchaseModel2 = newPurches.get(i);
                    if(myPurchaseModel2.getItemid().equals(myPurchaseModel.getItemid())
                        && myPurchaseModel2.getItemtypeid().equals(myPurchaseModel.getItemtypeid())){
                        position = i;
                        myPurchaseModelTemp=myPurchaseModel2;

                    }
                }
                if(myPurchaseModelTemp != null){
                    if("1".equals(myPurchaseModel.getItemtypeid()) && newPurches.get(position).getCourse().size()>0){
                        newPurches.get(position).getCourse().get(0).setExtendedValidityPrice("-1");
                    }
                }
                newPurches.add(myPurchaseModel);


                // Cleared so the next purchase does not reuse this match.
                myPurchaseModelTemp=null;
            }
            purchasesAdapter.purchases = newPurches;

            this.owner.binding.recyclerView.setAdapter(this.owner.purchasesAdapter);
            this.owner.purchasesAdapter.notifyDataSetChanged();
            return;
        }

        if (HttpURLConnection.HTTP_UNAUTHORIZED == response.raw().code()) {
            // The owner's activity, held in its fragmentManager field, is used as the toast
            // context.
            androidx.fragment.app.FragmentActivity activity = this.owner.fragmentManager;
            android.widget.Toast.makeText(activity,
                    R.string.session_timeout, android.widget.Toast.LENGTH_SHORT).show();
            this.owner.showBaseEmpty();
            return;
        }

        this.owner.binding.emptyLayout.setVisibility(View.VISIBLE);
        this.owner.binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(retrofit2.Call<MyPurchaseResponse> call, Throwable t) {
        // The UI is left as it was.
        AppLogger.log("onFailure: " + t);
    }
}
