package com.appx.core.activity;

import com.appx.core.model.EligibilityModel;
import app.listeners.DashboardActivity;
import java.util.List;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EligibilityCalculatorActivity extends DashboardActivity {
    public View actionLayout;
    public EligibilityModel eligibilityData = new EligibilityModel();
    public View formLayout;
    public View resultLayout;
    public EditText stateInput;
    public View stateLayout;
    public List<String> states;
    public View calculateLayout;
    public View dobLayout;
    public TextView dobText;
    public View inputLayout;


    /** What the user has entered for the eligibility check so far. */
    public static final class EligibilityData {
        public String state;

        public void setState(String state) {
            this.state = state;
        }
    }
}
