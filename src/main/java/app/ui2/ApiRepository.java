package app.ui2;

import java.util.ArrayList;
import java.util.List;

/**
 * Course ids whose downloads are disabled and not yet handled on this device: regular courses and
 * folder-wise courses. The downloads screen handles a saved video of such a course once, then marks
 * its id handled.
 */
public final class ApiRepository {
    private static final DisabledIds uncheckedDisabledIds = new DisabledIds();

    private ApiRepository() {
    }

    public static DisabledIds getUnCheckedDisabledIds() {
        return uncheckedDisabledIds;
    }

    /** Marks a course id handled: folderWise tells which of the two lists holds it. */
    public static void setCheckedIds(boolean folderWise, String id) {
        (folderWise ? uncheckedDisabledIds.folder_wise_courses : uncheckedDisabledIds.normal_courses).remove(id);
    }

    public static final class DisabledIds {
        private final List<String> normal_courses = new ArrayList<>();
        private final List<String> folder_wise_courses = new ArrayList<>();

        public List<String> getNormal_courses() {
            return normal_courses;
        }

        public List<String> getFolder_wise_courses() {
            return folder_wise_courses;
        }
    }
}
