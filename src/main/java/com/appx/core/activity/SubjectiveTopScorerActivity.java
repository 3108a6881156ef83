package com.appx.core.activity;

/**
 * The top scorers of a subjective test ("id" extra, PrimaryClickListener 11): its attempts on the
 * server, best first, as the OMR paper's top scorers show them.
 */
public class SubjectiveTopScorerActivity extends OmrTopScorerActivity {

}
