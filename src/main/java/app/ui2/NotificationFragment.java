/*
 * Shows the stored notifications in reverse of the view model's order and clears the unread count
 * when opened. onCreateView inflates the layout, obtains the fragment-scoped view model and hides
 * the empty placeholder. onViewCreated resets the badge and stored unread count when the host is
 * MainActivity, then binds the list to a RecyclerView and reveals the placeholder if there is
 * nothing to show.
 */
package app.ui2;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.viewmodel.NotificationViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Collections;

import app.util.AppUtils;
import app.ui.NotificationAdapter;
import app.logging.Logger2;
import app.data.NotificationData;

public class NotificationFragment extends BaseFragment {
    public NotificationViewModel viewModel;
    public LinearLayout emptyLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        this.viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.no_item_layout);
        // Hidden until onViewCreated finds the list empty, so a non-empty list never flashes the
        // placeholder.
        this.emptyLayout.setVisibility(View.GONE);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Other host activities have no badge to reset, and their unread count is left unchanged.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();

            mainActivity.notificationBadge.setVisibility(View.GONE);
            // Opening the list marks every notification as read
            PreferenceManager.getDefaultSharedPreferences(mainActivity.preferenceHelper.context).edit().putInt("unreadNotification", 0).apply();
        }

        ArrayList<NotificationData> notificationEntities = viewModel.getNotificationEntityList();
        // Reverses the list in place. The list cannot be null past this point, because reversing a
        // null list throws.
        Collections.reverse(notificationEntities);

        // An empty result is replaced with a new empty list and the placeholder is shown; the
        // adapter is still attached so the RecyclerView stays set up.
        if (AppUtils.isEmpty(notificationEntities)) {
            notificationEntities = new ArrayList<>();
            this.emptyLayout.setVisibility(View.VISIBLE);
        }
        Logger2.debug(notificationEntities.toString());
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.notification_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new NotificationAdapter(getActivity(), notificationEntities));
    }
}
