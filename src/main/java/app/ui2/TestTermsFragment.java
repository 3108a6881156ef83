/*
 * Shows a test's name, total duration and maximum marks, then fetches the test's terms page and
 * shows it in a WebView beside an agree button. onCreateView binds the layout by hand, and
 * onViewCreated fills the header from the view model's selected test title before calling
 * loadTerms. loadTerms checks connectivity and picks one of two endpoints by configuration. Its
 * Retrofit callback then switches between a message text, a no-internet text and the terms layout.
 * Every branch except the 401 one sets all three together, so exactly one of them shows.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestTermsResponse;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestViewModel;
import com.qumfjx.qqfzms.R;

import databinding.FragmentTestTermsBinding;
import app.api.ApiClient;
import app.util.StringUtils;

public class TestTermsFragment extends BaseFragment {

    /**
     * The test position opened when the agree button is tapped.
     */
    public static final int DEFAULT_POSITION = 0;
    public FragmentTestTermsBinding binding;
    public TestTitleModel testTitle;
    public TestActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_terms, null, false);
        // each required view is looked up in turn; the first one missing is reported
        int missingId = R.id.test_term_duration;
        TextView durationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_term_duration);
        if (durationText != null) {
            missingId = R.id.test_term_marks;
            TextView marksText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_term_marks);
            if (marksText != null) {
                missingId = R.id.testTerms_agree_btn;
                Button agreeButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.testTerms_agree_btn);
                if (agreeButton != null) {
                    missingId = R.id.test_terms_duration_layout;
                    // This layout is checked for presence only and is not kept in the binding.
                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_terms_duration_layout) != null) {
                        missingId = R.id.test_terms_internet;
                        ConstraintLayout internetLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.test_terms_internet);
                        if (internetLayout != null) {
                            missingId = R.id.test_terms_name;
                            TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_terms_name);
                            if (nameText != null) {
                                missingId = R.id.testTermsNoData;
                                TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.testTermsNoData);
                                if (noDataText != null) {
                                    missingId = R.id.testTermsNoInternet;
                                    TextView noInternetText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.testTermsNoInternet);
                                    if (noInternetText != null) {
                                        // The root must be a SwipeRefreshLayout, or this cast
                                        // throws ClassCastException; it fills both the root slot
                                        // and the refresh-layout slot of the binding.
                                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
                                        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.webView);
                                        if (webView != null) {
                                            this.binding = new FragmentTestTermsBinding(refreshLayout, durationText,
                                                    marksText, agreeButton, internetLayout, nameText, noDataText,
                                                    noInternetText, refreshLayout, webView);
                                            return refreshLayout;
                                        }
                                        // Set only after the WebView check fails, so the exception
                                        // below names the WebView.
                                        missingId = R.id.webView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id whose lookup returned null, e.g. a missing marks text reports
        // test_term_marks, and getResourceName turns that id into a readable name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TestViewModel testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The host must be a TestActivity; loadTerms and the agree button both use this field.
        activity = (TestActivity) getActivity();

        // testTitle must be non-null, since its title, time, marks and id are read without checks
        // here and in loadTerms.
        testTitle = testViewModel.getSelectedTestTitle();
        binding.testTermsName.setText(testTitle.getTitle());
        // A time made of parts joined by "+" or "," is summed, e.g. "30+15" or "30,15" gives 45.
        // The plus is escaped because split takes a regex. A part that is not an int throws
        // NumberFormatException, and any other text is shown as it is.
        if (testTitle.getTime().contains("+")) {
            String[] timeValues = testTitle.getTime().split("\\+");
            int totalTime = 0;
            for (String str : timeValues) {
                totalTime += Integer.parseInt(str);
            }
            binding.testTermDuration.setText(StringUtils.getString(R.string.duration_colon) + " " + totalTime + " " + StringUtils.getString(R.string.mins));
        } else if (testTitle.getTime().contains(",")) {
            String[] timeValues = testTitle.getTime().split(",");
            int totalTime = 0;
            for (String str : timeValues) {
                totalTime += Integer.parseInt(str);
            }
            binding.testTermDuration.setText(StringUtils.getString(R.string.duration_colon) + " " + totalTime + " " + StringUtils.getString(R.string.mins));
        } else {
            binding.testTermDuration.setText(StringUtils.getString(R.string.duration_colon) + " " + testTitle.getTime() + " " + StringUtils.getString(R.string.mins));
        }
        binding.testTermMarks.setText(StringUtils.getString(R.string.maximum_marks) + " " + testTitle.getMarks());

        // The pull gesture is turned off, so the spinner shows only while loadTerms sets it.
        binding.swipeRefreshLayout.setEnabled(false);

        binding.testTermsAgreeBtn.setOnClickListener(v -> activity.acceptTerms());
        binding.testTermsAgreeBtn.setOnClickListener(v -> activity.openTest(DEFAULT_POSITION));

        loadTerms();

        binding.swipeRefreshLayout.setOnRefreshListener(this::loadTerms);
    }

    /**
     * Runs from onViewCreated and as the refresh listener. Each call starts a new request and puts
     * the views in the waiting state first.
     */
    public final void loadTerms() {
        if (StringUtils.isOnline(activity)) {
            binding.swipeRefreshLayout.setRefreshing(true);
            // The no-data text shows "please wait" while the request runs, with the terms layout
            // and the no-internet text hidden.
            binding.testTermsNoData.setText(StringUtils.getString(R.string.please_wait_));
            binding.testTermsInternet.setVisibility(View.GONE);
            binding.testTermsNoInternet.setVisibility(View.GONE);
            binding.testTermsNoData.setVisibility(View.VISIBLE);

            // When the API URL setting is on, the endpoint is the configured base URL plus
            // get/get_test_termsv2; otherwise it is the API's own getTestTerms call. Both send the
            // test id parsed as an int, which throws before any request if the id is not numeric.
            if (StringUtils.isApiUrlEnabled()) {
                ApiClient.getInstance().getApi().getTestTermsFromUrl(StringUtils.getConfig().getApiUrl() + "get/get_test_termsv2", Integer.parseInt(testTitle.getId())).enqueue(new retrofit2.Callback<TestTermsResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<TestTermsResponse> call, Throwable t) {
                        // A network or conversion failure stops the spinner and shows the
                        // server-not-responding message.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        binding.testTermsNoData.setText(StringUtils.getString(R.string.server_not_responding));
                        binding.testTermsNoData.setVisibility(View.VISIBLE);
                        binding.testTermsNoInternet.setVisibility(View.GONE);
                        binding.testTermsInternet.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<TestTermsResponse> call, retrofit2.Response<TestTermsResponse> response) {
                        // Retrofit delivers these callbacks on the main thread on Android, so the
                        // views are updated directly.
                        app.logging.Logger2.debug("on Response " + response.raw().code());
                        if (response.isSuccessful()) {
                            // A successful reply whose body has no data object shows the no-data
                            // message instead of the WebView.
                            if (response.body().getData() != null) {
                                app.logging.Logger2.debug("Response : " + response.body().toString());

                                // JavaScript and DOM storage are enabled for the terms page, and
                                // the wide viewport with overview mode fits the page's width to
                                // the view.
                                binding.webView.getSettings().setJavaScriptEnabled(true);
                                binding.webView.setWebChromeClient(new WebChromeClient());
                                binding.webView.getSettings().setDomStorageEnabled(true);
                                binding.webView.getSettings().setLoadWithOverviewMode(true);
                                binding.webView.getSettings().setUseWideViewPort(true);
                                // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it has
                                // expired and goes to the network only when no copy is stored.
                                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                // On this path the client turns every link into a reload of this
                                // response's terms URL.
                                binding.webView.setWebViewClient(new TermsWebViewClient(response));
                                binding.webView.loadUrl(response.body().getData().getTermsUrl());

                                // The terms layout is shown as soon as loading starts, not when
                                // the page finishes.
                                binding.testTermsNoData.setVisibility(View.GONE);
                                binding.testTermsNoInternet.setVisibility(View.GONE);
                                binding.testTermsInternet.setVisibility(View.VISIBLE);
                            } else {
                                binding.testTermsNoData.setText(StringUtils.getString(R.string.no_data_available));
                                binding.testTermsNoData.setVisibility(View.VISIBLE);
                                binding.testTermsNoInternet.setVisibility(View.GONE);
                                binding.testTermsInternet.setVisibility(View.GONE);
                            }
                        } else {
                            // On 401 a session-timeout toast and the base empty state are shown,
                            // and the three views keep the state loadTerms set before the request.
                            if (401 == response.raw().code()) {
                                Toast.makeText(activity, StringUtils.getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                                showBaseEmpty();
                            } else {
                                // Any other unsuccessful code shows the no-response message.
                                binding.testTermsNoData.setText(StringUtils.getString(R.string.no_response_from_server));
                                binding.testTermsNoData.setVisibility(View.VISIBLE);
                                binding.testTermsNoInternet.setVisibility(View.GONE);
                                binding.testTermsInternet.setVisibility(View.GONE);
                            }
                        }
                        // Runs after every response branch, so the spinner set in loadTerms stops
                        // whatever the outcome.
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
            } else {
                // Same handling as the callback above, except for the WebView client.
                ApiClient.getInstance().getApi().getTestTerms(Integer.parseInt(testTitle.getId())).enqueue(new retrofit2.Callback<TestTermsResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<TestTermsResponse> call, Throwable t) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        binding.testTermsNoData.setText(StringUtils.getString(R.string.server_not_responding));
                        binding.testTermsNoData.setVisibility(View.VISIBLE);
                        binding.testTermsNoInternet.setVisibility(View.GONE);
                        binding.testTermsInternet.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<TestTermsResponse> call, retrofit2.Response<TestTermsResponse> response) {
                        app.logging.Logger2.debug("on Response " + response.raw().code());
                        if (response.isSuccessful()) {
                            if (response.body().getData() != null) {
                                app.logging.Logger2.debug("Response : " + response.body().toString());

                                binding.webView.getSettings().setJavaScriptEnabled(true);
                                binding.webView.setWebChromeClient(new WebChromeClient());
                                binding.webView.getSettings().setDomStorageEnabled(true);
                                binding.webView.getSettings().setLoadWithOverviewMode(true);
                                binding.webView.getSettings().setUseWideViewPort(true);
                                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                // Unlike the other path, this client lets server redirects through
                                // and overrides only other navigations.
                                binding.webView.setWebViewClient(new RetryTermsWebViewClient(response));
                                binding.webView.loadUrl(response.body().getData().getTermsUrl());

                                binding.testTermsNoData.setVisibility(View.GONE);
                                binding.testTermsNoInternet.setVisibility(View.GONE);
                                binding.testTermsInternet.setVisibility(View.VISIBLE);
                            } else {
                                binding.testTermsNoData.setText(StringUtils.getString(R.string.no_data_available));
                                binding.testTermsNoData.setVisibility(View.VISIBLE);
                                binding.testTermsNoInternet.setVisibility(View.GONE);
                                binding.testTermsInternet.setVisibility(View.GONE);
                            }
                        } else {
                            if (401 == response.raw().code()) {
                                Toast.makeText(activity, StringUtils.getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                                showBaseEmpty();
                            } else {
                                binding.testTermsNoData.setText(StringUtils.getString(R.string.no_response_from_server));
                                binding.testTermsNoData.setVisibility(View.VISIBLE);
                                binding.testTermsNoInternet.setVisibility(View.GONE);
                                binding.testTermsInternet.setVisibility(View.GONE);
                            }
                        }
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        } else {
            // Offline, no request is made: the spinner stops and only the no-internet text shows.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.testTermsNoInternet.setText(StringUtils.getString(R.string.no_internet_));
            binding.testTermsNoData.setVisibility(View.GONE);
            binding.testTermsNoInternet.setVisibility(View.VISIBLE);
            binding.testTermsInternet.setVisibility(View.GONE);
        }
    }

}
