/*
 * Holds the server's configuration as Gson builds it from the stored JSON
 * (AppSession.getAppConfig): one nested object per settings group, each field named exactly as its
 * JSON key and holding a string flag. Every group and field starts with a default, so a group or
 * key missing from the JSON keeps that default instead of becoming null. Screens read the values
 * through the getters, and only ENABLE_COURSE_VALIDITY and MAIN_TILE_FILTER_KEY are also public
 * fields.
 */
package app.config;

/**
 * The server's configuration as the screens read it: its "basic" settings ("1" on).
 */
public class AppConfigModel {
    /**
     * Gson matches these field names to the JSON's group keys, so basic, course, quiz, social,
     * studyMaterial and filterKey must keep their spelling; renaming one stops that group from
     * loading and leaves its defaults.
     */
    private Basic basic = new Basic();
    private Course course = new Course();
    private Quiz quiz = new Quiz();
    private Social social = new Social();
    private StudyMaterial studyMaterial = new StudyMaterial();
    private FilterKey filterKey = new FilterKey();

    /**
     * The getters hand out the parsed nested objects themselves, so writing a public field through
     * them changes only this parsed copy, since getAppConfig parses the stored string again on
     * each call.
     */
    public Basic getBasic() {
        return basic;
    }

    public Course getCourse() {
        return course;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public Social getSocial() {
        return social;
    }

    public StudyMaterial getStudyMaterial() {
        return studyMaterial;
    }

    public FilterKey getFilterKey() {
        return filterKey;
    }

    /** The "basic" settings. */
    public static class Basic {
        /**
         * Each Basic flag defaults to "0", so every one of them is off until the server sends "1".
         */
        private String HIDE_UPDATE_PROFILE = "0";
        private String HIDE_TIME_FROM_FEED = "0";
        private String SEPARATE_PURCHASES_IN_MY_PURCHASES = "0";
        private String SHOW_EXPIRY_DATE_IN_MY_PURCHASES = "0";
        private String SHOW_PURCHASE_DATE_IN_MY_PURCHASES = "0";
        private String SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC = "0";
        private String SHOW_OMR_TEST_TOP_SCORERS = "0";
        private String ENABLE_TRENDING = "0";

        public String getENABLE_TRENDING() {
            return ENABLE_TRENDING;
        }

        public String getHIDE_UPDATE_PROFILE() {
            return HIDE_UPDATE_PROFILE;
        }

        public String getHIDE_TIME_FROM_FEED() {
            return HIDE_TIME_FROM_FEED;
        }

        public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() {
            return SEPARATE_PURCHASES_IN_MY_PURCHASES;
        }

        public String getSHOW_EXPIRY_DATE_IN_MY_PURCHASES() {
            return SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        }

        public String getSHOW_PURCHASE_DATE_IN_MY_PURCHASES() {
            return SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        }

        public String getSHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC() {
            return SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC;
        }

        public String getSHOW_OMR_TEST_TOP_SCORERS() {
            return SHOW_OMR_TEST_TOP_SCORERS;
        }
    }

    /** The "course" settings ("1" on); Kotlin callers read ENABLE_COURSE_VALIDITY as a field. */
    public static class Course {
        /**
         * This is the only Course flag that defaults to "1", so course validity stays on unless
         * the server's JSON turns it off. Because it is public, callers can also overwrite it in
         * place.
         */
        public String ENABLE_COURSE_VALIDITY = "1";
        /**
         * It defaults to an empty string rather than null, so callers get a string, not null, when
         * the key is absent.
         */
        private String LOWER_VERSION_DOWNLOAD_PLAYER_URL = "";
        private String HIDE_COUPON_EXPIRY = "0";
        private String COURSE_DEMO_PDF_ENABLED = "0";
        private String DISABLE_THUMBNAIL_IN_DETAILS = "0";
        private String ENABLE_FACULTY_IN_COURSE_DETAIL = "0";
        private String HIDE_COUNT_IN_FOLDER_COURSES = "0";
        private String HIDE_SHOW_DOWNLOAD_IMAGE_BUTTON = "0";
        private String SHOW_CONTENT_WATCH_BUTTON = "0";
        /**
         * This field is declared last but its getter comes first; field order has no effect on how
         * Gson reads it.
         */
        private String REDIRECT_FREE_VIDEOS_TO_YOUTUBE = "0";

        public String getREDIRECT_FREE_VIDEOS_TO_YOUTUBE() {
            return REDIRECT_FREE_VIDEOS_TO_YOUTUBE;
        }

        public String getLOWER_VERSION_DOWNLOAD_PLAYER_URL() {
            return LOWER_VERSION_DOWNLOAD_PLAYER_URL;
        }

        public String getHIDE_COUPON_EXPIRY() {
            return HIDE_COUPON_EXPIRY;
        }

        public String getCOURSE_DEMO_PDF_ENABLED() {
            return COURSE_DEMO_PDF_ENABLED;
        }

        public String getDISABLE_THUMBNAIL_IN_DETAILS() {
            return DISABLE_THUMBNAIL_IN_DETAILS;
        }

        public String getENABLE_FACULTY_IN_COURSE_DETAIL() {
            return ENABLE_FACULTY_IN_COURSE_DETAIL;
        }

        public String getHIDE_COUNT_IN_FOLDER_COURSES() {
            return HIDE_COUNT_IN_FOLDER_COURSES;
        }

        public String getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON() {
            return HIDE_SHOW_DOWNLOAD_IMAGE_BUTTON;
        }

        public String getSHOW_CONTENT_WATCH_BUTTON() {
            return SHOW_CONTENT_WATCH_BUTTON;
        }
    }

    /** The "quiz" settings ("1" on). */
    public static class Quiz {
        /**
         * The quiz flags default to off except QUIZ_SOLUTIONS_ENABLED, so a configuration without
         * a quiz group still reads solutions as on.
         */
        private String SHOW_LATEST_TAB_IN_QUIZ = "0";
        private String QUIZ_RANK_ENABLED = "0";
        private String QUIZ_POSITIVE_NEGATIVE_MARKS = "0";
        private String QUIZ_SHOW_ACCURACY = "0";
        private String QUIZ_TOP_SCORER = "0";
        private String QUIZ_SOLUTIONS_ENABLED = "1";

        public String getSHOW_LATEST_TAB_IN_QUIZ() {
            return SHOW_LATEST_TAB_IN_QUIZ;
        }

        public String getQUIZ_RANK_ENABLED() {
            return QUIZ_RANK_ENABLED;
        }

        public String getQUIZ_POSITIVE_NEGATIVE_MARKS() {
            return QUIZ_POSITIVE_NEGATIVE_MARKS;
        }

        public String getQUIZ_SHOW_ACCURACY() {
            return QUIZ_SHOW_ACCURACY;
        }

        public String getQUIZ_TOP_SCORER() {
            return QUIZ_TOP_SCORER;
        }

        public String getQUIZ_SOLUTIONS_ENABLED() {
            return QUIZ_SOLUTIONS_ENABLED;
        }
    }

    /** The "social" settings ("1" on). */
    public static class Social {
        /**
         * The social group has a single flag, and a missing group leaves it at "0".
         */
        private String EBOOKS_DYNAMIC_LINK_SHARING = "0";

        public String getEBOOKS_DYNAMIC_LINK_SHARING() {
            return EBOOKS_DYNAMIC_LINK_SHARING;
        }
    }

    /** The "studyMaterial" settings ("1" on). */
    public static class StudyMaterial {
        /**
         * The store and external-books grid flags are read separately, so turning on one leaves
         * the other at its default "0".
         */
        private String SHOW_EXPIRY_IN_STUDY_MATERIAL = "0";
        private String GRID_LAYOUT_IN_STORE = "0";
        private String GRID_LAYOUT_IN_EXTERNAL_BOOKS = "0";

        public String getSHOW_EXPIRY_IN_STUDY_MATERIAL() {
            return SHOW_EXPIRY_IN_STUDY_MATERIAL;
        }

        public String getGRID_LAYOUT_IN_STORE() {
            return GRID_LAYOUT_IN_STORE;
        }

        public String getGRID_LAYOUT_IN_EXTERNAL_BOOKS() {
            return GRID_LAYOUT_IN_EXTERNAL_BOOKS;
        }
    }

    /** The course filters of the main tiles; Kotlin callers read MAIN_TILE_FILTER_KEY as a field. */
    public static class FilterKey {
        /**
         * It defaults to an empty string and, being public, can be read or set directly, unlike
         * SECONDARY_MAIN_TILE_FILTER_KEY, which has only a getter.
         */
        public String MAIN_TILE_FILTER_KEY = "";
        private String SECONDARY_MAIN_TILE_FILTER_KEY = "";

        public String getSECONDARY_MAIN_TILE_FILTER_KEY() {
            return SECONDARY_MAIN_TILE_FILTER_KEY;
        }
    }
}
