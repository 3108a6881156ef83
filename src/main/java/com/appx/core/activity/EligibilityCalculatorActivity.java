/*
 * One request method serves both stages: load(null, null) at start fills the state suggestions,
 * and load(state, dob) after Calculate fills the result list. The branch a response takes depends
 * on the state captured when the request was made, not on later input. The date field is filled by
 * a date picker in year-month-day order. The calculate handler runs before the visibility check
 * that decides whether results are requested.
 */
package com.appx.core.activity;

import com.appx.core.model.EligibilityListModel;
import com.appx.core.model.EligibilityModel;
import app.api.ApiClient;
import app.api.ApiResult;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler3;
import app.listeners.DashboardActivity;
import app.ui.EligibilityAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.qumfjx.qqfzms.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The eligibility calculator in three steps: the state, one of those the server names
 * (ClickDispatcher3 kind 1), then the date of birth (ClickHandler3 id 1), then what the server
 * says a user of that state and age may prepare for (EligibilityAdapter).
 */
public class EligibilityCalculatorActivity extends DashboardActivity {
    public View actionLayout;
    /**
     * Read for its state and date of birth when Calculate is pressed; it starts empty.
     */
    public EligibilityModel eligibilityData = new EligibilityModel();
    public View formLayout;
    public View resultLayout;
    public EditText stateInput;
    public View stateLayout;
    /**
     * Filled from the first response without duplicates, in the order the server lists them.
     */
    public List<String> states = new ArrayList<>();
    public View calculateLayout;
    public View dobLayout;
    public TextView dobText;
    public View inputLayout;
    public RecyclerView resultList;
    public View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator);
        stateLayout = findViewById(R.id.state_layout);
        stateInput = findViewById(R.id.state_input);
        formLayout = findViewById(R.id.form_layout);
        inputLayout = findViewById(R.id.input_layout);
        dobLayout = findViewById(R.id.dob_layout);
        dobText = findViewById(R.id.dob_text);
        calculateLayout = findViewById(R.id.calculate_layout);
        resultLayout = findViewById(R.id.result_layout);
        actionLayout = findViewById(R.id.action_layout);
        resultList = findViewById(R.id.eligibility_list);
        emptyView = findViewById(R.id.eligibility_empty);
        resultList.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.state_next).setOnClickListener(new ClickDispatcher3(this, 1));
        // DatePicker months count from 0, hence month + 1: the starting date 2000, 0, 1 gives
        // "2000-01-01". Locale.ENGLISH keeps the digits ASCII.
        dobText.setOnClickListener(v -> new DatePickerDialog(this, (picker, year, month, day) ->
                dobText.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day)), 2000, 0, 1).show());
        // Created once and reused for every click.
        ClickHandler3 calculate = new ClickHandler3(this, 1);
        findViewById(R.id.calculate_button).setOnClickListener(v -> {
            // Runs first, so the visibility check below sees whatever this handler changed.
            calculate.onClick(v);
            // The result step is shown once a date of birth was given: its list is asked for then.
            if (resultLayout.getVisibility() == View.VISIBLE) {
                load(eligibilityData.getState(), eligibilityData.getDob());
            }
        });
        // The states that the server knows, offered as the user types.
        load(null, null);
    }

    /** Asks the server for the entries of the state and date of birth; with none, for all, to learn the states. */
    private void load(String state, String dob) {
        Map<String, String> params = new HashMap<>();
        // With no state, no parameters are sent and dob is ignored; with a state, dob is sent
        // alongside it.
        if (state != null) {
            params.put("state", state);
            params.put("dob", dob);
        }
        // Shown here and hidden on both the response path and the failure path.
        showBaseLoading();
        ApiClient.getInstance().getApiService().getEligibility(params).enqueue(new Callback<ApiResult<List<EligibilityListModel>>>() {
            @Override
            public void onResponse(Call<ApiResult<List<EligibilityListModel>>> call, Response<ApiResult<List<EligibilityListModel>>> response) {
                hideBaseLoading();
                ApiResult<List<EligibilityListModel>> body = response.body();
                // A missing body or missing data counts as an empty list, so both branches below
                // work on a non-null list.
                List<EligibilityListModel> items = body == null || body.data == null ? new ArrayList<>() : body.data;
                // state is the value captured for this request, so a late response still takes the
                // branch it was made for.
                if (state == null) {
                    for (EligibilityListModel item : items) {
                        // Null states are skipped, and contains keeps each state only once.
                        if (item.getState() != null && !states.contains(item.getState())) {
                            states.add(item.getState());
                        }
                    }
                    ((AutoCompleteTextView) stateInput).setAdapter(new ArrayAdapter<>(EligibilityCalculatorActivity.this,
                            android.R.layout.simple_dropdown_item_1line, states));
                    // Returns so that the state-list response never touches the result views.
                    return;
                }
                emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                // A new adapter each time replaces earlier results instead of adding to them.
                resultList.setAdapter(new EligibilityAdapter(EligibilityCalculatorActivity.this, items));
            }

            @Override
            public void onFailure(Call<ApiResult<List<EligibilityListModel>>> call, Throwable t) {
                hideBaseLoading();
                // Every failure shows the same server-error message, whatever its cause.
                showBaseError(getString(R.string.server_error));
            }
        });
    }
}
