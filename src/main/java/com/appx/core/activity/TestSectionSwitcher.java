/*
 * Only keeps the TestActivity passed to its constructor, in a final field.
 */
package com.appx.core.activity;


public class TestSectionSwitcher {
    public final TestActivity activity;

    public TestSectionSwitcher(TestActivity activity) {
        this.activity = activity;
    }
}
