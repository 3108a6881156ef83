package app.api;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LikedCoursesData;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestimonialsDataModel;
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

    @FormUrlEncoded
    @POST("auth/verify_otp")
    Call<ApiResult<JsonObject>> verifyOtp(@Field("phone") String phone, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("auth/check_user")
    Call<ApiResult<JsonObject>> checkUser(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("auth/sign_up")
    Call<ApiResult<JsonObject>> signUp(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("update/users")
    Call<ApiResult<JsonObject>> updateUser(@FieldMap Map<String, String> fields);

    @GET("item/configuration")
    Call<ApiResult<JsonObject>> getConfiguration();

    // Home and catalogue

    @GET("get/sliders")
    Call<ApiResult<List<SliderModel>>> getSliders(@QueryMap Map<String, String> params);

    @GET("get/instructors")
    Call<ApiResult<List<InstructorDataItem>>> getInstructors(@QueryMap Map<String, String> params);

    @GET("get/categories")
    Call<ApiResult<List<CourseCategoryItem>>> getCategories(@QueryMap Map<String, String> params);

    @GET("get/sub_categories")
    Call<ApiResult<List<JsonObject>>> getSubCategories(@QueryMap Map<String, String> params);

    @GET("get/study_passes")
    Call<ApiResult<List<StudyPassDataModel>>> getStudyPasses(@QueryMap Map<String, String> params);

    @GET("get/courses")
    Call<ApiResult<List<CourseModel>>> getCourses(@QueryMap Map<String, String> params);

    @GET("get/my/courses")
    Call<ApiResult<List<CourseModel>>> getMyCourses(@QueryMap Map<String, String> params);

    @GET("get/folder_contents")
    Call<ApiResult<List<AllRecordModel>>> getFolderContents(@QueryMap Map<String, String> params);

    @GET("get/live_videos")
    Call<ApiResult<List<JsonObject>>> getLiveVideos(@QueryMap Map<String, String> params);

    @GET("get/social_links")
    Call<ApiResult<List<SocialLinksModel>>> getSocialLinks(@QueryMap Map<String, String> params);

    @GET("get/testimonials")
    Call<ApiResult<List<TestimonialsDataModel>>> getTestimonials(@QueryMap Map<String, String> params);

    @GET("get/discounts")
    Call<ApiResult<List<FeaturedDiscountDataModel>>> getFeaturedDiscounts(@QueryMap Map<String, String> params);

    // Tests and quizzes

    @GET("get/testseries")
    Call<ApiResult<List<TestSeriesModel>>> getTestSeries(@QueryMap Map<String, String> params);

    @GET("get/my/testseries")
    Call<ApiResult<List<TestSeriesModel>>> getMyTestSeries(@QueryMap Map<String, String> params);

    @GET("get/quiztestseries")
    Call<ApiResult<List<QuizTestSeriesDataModel>>> getQuizTestSeries(@QueryMap Map<String, String> params);

    @GET("get/test_titles")
    Call<ApiResult<List<TestTitleModel>>> getTestTitles(@QueryMap Map<String, String> params);

    @GET("get/test_pdfs")
    Call<ApiResult<List<TestPdfModel>>> getTestPdfs(@QueryMap Map<String, String> params);

    @GET("get/subjective_tests")
    Call<ApiResult<List<TestSubjectiveModel>>> getSubjectiveTests(@QueryMap Map<String, String> params);

    @GET("get/test_attempts")
    Call<ApiResult<List<JsonObject>>> getTestAttempts(@QueryMap Map<String, String> params);

    /** Scores the answers ({"questionId": "answer", ...} as JSON) against the test's questions. */
    @FormUrlEncoded
    @POST("test/submit")
    Call<ApiResult<JsonObject>> submitTest(@Field("testid") String testId, @Field("answers") String answers);

    @GET("get/questions")
    Call<ApiResult<List<JsonObject>>> getQuestions(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("quiz/rank")
    Call<ApiResult<JsonObject>> postQuizScore(@FieldMap Map<String, String> fields);

    @GET("get/quiz_scores")
    Call<ApiResult<List<JsonObject>>> getQuizScores(@QueryMap Map<String, String> params);

    // What the user sends

    @FormUrlEncoded
    @POST("add/demo_leads")
    Call<ApiResult<JsonObject>> postDemoLead(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("add/leads")
    Call<ApiResult<JsonObject>> insertLead(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("add/likes")
    Call<ApiResult<JsonObject>> like(@FieldMap Map<String, String> fields);

    @GET("get/likes")
    Call<ApiResult<List<LikedCoursesData>>> getLikedCourses(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("add/ratings")
    Call<ApiResult<JsonObject>> rate(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("add/youtube_quota")
    Call<ApiResult<JsonObject>> postYoutubeQuota(@FieldMap Map<String, String> fields);

    // Purchases: a free item is enrolled at once; a paid order stays unpaid

    @FormUrlEncoded
    @POST("purchase/free")
    Call<ApiResult<JsonObject>> addFreePurchase(@FieldMap Map<String, String> fields);

    @GET("get/coupons")
    Call<ApiResult<List<DiscountModel>>> getCoupons(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("add/addresses")
    Call<ApiResult<JsonObject>> addAddress(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("purchase/order")
    Call<ApiResult<JsonObject>> createOrder(@FieldMap Map<String, String> fields);
}
