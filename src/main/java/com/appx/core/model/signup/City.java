/*
 * One city of a state, with its name and the list of its colleges.
 */
package com.appx.core.model.signup;

import java.util.List;

public class City {
    private String city;
    private List<College> college;

    public String getCity() {
        return city;
    }

    public List<College> getCollege() {
        return college;
    }
}
