/*
 * Top of the sign-up location tree of country, state, city and college.
 */
package com.appx.core.model.signup;

import java.util.List;

public class CountryDataItem {
    private List<State> states;

    public List<State> getStates() {
        return states;
    }
}
