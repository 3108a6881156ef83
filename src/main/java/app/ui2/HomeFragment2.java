package app.ui2;

import android.os.Bundle;

import com.appx.core.viewmodel.SettingViewModel;

/**
 * The home screen that the quiz overview goes back to: HomeFragment, with the language setting
 * (locale) and the host activity that the language switch restarts.
 */
public class HomeFragment2 extends HomeFragment {
    /** The app's language setting, switched between "en" and "hi". */
    public SettingViewModel locale;
    /** The activity whose intent is relaunched after a language switch. */
    public Object host;

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // HomeFragment has made its setting view model by now.
        locale = settingViewModel;
        host = requireActivity();
    }
}
