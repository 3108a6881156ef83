package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.binding.CourseFragmentBinding;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher5;
import app.listeners.SwitchClickListener2;
import app.listeners.SwitchClickListener3;

import com.appx.core.viewmodel.DashboardViewModel;
import com.qumfjx.qqfzms.R;

/**
 * Ways to contact the team: the contact number, WhatsApp support, the website, the app's social
 * links, a doubt to post and the testimonials, each through the dispatcher that names this screen.
 */
public class ContactFragment extends BaseFragment {
    /** The course page binding that the folder-course dispatchers read its title from; this screen shows none. */
    public CourseFragmentBinding binding;
    /** Gives the app's social links. */
    public DashboardViewModel viewModel;
    public Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        view.findViewById(R.id.contact_call).setOnClickListener(new SwitchClickListener3(this, 11));
        view.findViewById(R.id.contact_whatsapp).setOnClickListener(new ClickDispatcher(this, 15));
        view.findViewById(R.id.contact_website).setOnClickListener(new ClickDispatcher5(this, 15));
        view.findViewById(R.id.contact_social).setOnClickListener(new SwitchClickListener2(this, 11));
        view.findViewById(R.id.contact_doubt).setOnClickListener(new app.listeners.PaymentDetailsListener(this, 18));
        view.findViewById(R.id.contact_testimonials).setOnClickListener(new app.listeners.ClickDispatcher7(this, 16));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = requireContext();
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
    }
}
