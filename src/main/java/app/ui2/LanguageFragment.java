package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.ClickDispatcher2;

import com.appx.core.viewmodel.SettingViewModel;
import com.qumfjx.qqfzms.R;

/**
 * The app's language: shows the current one, and the switch (ClickDispatcher2 kind 15) swaps
 * English and Hindi and restarts the screen in the new language.
 */
public class LanguageFragment extends BaseFragment {
    public SettingViewModel languagePrefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        view.findViewById(R.id.language_switch).setOnClickListener(new ClickDispatcher2(this, 15));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        languagePrefs = new ViewModelProvider(this).get(SettingViewModel.class);
        ((TextView) view.findViewById(R.id.language_current)).setText(languagePrefs.getLanguage());
    }
}
