/*
 * A read-only facade over AppSession and UserSession for the rest of the app. Nearly every member
 * forwards in one step: booleans go through flag() with one key, texts go through text() with one
 * key and a fallback, and a few members call AppSession or UserSession directly. Many members are
 * aliases of one key or one call, so they cannot disagree, and changing that key changes all of
 * them at once. Numeric settings are parsed from text, with a fallback when parsing fails.
 * isPaidUser is a constant, and init does nothing.
 */
package app.payment

import app.config.AppConfigModel
import app.config.AppSession
import app.util.UserSession

/**
 * The app's configuration from the server, as the screens read it. It holds no state of its own:
 * the configuration is the one that [AppSession] keeps (its "basic" object holds the flags, "1" on,
 * and the labels); the names below are the ones the callers use.
 */
object AppConfig {
    /**
     * Lets Java code write AppConfig.instance for the same single object that AppConfig.INSTANCE
     * names.
     */
    @JvmField
    val instance: AppConfig = this

    /**
     * Every flag-backed member below comes through here, so AppSession.flag alone decides what
     * counts as on.
     */
    private fun flag(key: String): Boolean = AppSession.flag(key)

    /**
     * The key and this fallback are both handed to AppSession.value, so each label or name below
     * carries its own default, e.g. "Buy Now".
     */
    private fun text(key: String, fallback: String): String = AppSession.value(key, fallback)

    // The configuration itself, once the server's is stored (defaults before).

    fun isConfigLoaded(): Boolean = AppSession.INSTANCE.isAppConfigLoaded()

    /**
     * This member and the ones through isNewCourseFilterEnabled read no key of their own; each
     * only returns isConfigLoaded.
     */
    fun isConfigAvailable(): Boolean = isConfigLoaded()

    fun hasConfig(): Boolean = isConfigLoaded()

    fun hasConfiguration(): Boolean = isConfigLoaded()

    fun hasCourseData(): Boolean = isConfigLoaded()

    fun hasCourse(): Boolean = isConfigLoaded()

    fun hasBasicConfig(): Boolean = isConfigLoaded()

    fun isLoaded(): Boolean = isConfigLoaded()

    fun isEnabled(): Boolean = isConfigLoaded()

    @JvmStatic
    fun hasSettings(): Boolean = isConfigLoaded()

    /**
     * Reads no quiz setting: it is true exactly when the configuration is loaded.
     */
    @JvmStatic
    fun isQuizEnabled(): Boolean = isConfigLoaded()

    fun isSecondaryTileFilterEnabled(): Boolean = isConfigLoaded()

    @JvmStatic
    fun isNewCourseFilterEnabled(): Boolean = isConfigLoaded()

    /**
     * getSettings, getConfiguration, getCourseData, config and settings all return this same model
     * from AppSession.
     */
    fun getConfig(): AppConfigModel = AppSession.INSTANCE.getAppConfig()

    fun getSettings(): AppConfigModel = getConfig()

    fun getConfiguration(): AppConfigModel = getConfig()

    fun getCourseData(): AppConfigModel = getConfig()

    @JvmStatic
    fun config(): AppConfigModel = getConfig()

    @JvmStatic
    fun settings(): AppConfigModel = getConfig()

    // The signed-in user.

    @JvmStatic
    fun isLoggedIn(): Boolean = UserSession.getInstance().isLoggedIn()

    @JvmStatic
    val isLoggedIn: Boolean
        @JvmName("loggedIn") get() = isLoggedIn()

    /** The user's Aadhaar is verified; an unverified user is sent to verification. */
    @JvmStatic
    fun isAadhaarVerified(): Boolean = AppSession.isAadharLinked()

    /**
     * Both spellings and isAccessGranted call AppSession.isAadharLinked, so they always agree.
     */
    @JvmStatic
    fun isAadharVerified(): Boolean = AppSession.isAadharLinked()

    @JvmStatic
    fun isAccessGranted(): Boolean = AppSession.isAadharLinked()

    /**
     * Calls AppSession.isAadharEnabled, a different call from the linked checks above, so its
     * answer can differ from theirs.
     */
    @JvmStatic
    fun isAadharEnabled(): Boolean = AppSession.isAadharEnabled()

    /**
     * Read straight from the AADHAR_AUTO_APPROVED flag rather than through AppSession's own
     * Aadhaar calls.
     */
    @JvmStatic
    fun isAadhaarAutoApproved(): Boolean = flag("AADHAR_AUTO_APPROVED")

    // Purchase settings. "Unavailable" hides the option; a purchase still goes through payment.

    @JvmStatic
    fun isPurchaseDisabled(): Boolean = AppSession.isOptionUnavailable()

    /**
     * Like isPurchaseDisabled and the six below it, this returns AppSession.isOptionUnavailable,
     * so all eight agree on every call.
     */
    @JvmStatic
    fun isPurchaseUnavailable(): Boolean = AppSession.isOptionUnavailable()

    @JvmStatic
    fun isPaymentUnavailable(): Boolean = AppSession.isOptionUnavailable()

    @JvmStatic
    fun isPaymentDisabled(): Boolean = AppSession.isOptionUnavailable()

    @JvmStatic
    fun isUnavailable(): Boolean = AppSession.isOptionUnavailable()

    @JvmStatic
    fun isDisabled(): Boolean = AppSession.isOptionUnavailable()

    @JvmStatic
    fun isRestricted(): Boolean = AppSession.isOptionUnavailable()

    @JvmStatic
    fun isDemoMode(): Boolean = AppSession.isOptionUnavailable()

    /** A series' tests lock unless free or bought; no setting turns that off. */
    @JvmStatic
    fun isPaidUser(): Boolean = true

    /**
     * Inverted: with HIDE_LOCKED_STATE on this is false, so locked items show unless that flag is
     * set.
     */
    @JvmStatic
    fun isShowLocked(): Boolean = !flag("HIDE_LOCKED_STATE")

    /**
     * The four broker names all call AppSession.isBrokerUser and so always agree.
     */
    @JvmStatic
    fun isBroker(): Boolean = AppSession.isBrokerUser()

    @JvmStatic
    fun isBrokerMode(): Boolean = AppSession.isBrokerUser()

    @JvmStatic
    fun isBrokerEnabled(): Boolean = AppSession.isBrokerUser()

    @JvmStatic
    fun isBrokerFlowEnabled(): Boolean = AppSession.isBrokerUser()

    @JvmStatic
    fun isFolderMode(): Boolean = flag("FOLDER_MODE")

    @JvmStatic
    fun isDirectPurchaseEnabled(): Boolean = flag("DIRECT_PURCHASE")

    /**
     * Shares DIRECT_PURCHASE with isDirectPurchaseEnabled, so the two cannot differ.
     */
    @JvmStatic
    fun isDirectPaymentEnabled(): Boolean = flag("DIRECT_PURCHASE")

    @JvmStatic
    fun isExternalPaymentEnabled(): Boolean = flag("EXTERNAL_PAYMENT")

    /**
     * Read from its own key, EXTERNAL_PAYMENT_URL, apart from the EXTERNAL_PAYMENT flag, so either
     * can be set without the other.
     */
    @JvmStatic
    fun getUrl(): String = text("EXTERNAL_PAYMENT_URL", "")

    @JvmStatic
    fun isAlternatePaymentDisabled(): Boolean = flag("DISABLE_ALTERNATE_PAYMENT")

    @JvmStatic
    fun isUpiDisabled(): Boolean = flag("DISABLE_UPI")

    @JvmStatic
    fun isInstallmentOptionDisabled(): Boolean = flag("DISABLE_INSTALLMENT")

    @JvmStatic
    fun isDiscountEnabled(): Boolean = flag("DISCOUNT_ENABLED")

    @JvmStatic
    fun isPhysicalBookEnabled(): Boolean = flag("PHYSICAL_BOOK_ENABLED")

    /**
     * Kept as text and not parsed here; the fallback is "0".
     */
    @JvmStatic
    fun getExtraCharge(): String = text("EXTRA_CHARGE", "0")

    @JvmStatic
    fun isStoreDisabled(): Boolean = flag("STORE_DISABLED")

    // Labels.

    @JvmStatic
    val buyButtonText: String
        get() = text("BUY_BUTTON_TEXT", "Buy Now")

    /**
     * getBuyNowText, getButtonLabel, getDefaultButtonLabel and actionButtonLabel all return
     * buyButtonText, so BUY_BUTTON_TEXT changes every one of them.
     */
    @JvmStatic
    fun getBuyNowText(): String = buyButtonText

    @JvmStatic
    fun getButtonLabel(): String = buyButtonText

    @JvmStatic
    fun getDefaultButtonLabel(): String = buyButtonText

    @JvmStatic
    val actionButtonLabel: String
        get() = buyButtonText

    @JvmStatic
    fun getContinueText(): String = text("CONTINUE_TEXT", "Continue")

    @JvmStatic
    fun getCartLabel(): String = text("CART_TEXT", "Add to Cart")

    @JvmStatic
    fun getRecordedTabTitle(): String = text("RECORDED_TAB_TITLE", "Recorded")

    @JvmStatic
    fun getStoreTabTitle(): String = text("STORE_TAB_TITLE", "Store")

    @JvmStatic
    fun getWebStoreTabTitle(): String = text("WEB_STORE_TAB_TITLE", "Web Store")

    @JvmStatic
    fun getEBookTabTitle(): String = text("EBOOK_TAB_TITLE", "E-Books")

    // The activities that tiles open, by simple name in com.appx.core.activity.

    @JvmStatic
    fun getCourseActivityName(): String = text("COURSE_ACTIVITY", "CourseActivity")

    /**
     * Shares the fallback "CourseActivity" with getCourseActivityName but reads its own key,
     * MAIN_TILE_ACTIVITY, so the two can differ.
     */
    @JvmStatic
    val homeActivity: String
        get() = text("MAIN_TILE_ACTIVITY", "CourseActivity")

    @JvmStatic
    fun getSecondaryMainTileClassName(): String = text("SECONDARY_MAIN_TILE_ACTIVITY", "FolderCoursesActivity")

    // Course lists and filters.

    @JvmStatic
    fun getCourseFilter(): String = text("COURSE_FILTER", "")

    /**
     * Returns the same COURSE_FILTER text as getCourseFilter; the check isNewCourseFilterEnabled
     * above only looks at whether the configuration is loaded.
     */
    @JvmStatic
    fun getNewCourseFilter(): String = getCourseFilter()

    @JvmStatic
    fun getDefaultExamCategory(): String = text("DEFAULT_EXAM_CATEGORY", "")

    @JvmStatic
    fun isPaginatedCourseList(): Boolean = flag("PAGINATED_COURSE_LIST")

    @JvmStatic
    fun isGridLayout(): Boolean = flag("GRID_LAYOUT")

    @JvmStatic
    fun isFolderCourseExploreEnabled(): Boolean = flag("FOLDER_COURSE_EXPLORE")

    @JvmStatic
    fun isExampurStyleCourseEnabled(): Boolean = flag("EXAMPUR_STYLE_COURSE")

    @JvmStatic
    fun isAlternateCourseStyle(): Boolean = flag("ALTERNATE_COURSE_STYLE")

    /**
     * Not read through flag(): it calls AppSession.isNewUi, just as isSearchEnabled below calls
     * isContentSearchEnabled.
     */
    @JvmStatic
    fun isNewUi(): Boolean = AppSession.isNewUi()

    @JvmStatic
    fun isCardSliderEnabled(): Boolean = flag("CARD_SLIDER")

    /**
     * Reads the same CARD_SLIDER flag as isCardSliderEnabled under a more general name.
     */
    @JvmStatic
    fun isFeatureEnabled(): Boolean = flag("CARD_SLIDER")

    @JvmStatic
    fun isPreferenceFlagEnabled(): Boolean = flag("SLIDER_PREFERENCE")

    @JvmStatic
    fun isBadgeEnabled(): Boolean = flag("SHOW_COURSE_BADGE")

    @JvmStatic
    fun isShowPurchasedBadge(): Boolean = flag("SHOW_PURCHASED_BADGE")

    @JvmStatic
    fun isSearchEnabled(): Boolean = AppSession.isContentSearchEnabled()

    @JvmStatic
    fun isSearchVisible(): Boolean = AppSession.isContentSearchEnabled()

    @JvmStatic
    fun hideCourseExtension(): Boolean = flag("HIDE_COURSE_EXTENSION")

    @JvmStatic
    fun isStartEndDateEnabled(): Boolean = flag("SHOW_START_END_DATE")

    // Course detail.

    @JvmStatic
    val isFaqEnabled: Boolean
        get() = flag("FAQ_ENABLED")

    /**
     * faqsEnabled, like facultyEnabled and isFacultyListEnabled below, is a second name for the
     * property above it, so Java sees getFaqsEnabled() beside isFaqEnabled().
     */
    @JvmStatic
    val faqsEnabled: Boolean
        get() = isFaqEnabled

    @JvmStatic
    val isFacultyEnabled: Boolean
        get() = flag("FACULTY_ENABLED")

    @JvmStatic
    val facultyEnabled: Boolean
        get() = isFacultyEnabled

    @JvmStatic
    fun isFacultyListEnabled(): Boolean = isFacultyEnabled

    @JvmStatic
    val showDemoVideoEnabled: Boolean
        get() = flag("SHOW_DEMO_VIDEO")

    /**
     * Three names all read DEMO_REQUEST_ENABLED; they have nothing to do with isDemoMode above,
     * which reads the purchase option.
     */
    @JvmStatic
    fun isDemoButtonEnabled(): Boolean = flag("DEMO_REQUEST_ENABLED")

    @JvmStatic
    fun isDemoModeEnabled(): Boolean = flag("DEMO_REQUEST_ENABLED")

    @JvmStatic
    fun isDemoViewEnabled(): Boolean = flag("DEMO_REQUEST_ENABLED")

    @JvmStatic
    fun isLikeEnabled(): Boolean = flag("LIKE_ENABLED")

    @JvmStatic
    fun isShowLike(): Boolean = flag("LIKE_ENABLED")

    @JvmStatic
    fun isShareEnabled(): Boolean = flag("SHARE_ENABLED")

    /**
     * Shares SHARE_ENABLED with isShareEnabled, so turning sharing off also turns this off.
     */
    @JvmStatic
    fun isDynamicLinkEnabled(): Boolean = flag("SHARE_ENABLED")

    @JvmStatic
    fun isCoFieldEnabled(): Boolean = flag("CO_FIELD_ENABLED")

    // Contents and players.

    @JvmStatic
    val isDownloadEnabled: Boolean
        get() = flag("DOWNLOAD_ENABLED")

    @JvmStatic
    fun isDownloadable(): Boolean = isDownloadEnabled

    @JvmStatic
    val isWatermarkEnabled: Boolean
        get() = flag("WATERMARK_ENABLED")

    @JvmStatic
    fun isFreeContentEnabled(): Boolean = flag("FREE_CONTENT_ENABLED")

    @JvmStatic
    fun isVideoTabEnabled(): Boolean = flag("VIDEO_TAB_ENABLED")

    @JvmStatic
    fun isPdfTabEnabled(): Boolean = flag("PDF_TAB_ENABLED")

    @JvmStatic
    fun isNotesEnabled(): Boolean = flag("NOTES_ENABLED")

    @JvmStatic
    fun isPdfApiEnabled(): Boolean = flag("PDF_MATERIALS_API")

    /**
     * Two names for PDF_MATERIALS_API; isPdfApiEnabled and this always match.
     */
    @JvmStatic
    fun usePdfMaterialsApi(): Boolean = flag("PDF_MATERIALS_API")

    @JvmStatic
    fun useLinearSubjectList(): Boolean = flag("LINEAR_SUBJECT_LIST")

    @JvmStatic
    fun isShowPlayedBadge(): Boolean = flag("SHOW_PLAYED_STATUS")

    @JvmStatic
    fun isShowPlayedStatus(): Boolean = flag("SHOW_PLAYED_STATUS")

    @JvmStatic
    fun isShowDateTime(): Boolean = flag("SHOW_DATE_TIME")

    @JvmStatic
    fun isShowMenuButton(): Boolean = flag("SHOW_MENU_BUTTON")

    @JvmStatic
    fun isRecordDateFilterEnabled(): Boolean = flag("RECORD_DATE_FILTER")

    @JvmStatic
    fun isPreviousLiveDisabled(): Boolean = flag("HIDE_PREVIOUS_LIVE")

    /**
     * isPreviousLiveDisabled, hidePreviousLive and hidePreviousLiveVideos all read
     * HIDE_PREVIOUS_LIVE and always match.
     */
    @JvmStatic
    fun hidePreviousLive(): Boolean = flag("HIDE_PREVIOUS_LIVE")

    @JvmStatic
    fun hidePreviousLiveVideos(): Boolean = flag("HIDE_PREVIOUS_LIVE")

    @JvmStatic
    fun isHlsEnabled(): Boolean = flag("HLS_ENABLED")

    @JvmStatic
    fun isAutoSelectQuality(): Boolean = flag("AUTO_SELECT_QUALITY")

    /**
     * Also reads AUTO_SELECT_QUALITY, so it cannot be set apart from isAutoSelectQuality.
     */
    @JvmStatic
    fun isDirectQualityPlay(): Boolean = flag("AUTO_SELECT_QUALITY")

    @JvmStatic
    fun isZoomEnabled(): Boolean = flag("PLAYER_ZOOM")

    /**
     * Both zoom checks read PLAYER_ZOOM.
     */
    @JvmStatic
    fun isPlayerZoomEnabled(): Boolean = flag("PLAYER_ZOOM")

    @JvmStatic
    fun isWideViewPortEnabled(): Boolean = flag("WIDE_VIEW_PORT")

    @JvmStatic
    fun isMathEnabled(): Boolean = flag("MATH_ENABLED")

    @JvmStatic
    fun isLinkifyEnabled(): Boolean = flag("LINKIFY_ENABLED")

    @JvmStatic
    fun isHashCheckEnabled(): Boolean = flag("HASH_CHECK_ENABLED")

    // Tests, doubts and the rest.

    @JvmStatic
    fun isTestReportEnabled(): Boolean = flag("TEST_REPORT_ENABLED")

    @JvmStatic
    fun isAlphabeticOptions(): Boolean = flag("ALPHABETIC_OPTIONS")

    /**
     * Same ALPHABETIC_OPTIONS flag as isAlphabeticOptions.
     */
    @JvmStatic
    fun isUseLetterLabels(): Boolean = flag("ALPHABETIC_OPTIONS")

    @JvmStatic
    fun isDoubtsEnabled(): Boolean = flag("DOUBTS_ENABLED")

    /**
     * The setting is in seconds and the result in milliseconds: "45" gives 45000. A value that
     * toIntOrNull rejects, such as "abc" or " 45", gives 30000, the same as the default "30".
     */
    @JvmStatic
    fun getCommentWaitMillis(): Int = text("COMMENT_WAIT_SECONDS", "30").toIntOrNull()?.times(1000) ?: 30000

    @JvmStatic
    fun isTestimonialsEnabled(): Boolean = flag("TESTIMONIALS_ENABLED")

    // The exam tabs of the job alerts, by position.

    @JvmStatic
    fun isReverseExamOrder(): Boolean = flag("REVERSE_EXAM_ORDER")

    /**
     * Each of these four show flags pairs with the exam name and position of the same ordinal
     * below; isReverseExamOrder is a separate flag.
     */
    @JvmStatic
    fun isShowFirstExam(): Boolean = flag("SHOW_FIRST_EXAM")

    @JvmStatic
    fun isShowSecondExam(): Boolean = flag("SHOW_SECOND_EXAM")

    @JvmStatic
    fun isShowThirdExam(): Boolean = flag("SHOW_THIRD_EXAM")

    @JvmStatic
    fun isShowFourthExam(): Boolean = flag("SHOW_FOURTH_EXAM")

    @JvmStatic
    fun getFirstExam(): String = text("FIRST_EXAM", "")

    @JvmStatic
    fun getSecondExam(): String = text("SECOND_EXAM", "")

    @JvmStatic
    fun getThirdExam(): String = text("THIRD_EXAM", "")

    @JvmStatic
    fun getFourthExam(): String = text("FOURTH_EXAM", "")

    /**
     * Positions fall back to 0 through 3 in ordinal order, so without these keys the tabs stay
     * first, second, third, fourth.
     */
    @JvmStatic
    fun getFirstExamPosition(): Int = position("FIRST_EXAM_POSITION", 0)

    @JvmStatic
    fun getSecondExamPosition(): Int = position("SECOND_EXAM_POSITION", 1)

    @JvmStatic
    fun getThirdExamPosition(): Int = position("THIRD_EXAM_POSITION", 2)

    @JvmStatic
    fun getFourthExamPosition(): Int = position("FOURTH_EXAM_POSITION", 3)

    /**
     * Parses the setting as a whole number: "2" gives 2, while "two" or "1.5" give the fallback,
     * e.g. 1 for the second exam.
     */
    private fun position(key: String, fallback: Int): Int = text(key, fallback.toString()).toIntOrNull() ?: fallback

    /** Kept for callers that load the configuration first; it is read on each call. */
    @JvmStatic
    fun init() {
    }
}
