/*
 * An app's display name and its package name, the package name being what identifies an installed
 * Android app.
 */
package com.appx.core.model;

public class BlockedAppModel {
    private String name;
    private String packageName;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
