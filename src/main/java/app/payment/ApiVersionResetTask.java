/*
 * Timer task that resets three course-related version entries in the given ApiVersionStore each
 * time it runs, so later version checks treat them as changed.
 */
package app.payment;

import java.util.TimerTask;

public final class ApiVersionResetTask extends TimerTask {
    public final ApiVersionStore versionStore;

    public ApiVersionResetTask(ApiVersionStore versionStore) {
        this.versionStore = versionStore;
    }

    @Override
    public final void run() {
        versionStore.resetApiVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
        versionStore.resetApiVersion("NORMAL_COURSE_LIST_API_VERSION");
        versionStore.resetApiVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
    }
}
