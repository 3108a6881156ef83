/*
 * Lists group links fetched by TelegramViewModel and opens a tapped one in the matching app.
 * onCreateView binds the layout by hand and throws, naming the missing view, if the no-data,
 * no-network or recycler view is absent. onViewCreated starts a fetch with the fixed arguments
 * "-1" and "3"; results arrive through showTelegramList or showEmptyState, which switch between
 * the list and the no-data layout. Taps reach onItemClick, which routes by substrings of the link.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TelegramGroupAdapter;
import app.binding.NoInternetBinding;
import app.binding.SearchShareBinding;
import app.callback.TelegramView;
import app.listeners.CallbackAdapter;

import com.appx.core.model.TelegramModel;
import com.appx.core.viewmodel.TelegramViewModel;
import com.qumfjx.qqfzms.R;

import app.common.NoDataBinding;

import java.util.List;

import app.util.AppUtils;

public final class TelegramFragment2 extends BaseFragment implements TelegramView, TelegramGroupAdapter.GroupClickListener {

    public static final int DEFAULT_FLAG4 = 0x0;
    public SearchShareBinding binding;
    public TelegramGroupAdapter telegramAdapter;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not applied at this
        // point.
        View inflate = inflater.inflate(R.layout.fragment_telegram_test_series, null, false);
        // Holds the ID named in the exception; the branches below replace it with whichever lookup
        // failed first.
        int i = R.id.no_data_layout;
        View noDataLayout = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (noDataLayout != null) {
            NoDataBinding bind = NoDataBinding.bind(noDataLayout);
            View noNetworkLayout = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_network_layout);
            if (noNetworkLayout != null) {
                NoInternetBinding bind2 = NoInternetBinding.bind(noNetworkLayout);
                RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recycler);
                if (recycler != null) {
                    // Cast to RelativeLayout, so the layout's top-level element has to be one.
                    RelativeLayout root = (RelativeLayout) inflate;
                    this.binding = new SearchShareBinding(root, bind, bind2, recycler);
                    return root;
                }
                i = R.id.recycler;
            } else {
                i = R.id.no_network_layout;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showTelegramList(List<? extends TelegramModel> telegramModelList) {
        binding.noDataBinding.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        Context context = getContext();
        CallbackAdapter adapterCallback = new CallbackAdapter(this, 4);

        // Each call builds a fresh adapter, so the list is replaced rather than updated in place.
        telegramAdapter = new TelegramGroupAdapter(context, (List) telegramModelList, adapterCallback);

        getContext();
        // Orientation 1 is LinearLayoutManager's vertical value; items are not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(telegramAdapter);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ViewModelProvider provider = new ViewModelProvider(this);
        TelegramViewModel telegramViewModel = provider.get(TelegramViewModel.class);

        telegramViewModel.fetch(this, "-1", "3");
    }

    @Override
    public final void onItemClick(TelegramModel model) {
        if (!AppUtils.isNullOrEmpty(model.getLink())) {
            String link = model.getLink();
            // Case-sensitive substring tests anywhere in the link; WhatsApp is checked first, so a
            // link matching both a WhatsApp host and the Telegram substring opens in WhatsApp.
            boolean isWhatsApp = kotlin.text.StringsKt.contains(link, "wa.me", false)
                    || kotlin.text.StringsKt.contains(model.getLink(), "whatsapp.com", false);
            if (isWhatsApp) {
                AppUtils.openWhatsApp(activity, model.getLink());
            } else {
                String link2 = model.getLink();
                // Reached only when neither WhatsApp test matched; any other non-empty link goes
                // to the general opener.
                if (kotlin.text.StringsKt.contains(link2, "t.me", false)) {
                    AppUtils.openTelegram(model.getLink(), activity);
                } else {
                    AppUtils.openLink(activity, model.getLink());
                }
            }
        } else {
            // Null or empty links only produce this toast; nothing is opened.
            Toast.makeText(activity, "Empty link", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataBinding.getRoot().setVisibility(View.VISIBLE);
    }
}
