package com.appx.core.model;

/** Test screen layouts; the value is the test's uiType string, compared ignoring case. */
public enum TestUiTypes {
    DEFAULT("default"),
    CTET("ctet"),
    GATE("gate"),
    KVS("kvs");

    private final String value;

    TestUiTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
