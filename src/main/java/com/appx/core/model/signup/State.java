/*
 * A state with its name and its cities, between country and city in the tree.
 */
package com.appx.core.model.signup;

import java.util.List;

public class State {
    private List<City> cities;
    private String state;

    public List<City> getCities() {
        return cities;
    }

    public String getState() {
        return state;
    }
}
