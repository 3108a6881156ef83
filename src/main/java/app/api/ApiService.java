/*
 * Declares the backend's HTTP calls for Retrofit, which ApiClient turns into an implementation
 * bound to its base URL. Paths have no leading slash, so they resolve under that base: with a base
 * ending in "api/" (ApiClient always adds the trailing slash), "get/courses" is appended after it
 * rather than replacing the base's path. GET calls send their map or named values as query
 * parameters; POST calls are form-encoded from @Field or @FieldMap values. Most answers are parsed
 * by Gson into ApiResult holding a list or a JsonObject, and a few endpoints have their own
 * response classes. Each Call runs once, through execute or enqueue.
 */
package app.api;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.CaResponse;
import com.appx.core.model.CategorizedBookDataModel;
import com.appx.core.model.ChapterData;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CurrentAffairBytesModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.FAQDataModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.JobNotification;
import com.appx.core.model.LikedCoursesData;
import com.appx.core.model.LiveMyCourseResponse;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.MyPurchaseResponse;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.Progressive;
import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.ShortsDataModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.StockTrackerDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.StudyPassContentData;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.SubCategoryDataModel;
import com.appx.core.model.TeacherModel;
import com.appx.core.model.TelegramModel;
import com.appx.core.model.TestPassSubscriptionDataModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestSubjectiveResultModel;
import com.appx.core.model.TestTermsResponse;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.model.UpdateNameResponse;
import com.appx.core.model.YoutubeClassResponse;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.model.YoutubeDataApiModel;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The server's endpoints, one method each, with the paths that the replacement server in
 * stubs/server serves: "get/x" lists collection x filtered by the parameters ("start" pages it),
 * "get/my/x" the user's purchased items of x, "item/x" one item, "add/x" keeps a new item,
 * "update/x" changes one, "auth/..." signs in.
 */
public interface ApiService {

    // Sign-in and the user

    @FormUrlEncoded
    @POST("auth/send_otp")
    Call<ApiResult<JsonObject>> sendOtp(@Field("phone") String phone);

    /**
     * Shares its path with checkOtp below; the two requests differ only in the "check" field,
     * which this one never sends.
     */
    @FormUrlEncoded
    @POST("auth/verify_otp")
    Call<ApiResult<JsonObject>> verifyOtp(@Field("phone") String phone, @Field("otp") String otp);

    /** Checks the code for the number without signing anybody in. */
    @FormUrlEncoded
    @POST("auth/verify_otp")
    Call<ApiResult<JsonObject>> checkOtp(@Field("phone") String phone, @Field("otp") String otp,
            @Field("check") String check);

    /** Sends the two codes of a password reset for an account's number or e-mail. */
    @FormUrlEncoded
    @POST("auth/reset_otp")
    Call<ApiResult<JsonObject>> sendResetOtp(@Field("entry") String entry);

    /** Checks the two codes of a password reset against the number or e-mail they were sent for. */
    @FormUrlEncoded
    @POST("auth/reset_verify")
    Call<ApiResult<JsonObject>> verifyResetOtp(@Field("entry") String entry, @Field("otp") String otp,
            @Field("otp2") String secondOtp);

    /**
     * The answer's data is an untyped JsonObject, so no model class checks its fields.
     */
    @FormUrlEncoded
    @POST("auth/check_user")
    Call<ApiResult<JsonObject>> checkUser(@Field("phone") String phone);

    /**
     * Each map entry becomes one form field. Retrofit rejects a null map, key or value with an
     * IllegalArgumentException before sending, so absent values must be left out of the map or
     * sent as empty strings.
     */
    @FormUrlEncoded
    @POST("auth/sign_up")
    Call<ApiResult<JsonObject>> signUp(@FieldMap Map<String, String> fields);

    /**
     * update/users also backs updateProfile and updateName; the three differ only in how the
     * answer is parsed (ApiResult, StatusResponseModel, UpdateNameResponse).
     */
    @FormUrlEncoded
    @POST("update/users")
    Call<ApiResult<JsonObject>> updateUser(@FieldMap Map<String, String> fields);

    /**
     * Takes no parameters, so the same request is sent every time; the answer's data is one
     * JsonObject rather than a list.
     */
    @GET("item/configuration")
    Call<ApiResult<JsonObject>> getConfiguration();

    /**
     * Same path and parameter as getGeneralDetails; as an int, the id is always sent, 0 included.
     */
    @GET("get/users")
    Call<GeneralResponse> getUserDetails(@Query("id") int userId);

    /**
     * The same request as getUserDetails, parsed into the same GeneralResponse.
     */
    @GET("get/users")
    Call<GeneralResponse> getGeneralDetails(@Query("id") int userId);

    /**
     * Sends the whole map as form fields and reads the answer as StatusResponseModel instead of
     * the ApiResult envelope.
     */
    @FormUrlEncoded
    @POST("update/users")
    Call<StatusResponseModel> updateProfile(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("update/users")
    Call<UpdateNameResponse> updateName(@Field("userid") Object userId, @Field("name") String name);

    /**
     * The confirmation is a separate field; nothing here checks that it equals the new password
     * before sending.
     */
    @FormUrlEncoded
    @POST("auth/password")
    Call<UpdateNameResponse> updatePassword(@Field("userid") Object userId, @Field("current") String current,
            @Field("new") String newPassword, @Field("confirm") String confirm);

    // Home and catalogue

    @GET("get/sliders")
    Call<ApiResult<List<SliderModel>>> getSliders(@QueryMap Map<String, String> params);

    @GET("get/instructors")
    Call<ApiResult<List<InstructorDataItem>>> getInstructors(@QueryMap Map<String, String> params);

    /**
     * Categories carry the CourseCategoryItem model; with an empty map the request goes to the
     * bare path with no filter.
     */
    @GET("get/categories")
    Call<ApiResult<List<CourseCategoryItem>>> getCategories(@QueryMap Map<String, String> params);

    /**
     * Items come back as raw JsonObject, so callers pick each value by member name.
     */
    @GET("get/sub_categories")
    Call<ApiResult<List<JsonObject>>> getSubCategories(@QueryMap Map<String, String> params);

    /**
     * get/ lists several passes; item/study_passes below answers one StudyPassContentData object
     * instead of a list.
     */
    @GET("get/study_passes")
    Call<ApiResult<List<StudyPassDataModel>>> getStudyPasses(@QueryMap Map<String, String> params);

    @GET("item/study_passes")
    Call<ApiResult<StudyPassContentData>> getStudyPass(@QueryMap Map<String, String> params);

    /**
     * Same parameters and model as getMyCourses; only the path differs. No user id is passed here:
     * the only user detail the request carries is the Authorization header that ApiClient adds
     * when a token is set.
     */
    @GET("get/courses")
    Call<ApiResult<List<CourseModel>>> getCourses(@QueryMap Map<String, String> params);

    @GET("get/my/courses")
    Call<ApiResult<List<CourseModel>>> getMyCourses(@QueryMap Map<String, String> params);

    /**
     * Its AllRecordModel items are the records that PdfClickListener reads a PDF's link, title,
     * encryption flag and key from.
     */
    @GET("get/folder_contents")
    Call<ApiResult<List<AllRecordModel>>> getFolderContents(@QueryMap Map<String, String> params);

    /**
     * Returns untyped items, unlike the timetable's LiveVideoModel list further down.
     */
    @GET("get/live_videos")
    Call<ApiResult<List<JsonObject>>> getLiveVideos(@QueryMap Map<String, String> params);

    @GET("get/social_links")
    Call<ApiResult<List<SocialLinksModel>>> getSocialLinks(@QueryMap Map<String, String> params);

    @GET("get/testimonials")
    Call<ApiResult<List<TestimonialsDataModel>>> getTestimonials(@QueryMap Map<String, String> params);

    /**
     * Featured discounts use FeaturedDiscountDataModel; coupons, from get/coupons below, use
     * DiscountModel.
     */
    @GET("get/discounts")
    Call<ApiResult<List<FeaturedDiscountDataModel>>> getFeaturedDiscounts(@QueryMap Map<String, String> params);

    /**
     * Parsed into LiveMyCourseResponse rather than the ApiResult envelope, so its fields follow
     * that class.
     */
    @GET("get/live_my_courses")
    Call<LiveMyCourseResponse> getLiveMyCourses(@QueryMap Map<String, String> params);

    /**
     * Only the userId query parameter; a null id is dropped from the query instead of being sent
     * empty.
     */
    @GET("get/purchases")
    Call<MyPurchaseResponse> getMyPurchases(@Query("userId") Object userId);

    /**
     * The path is relative, so the request goes to the backend under the base URL, not to another
     * host; maxResults, an int, is always sent.
     */
    @GET("get/youtube_videos")
    Call<YoutubeDataApiModel> getYoutubeVideos(@Query("part") String part, @Query("key") String key,
            @Query("channelId") String channelId, @Query("order") String order, @Query("maxResults") int maxResults);

    @GET("get/youtube_classes")
    Call<YoutubeClassResponse> getYoutubeClasses(@QueryMap Map<String, String> params);

    /**
     * A null categoryId leaves the parameter out of the query.
     */
    @GET("get/exam_special_videos")
    Call<EPSpecialResponse> getExamSpecialVideos(@Query("categoryId") String categoryId);

    /**
     * Shares get/materials with getStudyMaterials; this one reads the answer as MaterialResponse,
     * that one as ApiResult with StudyModel items.
     */
    @GET("get/materials")
    Call<MaterialResponse> getMaterials(@QueryMap Map<String, String> params);

    /**
     * Paged by a start value passed as text; get/blogs below answers the same CaResponse type.
     */
    @GET("get/current_affairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);

    @GET("get/blogs")
    Call<CaResponse> getCaList(@Query("start") String start);

    /** An order that the user is interested in paying for: kept by the server, unpaid. */
    @FormUrlEncoded
    @POST("add/interested_payments")
    Call<CustomResponse> sendInterestedPayment(@Field("appName") Object appName, @Field("userId") Object userId,
            @Field("itemName") Object itemName, @Field("itemId") Object itemId, @Field("itemType") Object itemType,
            @Field("submittedPhoneNo") Object submittedPhoneNo, @Field("amount") Object amount,
            @Field("referCredits") Object referCredits, @Field("rzpKey") Object rzpKey, @Field("baseUrl") Object baseUrl,
            @Field("couponCode") Object couponCode, @Field("isStudyMaterialSelected") Object studyMaterialSelected,
            @Field("isBookSelected") Object bookSelected, @Field("upsellItems") Object upsellItems,
            @Field("upsellPrice") Object upsellPrice, @Field("installmentNo") Object installmentNo,
            @Field("pricingPlanId") Object pricingPlanId, @Field("teacherId") Object teacherId,
            @Field("isAddressPresent") Object addressPresent, @Field("address") Object address, @Field("city") Object city,
            @Field("pincode") Object pincode, @Field("state") Object state, @Field("landmark") Object landmark,
            @Field("quantity") Object quantity, @Field("phoneNumber2") Object phoneNumber2,
            @Field("postOffice") Object postOffice, @Field("isExtended") Object extended,
            @Field("extendedValidity") Object extendedValidity, @Field("extendedValidityPrice") Object extendedValidityPrice,
            @Field("careOf") Object careOf, @Field("phone") Object phone, @Field("email") Object email);

    // Tests and quizzes

    @GET("item/test_terms")
    Call<TestTermsResponse> getTestTerms(@Query("testId") int testId);

    /** The same terms from a full URL (the literal path get/get_test_termsv2 under the API URL). */
    @GET
    Call<TestTermsResponse> getTestTermsFromUrl(@Url String url, @Query("testId") int testId);

    /**
     * get/testseries serves the catalogue and get/my/testseries the user's own, both as
     * TestSeriesModel items.
     */
    @GET("get/testseries")
    Call<ApiResult<List<TestSeriesModel>>> getTestSeries(@QueryMap Map<String, String> params);

    @GET("get/my/testseries")
    Call<ApiResult<List<TestSeriesModel>>> getMyTestSeries(@QueryMap Map<String, String> params);

    @GET("get/quiztestseries")
    Call<ApiResult<List<QuizTestSeriesDataModel>>> getQuizTestSeries(@QueryMap Map<String, String> params);

    /**
     * Test titles, PDFs and subjective tests each come from their own path with their own model;
     * all take the same kind of parameter map.
     */
    @GET("get/test_titles")
    Call<ApiResult<List<TestTitleModel>>> getTestTitles(@QueryMap Map<String, String> params);

    @GET("get/test_pdfs")
    Call<ApiResult<List<TestPdfModel>>> getTestPdfs(@QueryMap Map<String, String> params);

    @GET("get/subjective_tests")
    Call<ApiResult<List<TestSubjectiveModel>>> getSubjectiveTests(@QueryMap Map<String, String> params);

    /**
     * Raw JsonObject items, like getOmrAttempts; the two lists come from different paths.
     */
    @GET("get/test_attempts")
    Call<ApiResult<List<JsonObject>>> getTestAttempts(@QueryMap Map<String, String> params);

    /** Scores the answers ({"questionId": "answer", ...} as JSON) against the test's questions. */
    @FormUrlEncoded
    @POST("test/submit")
    Call<ApiResult<JsonObject>> submitTest(@Field("testid") String testId, @Field("answers") String answers);

    /** Scores an OMR paper's sheet ({"questionNo": "option", ...} as JSON) against the paper's key. */
    @FormUrlEncoded
    @POST("test/submit_omr")
    Call<ApiResult<JsonObject>> submitOmrTest(@Field("testid") String testId, @Field("answers") String answers);

    /** The attempts of an OMR paper, apart from those of tests. */
    @GET("get/omr_attempts")
    Call<ApiResult<List<JsonObject>>> getOmrAttempts(@QueryMap Map<String, String> params);

    /** The solutions of a test's questions (each by its question's id). */
    @GET("get/question_solutions")
    Call<ApiResult<List<TestQuestionSolutionModel>>> getQuestionSolutions(@QueryMap Map<String, String> params);

    @GET("get/test_sections")
    Call<ApiResult<List<TestSectionServerModel>>> getTestSections(@QueryMap Map<String, String> params);

    /**
     * Questions come back untyped, as do their translations from get/translated_questions below.
     */
    @GET("get/questions")
    Call<ApiResult<List<JsonObject>>> getQuestions(@QueryMap Map<String, String> params);

    /**
     * Results of subjective tests as TestSubjectiveResultModel, separate from the scored attempts
     * above.
     */
    @GET("get/subjective_results")
    Call<ApiResult<List<TestSubjectiveResultModel>>> getSubjectiveResults(@QueryMap Map<String, String> params);

    @GET("get/translated_questions")
    Call<ApiResult<List<JsonObject>>> getTranslatedQuestions(@QueryMap Map<String, String> params);

    /**
     * Posts the score to quiz/rank; get/quiz_scores below reads the scores back.
     */
    @FormUrlEncoded
    @POST("quiz/rank")
    Call<ApiResult<JsonObject>> postQuizScore(@FieldMap Map<String, String> fields);

    /**
     * Reads back scores as untyped JsonObject items, so no model checks the fields of each score.
     */
    @GET("get/quiz_scores")
    Call<ApiResult<List<JsonObject>>> getQuizScores(@QueryMap Map<String, String> params);

    // What the user sends

    @FormUrlEncoded
    @POST("add/demo_leads")
    Call<ApiResult<JsonObject>> postDemoLead(@FieldMap Map<String, String> fields);

    /**
     * Separate from postDemoLead: add/leads against add/demo_leads, both sending the whole map as
     * form fields.
     */
    @FormUrlEncoded
    @POST("add/leads")
    Call<ApiResult<JsonObject>> insertLead(@FieldMap Map<String, String> fields);

    /**
     * Posts a like; getLikedCourses below reads the liked courses back as LikedCoursesData.
     */
    @FormUrlEncoded
    @POST("add/likes")
    Call<ApiResult<JsonObject>> like(@FieldMap Map<String, String> fields);

    @GET("get/likes")
    Call<ApiResult<List<LikedCoursesData>>> getLikedCourses(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("add/testimonials")
    Call<ApiResult<JsonObject>> addTestimonial(@FieldMap Map<String, String> fields);

    /**
     * Like the other add/ calls, it answers with an untyped JsonObject and sends nothing beyond
     * the map's entries.
     */
    @FormUrlEncoded
    @POST("add/help_requests")
    Call<ApiResult<JsonObject>> addHelpRequest(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("add/ratings")
    Call<ApiResult<JsonObject>> rate(@FieldMap Map<String, String> fields);

    /**
     * The quota report goes to the backend, not to any video service, since the path is relative.
     */
    @FormUrlEncoded
    @POST("add/youtube_quota")
    Call<ApiResult<JsonObject>> postYoutubeQuota(@FieldMap Map<String, String> fields);

    // Purchases: a free item is enrolled at once; a paid order stays unpaid

    @FormUrlEncoded
    @POST("purchase/free")
    Call<ApiResult<JsonObject>> addFreePurchase(@FieldMap Map<String, String> fields);

    /**
     * Each map value is URL-encoded by Retrofit before it goes into the query, so codes with
     * spaces or symbols reach the server intact.
     */
    @GET("get/coupons")
    Call<ApiResult<List<DiscountModel>>> getCoupons(@QueryMap Map<String, String> params);

    /**
     * An address is posted like any other map; Retrofit URL-encodes each field value in the form
     * body, so commas and spaces in an address survive.
     */
    @FormUrlEncoded
    @POST("add/addresses")
    Call<ApiResult<JsonObject>> addAddress(@FieldMap Map<String, String> fields);

    /**
     * Posts the order's fields as a form; the answer's data is one JsonObject.
     */
    @FormUrlEncoded
    @POST("purchase/order")
    Call<ApiResult<JsonObject>> createOrder(@FieldMap Map<String, String> fields);

    // Study contents

    @GET("get/subjects")
    Call<ApiResult<List<MyCourseStudyModel>>> getSubjects(@QueryMap Map<String, String> params);

    /**
     * Subjects, topics and concepts each have their own path and model, all filtered only by the
     * map's entries.
     */
    @GET("get/topics")
    Call<ApiResult<List<AllTopicModel>>> getTopics(@QueryMap Map<String, String> params);

    @GET("get/concepts")
    Call<ApiResult<List<AllConceptModel>>> getConcepts(@QueryMap Map<String, String> params);

    /**
     * The one update/ call for folder contents; as a POST, its map goes in the form body, not in
     * the query.
     */
    @FormUrlEncoded
    @POST("update/folder_contents")
    Call<ApiResult<JsonObject>> updateFolderContent(@FieldMap Map<String, String> fields);

    @GET("get/hls_links")
    Call<ApiResult<List<HlsQualityModel>>> getHlsLinks(@QueryMap Map<String, String> params);

    /**
     * The other reader of get/materials, typed as ApiResult with StudyModel items.
     */
    @GET("get/materials")
    Call<ApiResult<List<StudyModel>>> getStudyMaterials(@QueryMap Map<String, String> params);

    @GET("get/pdf_notes")
    Call<ApiResult<List<PDFNotesDynamicListDataModel>>> getPdfNotes(@QueryMap Map<String, String> params);

    /**
     * Notes come back untyped; the PDF notes above have their own model.
     */
    @GET("get/notes")
    Call<ApiResult<List<JsonObject>>> getNotes(@QueryMap Map<String, String> params);

    /**
     * Answers FAQDataModel items, the type that ExpandableAdapter takes to show questions and
     * answers.
     */
    @GET("get/faqs")
    Call<ApiResult<List<FAQDataModel>>> getFaqs(@QueryMap Map<String, String> params);

    @GET("get/faculties")
    Call<ApiResult<List<FacultyDataModel>>> getFaculties(@QueryMap Map<String, String> params);

    // Classes and videos

    @GET("get/free_classes")
    Call<ApiResult<List<FreeClassModel>>> getFreeClasses(@QueryMap Map<String, String> params);

    @GET("get/free_course_exams")
    Call<ApiResult<List<com.appx.core.model.YoutubeClassExamListModel>>> getFreeCourseExams(@QueryMap Map<String, String> params);

    /**
     * The topic and record calls below go one level deeper each, adding "subjectid" and then
     * "topicid" to the map.
     */
    @GET("get/youtube_class_study")
    Call<ApiResult<List<YoutubeClassStudyModel>>> getYoutubeClassStudy(@QueryMap Map<String, String> params);

    /** A free subject's topics ("examid", "subjectid"). */
    @GET("get/youtube_class_topics")
    Call<ApiResult<List<com.appx.core.model.AllTopicYoutubeClassModel>>> getYoutubeClassTopics(@QueryMap Map<String, String> params);

    /** A free subject's topic's classes ("examid", "subjectid", "topicid"). */
    @GET("get/youtube_class_records")
    Call<ApiResult<List<com.appx.core.model.AllRecordYoutubeClassModel>>> getYoutubeClassRecords(@QueryMap Map<String, String> params);

    /** The featured videos of the study hub and the home. */
    @GET("get/featured_videos")
    Call<ApiResult<List<com.appx.core.model.NavigationLiveClassDataModel>>> getFeaturedVideos(@QueryMap Map<String, String> params);

    @GET("get/timetable")
    Call<ApiResult<List<LiveVideoModel>>> getTimeTable(@QueryMap Map<String, String> params);

    /**
     * Blocked users arrive untyped; nothing here checks which fields each item has.
     */
    @GET("get/blocked_users")
    Call<ApiResult<List<JsonObject>>> getBlockedUsers(@QueryMap Map<String, String> params);

    @GET("get/audios")
    Call<ApiResult<List<AudioModel>>> getAudios(@QueryMap Map<String, String> params);

    @GET("get/shorts")
    Call<ApiResult<List<ShortsDataModel>>> getShorts(@QueryMap Map<String, String> params);

    @GET("get/telegram")
    Call<ApiResult<List<TelegramModel>>> getTelegramGroups(@QueryMap Map<String, String> params);

    // Quizzes

    @GET("get/quiz_exams")
    Call<ApiResult<List<QuizExam>>> getQuizExams(@QueryMap Map<String, String> params);

    /**
     * Quiz exams, titles and questions each come from their own path; the questions' model is
     * named in full because it is not imported.
     */
    @GET("get/quiz_titles")
    Call<ApiResult<List<QuizTitleModel>>> getQuizTitles(@QueryMap Map<String, String> params);

    @GET("get/quiz_questions")
    Call<ApiResult<List<com.appx.core.model.QuizQuestionsModel>>> getQuizQuestions(@QueryMap Map<String, String> params);

    @GET("get/popups")
    Call<ApiResult<List<PopUpModel>>> getPopups(@QueryMap Map<String, String> params);

    // Reading

    @GET("get/ca_bytes")
    Call<ApiResult<List<CurrentAffairBytesModel>>> getCurrentAffairBytes(@QueryMap Map<String, String> params);

    @GET("get/jobs")
    Call<ApiResult<List<JobNotification>>> getJobNotifications(@QueryMap Map<String, String> params);

    // Store

    @GET("get/products")
    Call<ApiResult<List<ProductDataItem>>> getProducts(@QueryMap Map<String, String> params);

    /**
     * Book categories and their sub-categories come from two paths with two models; the map's
     * entries choose which ones.
     */
    @GET("get/book_categories")
    Call<ApiResult<List<CategorizedBookDataModel>>> getBookCategories(@QueryMap Map<String, String> params);

    @GET("get/book_sub_categories")
    Call<ApiResult<List<SubCategoryDataModel>>> getBookSubCategories(@QueryMap Map<String, String> params);

    @GET("get/progressive_links")
    Call<ApiResult<List<Progressive>>> getProgressiveLinks(@QueryMap Map<String, String> params);

    @GET("get/chat_rooms")
    Call<ApiResult<List<FolderCourseChatRoomModel>>> getChatRooms(@QueryMap Map<String, String> params);

    @GET("get/test_passes")
    Call<ApiResult<List<TestPassSubscriptionDataModel>>> getTestPasses(@QueryMap Map<String, String> params);

    /**
     * Stock companies are filtered by the map; the market calls after the index ticker take no
     * parameters at all.
     */
    @GET("get/stock_companies")
    Call<ApiResult<List<StockTrackerDataModel>>> getStockCompanies(@QueryMap Map<String, String> params);

    /** The market's indices, for its ticker. */
    @GET("get/market_indices")
    Call<ApiResult<com.appx.core.model.SensexNiftyResponseModel>> getSensexNifty();

    /**
     * Top gainers, top losers, trending news, currencies and commodities take no parameters, so
     * each repeats an identical request.
     */
    @GET("get/top_gainers")
    Call<ApiResult<List<com.appx.core.model.TopGainerX>>> getTopGainers();

    @GET("get/top_losers")
    Call<ApiResult<List<com.appx.core.model.TopLooser>>> getTopLosers();

    @GET("get/trending_news")
    Call<ApiResult<List<com.appx.core.model.TrendingNew>>> getTrendingNews();

    @GET("get/currencies")
    Call<ApiResult<List<com.appx.core.model.CurrencyModel>>> getCurrencies();

    @GET("get/commodities")
    Call<ApiResult<List<com.appx.core.model.CommoditiesModel>>> getCommodities();

    /** The shares, those holding a word with "search". */
    @GET("get/shares")
    Call<ApiResult<List<com.appx.core.model.AllShareModel>>> getAllShares(@QueryMap Map<String, String> params);

    /** One share ("securityName") with its price and change. */
    @GET("item/shares")
    Call<ApiResult<com.appx.core.model.ShareDetailsModel>> getShareDetails(@QueryMap Map<String, String> params);

    @GET("get/chapters")
    Call<ApiResult<List<ChapterData>>> getChapters(@QueryMap Map<String, String> params);

    /**
     * Categories come back untyped; get/gd_courses below has its own model.
     */
    @GET("get/gd_categories")
    Call<ApiResult<List<JsonObject>>> getGDCategories(@QueryMap Map<String, String> params);

    @GET("get/gd_courses")
    Call<ApiResult<List<GoogleDriveCourseModel>>> getGDCourses(@QueryMap Map<String, String> params);

    /**
     * Like the other add/ posts, the request carries only the map's entries as form fields, plus
     * the Authorization header that ApiClient adds when a token is set.
     */
    @FormUrlEncoded
    @POST("add/access_requests")
    Call<ApiResult<JsonObject>> requestAccess(@FieldMap Map<String, String> fields);

    // Doubts and uploads

    @FormUrlEncoded
    @POST("add/live_doubts")
    Call<ApiResult<JsonObject>> addLiveDoubt(@FieldMap Map<String, String> fields);

    /**
     * Doubt exams, teachers and doubts are read separately, each with its own model.
     */
    @GET("get/doubt_exams")
    Call<ApiResult<List<DoubtExamDataModel>>> getDoubtExams(@QueryMap Map<String, String> params);

    @GET("get/teachers")
    Call<ApiResult<List<TeacherModel>>> getTeachers(@QueryMap Map<String, String> params);

    @GET("get/doubts")
    Call<ApiResult<List<DoubtListDataModel>>> getDoubts(@QueryMap Map<String, String> params);

    /**
     * Adds a doubt from the map's entries; removeDoubt below takes only the id.
     */
    @FormUrlEncoded
    @POST("add/doubts")
    Call<ApiResult<JsonObject>> addDoubt(@FieldMap Map<String, String> fields);

    /**
     * Sends only the id field; a null id is dropped from the form, leaving an empty body.
     */
    @FormUrlEncoded
    @POST("remove/doubts")
    Call<ApiResult<JsonObject>> removeDoubt(@Field("id") String id);

    @GET("get/doubt_comments")
    Call<ApiResult<List<DoubtCommentDataModel>>> getDoubtComments(@QueryMap Map<String, String> params);

    /**
     * Comments on a doubt follow the same add and remove pattern as the doubts themselves.
     */
    @FormUrlEncoded
    @POST("add/doubt_comments")
    Call<ApiResult<JsonObject>> addDoubtComment(@FieldMap Map<String, String> fields);

    /**
     * Removes one comment by id, the same single-field form as removeDoubt.
     */
    @FormUrlEncoded
    @POST("remove/doubt_comments")
    Call<ApiResult<JsonObject>> removeDoubtComment(@Field("id") String id);

    /**
     * Question reports and the general requests below go to separate collections,
     * add/question_reports and add/requests.
     */
    @FormUrlEncoded
    @POST("add/question_reports")
    Call<ApiResult<JsonObject>> reportQuestion(@FieldMap Map<String, String> fields);

    /**
     * Another map-based form post; like the others, it answers with an untyped JsonObject in
     * ApiResult.
     */
    @FormUrlEncoded
    @POST("add/requests")
    Call<ApiResult<JsonObject>> postRequest(@FieldMap Map<String, String> fields);

    /** Keeps a file (its bytes in "data", Base64); the server serves it at file/{id}. */
    @FormUrlEncoded
    @POST("add/uploads")
    Call<ApiResult<JsonObject>> upload(@FieldMap Map<String, String> fields);

    /** What a user of the state ("state") and date of birth ("dob") may prepare for. */
    @GET("get/eligibility")
    Call<ApiResult<List<com.appx.core.model.EligibilityListModel>>> getEligibility(@QueryMap Map<String, String> params);

    /** The feed's posts (a category's with "categoryId", of one kind with "feedType"). */
    @GET("get/feed")
    Call<ApiResult<List<FeedDataModel>>> getFeed(@QueryMap Map<String, String> params);

    /** A candidate's entry for an offline test. */
    @FormUrlEncoded
    @POST("add/offline_test_entries")
    Call<ApiResult<JsonObject>> postOfflineTestData(@FieldMap Map<String, String> fields);

    /** A live class's quiz (by "id"). */
    @GET("get/live_quizzes")
    Call<ApiResult<List<com.appx.core.model.LiveQuizResponseModel>>> getLiveQuizzes(@QueryMap Map<String, String> params);

    /** A viewer's answer to a question asked during a live class. */
    @FormUrlEncoded
    @POST("add/live_quiz_answers")
    Call<ApiResult<JsonObject>> postLiveQuizAnswer(@FieldMap Map<String, String> fields);
}
