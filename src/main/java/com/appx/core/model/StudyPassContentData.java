package com.appx.core.model;

import java.util.List;

/** A study pass's page: its name and the grid of its courses (each item's id is a course's). */
public class StudyPassContentData {
    private String name;
    private List<GridModel> items;

    public String getName() {
        return name;
    }

    public List<GridModel> getItems() {
        return items;
    }
}
