package app.api;

/**
 * Names of the API responses whose versions ApiVersionStore keeps (the keys callers pass to it).
 */
public final class ApiKeys {
    /** Every kept version key; resetAllApiVersions resets each one. */
    public static final String[] versionKeys = {
            "POPUP_API_VERSION",
            "NORMAL_COURSE_LIST_API_VERSION",
            "NORMAL_COURSE_CATEGORY_API_VERSION",
            "FOLDER_LEVEL_COURSE_LIST_API_VERSION"
    };

    private ApiKeys() {
    }
}
