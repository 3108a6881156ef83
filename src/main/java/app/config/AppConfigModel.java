package app.config;

/**
 * The server's configuration as the screens read it: its "basic" settings ("1" on).
 */
public class AppConfigModel {
    private Basic basic = new Basic();

    public Basic getBasic() {
        return basic;
    }

    /** The "basic" settings. */
    public static class Basic {
        private String HIDE_UPDATE_PROFILE = "0";
        private String HIDE_TIME_FROM_FEED = "0";
        private String SEPARATE_PURCHASES_IN_MY_PURCHASES = "0";
        private String SHOW_EXPIRY_DATE_IN_MY_PURCHASES = "0";
        private String SHOW_PURCHASE_DATE_IN_MY_PURCHASES = "0";
        private String SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC = "0";
        private String SHOW_OMR_TEST_TOP_SCORERS = "0";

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
}
