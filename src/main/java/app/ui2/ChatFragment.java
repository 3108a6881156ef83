/*
 * Inflates the contact layout and wires each of its five buttons to a shared listener class,
 * passing this screen and a kind number. Once the view exists, the host activity, its context and
 * the stored configuration are kept on public fields.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.listeners.ActionClickListener15;
import app.listeners.ActivityClickListener;
import app.listeners.ClickDispatcher4;
import app.listeners.DispatchingClickListener;

import com.appx.core.model.ConfigurationModel;
import com.qumfjx.qqfzms.R;

/**
 * Ways to reach the team: WhatsApp, the chat link, support, the app's social links, and a picture
 * to send (UploadImageActivity).
 */
public class ChatFragment extends BaseFragment {
    /**
     * Set in onViewCreated rather than onAttach, where the base class sets its own fields.
     */
    public FragmentActivity hostActivity;
    public Context activityContext;
    /** The app's configuration, for its social links. */
    public ConfigurationModel settingsModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        // The second argument picks the action that the shared listener class runs for this
        // screen.
        view.findViewById(R.id.chat_whatsapp).setOnClickListener(new DispatchingClickListener(this, 15));
        view.findViewById(R.id.chat_link).setOnClickListener(new ClickDispatcher4(this, 17));
        view.findViewById(R.id.chat_support).setOnClickListener(new ActionClickListener15(this, 14));
        view.findViewById(R.id.chat_social).setOnClickListener(new ActivityClickListener(this, 12));
        view.findViewById(R.id.chat_upload).setOnClickListener(new app.listeners.ClickHandler3(this, 13));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = requireActivity();
        activityContext = requireContext();
        // Read from the session that BaseFragment.onAttach creates, so userSession is already set
        // here.
        settingsModel = userSession.getConfigurationModel();
    }
}
