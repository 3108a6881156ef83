/*
 * Shows a course's group links and opens a tapped one in the matching app. The course ID and
 * folder flag come from the arguments in onViewCreated, and onResume then fetches the groups each
 * time the fragment comes back, passing "10" for a folder course and "1" otherwise. The view model
 * answers through showTelegramEmpty or showTelegramGroups. onItemClick sends a link to the
 * WhatsApp or Telegram helper by a substring match, or else to any app that handles a view intent.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TelegramModel;
import com.appx.core.viewmodel.TelegramViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.ListSectionBinding;
import app.callback.TelegramView;
import app.ui.TelegramGroupAdapter;
import app.util.AppUtils;

public class TelegramFragment extends BaseFragment implements TelegramGroupAdapter.GroupClickListener, TelegramView {

    public TelegramViewModel viewModel;
    public ListSectionBinding binding;
    public String courseId;
    public boolean isFolderCourse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_telegram, null, false);
        // i tracks the ID being looked up, so the exception names the first missing view, for
        // example R.id.rvTelegram when only the list is absent.
        int i = R.id.no_corse_image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_corse_image);
        if (imageView != null) {
            i = R.id.no_item;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item);
            if (textView != null) {
                i = R.id.no_item_layout;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (linearLayout != null) {
                    i = R.id.rvTelegram;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rvTelegram);
                    if (recyclerView != null) {
                        binding = new ListSectionBinding((RelativeLayout) view, imageView, textView, linearLayout, recyclerView);
                        return (RelativeLayout) view;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        // When there are no arguments, getArguments() returns null and the call throws; the catch
        // turns that into the same defaults: course "-1" and not a folder course.
        try {
            // A bundle without "courseid" also gives "-1".
            courseId = getArguments().getString("courseid", "-1");
            isFolderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception unused) {
            courseId = "-1";
            isFolderCourse = false;
        }

    }

    @Override
    public void showTelegramEmpty() {
        ((RecyclerView) (this).binding.refreshView).setVisibility(View.GONE);
        binding.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTelegramGroups(List<TelegramModel> telegramItems) {
        ((RecyclerView) this.binding.refreshView).setVisibility(View.VISIBLE);
        binding.root.setVisibility(View.GONE);

        // A new adapter for each result replaces the earlier groups, with this fragment as its
        // click listener.
        TelegramGroupAdapter adapter = new TelegramGroupAdapter(getContext(), telegramItems, TelegramFragment.this);
        getContext();
        ((RecyclerView) this.binding.refreshView).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((RecyclerView) this.binding.refreshView).setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume instead of once reloads the list on every return to the screen;
        // onViewCreated runs first, so courseId is already set.
        viewModel.fetch(this, courseId, isFolderCourse ? "10" : "1");
    }

    @Override
    public void onItemClick(TelegramModel telegram) {
        if (!AppUtils.isNullOrEmpty(telegram.getLink())) {
            // WhatsApp is checked first, so a link containing both "wa.me" and "t.me" goes to the
            // WhatsApp helper; each test matches anywhere in the link.
            if (telegram.getLink().contains("wa.me") || (telegram.getLink().contains("whatsapp.com"))) {
                AppUtils.openWhatsAppLink(requireContext(), telegram.getLink());
            } else if (telegram.getLink().contains("t.me")) {
                AppUtils.openTelegramLink(telegram.getLink(), requireContext());
            } else {
                // The action string is the standard view action, so the system picks an app from
                // the URI's scheme.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(telegram.getLink()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the URI, this toast replaces the exception that
                    // startActivity throws.
                    Toast.makeText(requireContext(), "No app found to open this link", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Null and empty links both end here.
            Toast.makeText(requireContext(), "Empty link", Toast.LENGTH_SHORT).show();
        }

    }
}
