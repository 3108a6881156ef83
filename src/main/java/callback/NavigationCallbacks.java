package callback;

import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.callback.BaseView;

/**
 * Receives the live classes of the navigation and the end of the home screen's loading.
 */
public interface NavigationCallbacks extends BaseView {
    void showNavigationLiveClasses(List<NavigationLiveClassDataModel> list);

    void refreshMainActivity();
}
