/*
 * Handles the reply to a pop-up fetch for the current affairs screen. On success it marks the
 * pop-up API version as synced and stores the returned list on the activity. It then spreads each
 * item's title, image link, type flag, URL and item id into five maps under one shared running
 * key, and schedules SwitchRunnable2 five seconds later. On failure it shows a server error toast,
 * and a 401 also switches the screen to its empty state.
 */
package app.listeners;

import android.app.Application;
import android.os.Handler;
import android.widget.Toast;

import app.payment.ApiVersionStore;

import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PopUpResponseModel;
import com.appx.core.viewmodel.FormValidator;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

import app.logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PopUpFetchCallback implements Callback<PopUpResponseModel> {
    public final CurrentAffairsActivity activity;
    public final ApiVersionStore apiService;

    // Constructor
    public PopUpFetchCallback(CurrentAffairsActivity currentAffairsActivity, ApiVersionStore apiVersionStore) {
        this.activity = currentAffairsActivity;
        this.apiService = apiVersionStore;
    }

    // Failure handler
    @Override
    public final void onFailure(Call<PopUpResponseModel> apiCall, Throwable throwable) {
        AppLogger.log(FormValidator.buildMessage(throwable, new StringBuilder("fetchPopUps Failure : ")));
        Application application = activity.getApplication();
        Toast.makeText(application, activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    // Response handler
    @Override
    public final void onResponse(Call<PopUpResponseModel> apiCall, Response<PopUpResponseModel> apiResponse) {
        if (apiResponse.isSuccessful()) {

            // The version is marked synced as soon as the response is successful, before its body
            // is read.
            apiService.markVersionSynced("POPUP_API_VERSION");

            PopUpResponseModel response = apiResponse.body();

            activity.popUpModels = response.getPopUpModelArrayList();

            // add every pop up to the maps
            for (PopUpModel popUpModel : activity.popUpModels) {
                // Keys continue from the activity's current nextKey, so a later fetch adds entries
                // instead of overwriting them. For example, with nextKey 3 and two pop-ups, the
                // items go under keys 3 and 4, and nextKey ends at 5.
                activity.titleMap.put(activity.nextKey, popUpModel.getTitle());
                activity.imageMap.put(activity.nextKey, popUpModel.getImageLink());
                activity.typeMap.put(activity.nextKey, popUpModel.getTypeFlag());
                activity.urlMap.put(activity.nextKey, popUpModel.getUrl());
                activity.itemIdMap.put(activity.nextKey, popUpModel.getItemId());
                activity.nextKey++;
            }

            // Post the switch task after 5 seconds
            Handler handler = new Handler();
            handler.postDelayed(new SwitchRunnable2(this, 0), 5000);

        } else {
            int code = apiResponse.raw().code();
            // A 401 also shows the empty state, and the server error toast below follows for every
            // unsuccessful code.
            if (401 == code) {
                activity.showBaseEmpty();
            }
            Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        }
    }
}
