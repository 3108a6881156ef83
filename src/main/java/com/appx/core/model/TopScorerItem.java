package com.appx.core.model;

/** One score of a quiz's top scorers: who scored it (the top scorers' screen reads them as JSON). */
public class TopScorerItem {
    private String name;
    private String score;
}
