package com.appx.core.activity;

import java.util.HashMap;

/**
 * The streaming screen's shared table of labels, looked up by key (StringLookupFunction).
 */
public final class NewStreamingActivity$LabelMap extends HashMap<Object, String> {
    public static final NewStreamingActivity$LabelMap INSTANCE = new NewStreamingActivity$LabelMap();
}
