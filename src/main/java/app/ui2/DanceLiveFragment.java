package app.ui2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.LiveUpcomingViewModel;

/** Live classes of one type; pulling the list down reloads them. */
public class DanceLiveFragment extends BaseFragment {
    /** The type of live classes listed. */
    public String liveClassType;
    public final LiveClasses danceViewModel = new LiveClasses();
    public LiveUpcomingViewModel liveViewModel;

    /** Loads the live classes of a type from the server. */
    public final class LiveClasses {
        public void fetchDanceLiveClasses(DanceLiveFragment view, int start, String type) {
            liveViewModel.getPreviousLiveVideos("", null, view, type);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        liveViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
    }
}
