package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.BrokerBodyModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LikedCoursesData;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.TestimonialsDataModel;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import app.api.ApiResult;
import app.callback.BaseView;
import app.callback.DiscountView;
import app.callback.OtpView;
import app.callback.RefreshableView;
import app.callback.TestimonialView;
import app.config.AppSession;
import app.payment.ApiVersionResetTask;
import app.payment.ApiVersionStore;
import callback.InstructorCallbacks;
import retrofit2.Call;

/**
 * The home dashboard: slider, instructors, testimonials, the app's configuration and social links,
 * likes, leads and free enrolments.
 */
public class DashboardViewModel extends BaseViewModel {
    public static final String SLIDER = "SLIDER_DATA";
    public static final String SOCIAL_LINKS = "SOCIAL_LINKS";
    public static final String LIKED_COURSES = "USER_LIKED_COURSES";
    public static final String BROKER_COURSE = "BROKER_COURSE_MODEL";

    public DashboardViewModel(Application application) {
        super(application);
    }

    /** Loads the slider (and the configuration and social links with it); the view redraws it. */
    public void fetchSliderData(RefreshableView view, boolean refresh) {
        fetchConfiguration();
        request(api().getSliders(params()), null, data -> {
            save(SLIDER, data);
            // A screen closed in the meantime (gone back, recreated) draws nothing.
            if (!(view instanceof androidx.fragment.app.Fragment) || ((androidx.fragment.app.Fragment) view).isAdded()) {
                view.onRefreshRequested();
            }
        });
        fetchSocialLinks();
    }

    /** The server's pop-ups, for the home screen. */
    public void getPopUps(Result<List<PopUpModel>> result) {
        request(api().getPopups(params()), null, result);
    }

    /** Keeps the app's social links (the help and contact links). */
    public void fetchSocialLinks() {
        request(api().getSocialLinks(params()), null, (List<SocialLinksModel> data) -> save(SOCIAL_LINKS, data));
    }

    /** Keeps the server's configuration, which AppSession and the checkout read. */
    public void fetchConfiguration() {
        request(api().getConfiguration(), null, data -> AppSession.saveConfiguration(gson.toJson(data)));
    }

    public List<SliderModel> getSliderData() {
        return loadList(SLIDER, new TypeToken<List<SliderModel>>() { });
    }

    public List<SocialLinksModel> getSocialLinks() {
        return loadList(SOCIAL_LINKS, new TypeToken<List<SocialLinksModel>>() { });
    }

    public ConfigurationModel getConfigurationModel() {
        return load(AppSession.CONFIG_KEY, ConfigurationModel.class);
    }

    public CourseModel getBrokerCourseModel() {
        return load(BROKER_COURSE, CourseModel.class);
    }

    public void getInstructors(InstructorCallbacks view, int start) {
        request(api().getInstructors(params("start", String.valueOf(start))), view,
                (List<InstructorDataItem> data) -> view.showInstructors(data));
    }

    public void getTestimonials(TestimonialView view) {
        request(api().getTestimonials(params()), view, (List<TestimonialsDataModel> data) -> {
            if (data == null || data.isEmpty()) {
                view.showTestimonialsEmpty();
            } else {
                view.showTestimonials(data);
            }
        });
    }

    /**
     * Enrols the user in a free item (its id and purchase type, as the course's free button hands
     * them on through CheckoutFragment.showBaseCourse); a paid one is refused by the server. The
     * course lists hold the item's purchase, so their kept versions are reset (ApiVersionResetTask).
     */
    public void addFreePurchase(BaseView view, String itemId, String itemType, String couponCode) {
        request(api().addFreePurchase(params("itemid", itemId, "itemtype", itemType,
                "coupon", couponCode, "userid", userId())), view, data -> {
                    new ApiVersionResetTask(new ApiVersionStore(getApplication())).run();
                    view.onBaseRetry();
                });
    }

    /** A broker's purchase is recorded as an order, which stays unpaid. */
    public void addPurchaseThroughBrokerId(BaseView view, BrokerBodyModel body) {
        Map<String, String> fields = gson.fromJson(gson.toJson(body), new TypeToken<Map<String, String>>() { }.getType());
        fields.put("userid", userId());
        request(api().createOrder(fields), view, data -> error(view, "The payment was not completed"));
    }

    public void getFeaturedDiscountsByCourseId(DiscountView view, String courseId, Boolean all) {
        request(api().getFeaturedDiscounts(params("courseid", courseId)), null,
                (List<FeaturedDiscountDataModel> data) -> view.showFeaturedDiscounts(data));
    }

    public void postDemoLeads(String itemId, String itemType, String source) {
        send(api().postDemoLead(params("itemid", itemId, "itemtype", itemType, "source", source,
                "userid", userId(), "phone", session.getPhone())));
    }

    public void insertLeads(String courseName, int createdBy, int position) {
        send(api().insertLead(params("courseName", courseName, "createdBy", String.valueOf(createdBy),
                "position", String.valueOf(position), "userid", userId())));
    }

    /** Records the user's like of a course, then refreshes the liked list. */
    public void getUpdateLikeCount(Object view, String courseId, String itemType) {
        Call<ApiResult<JsonObject>> call = api().like(params("itemId", courseId, "itemType", itemType, "userId", userId()));
        request(call, view instanceof BaseView ? (BaseView) view : null, data -> fetchLikedCourses());
    }

    public void fetchLikedCourses() {
        request(api().getLikedCourses(params("userId", userId())), null,
                (List<LikedCoursesData> data) -> save(LIKED_COURSES, data));
    }

    public List<LikedCoursesData> getUserLikedCourses() {
        return loadList(LIKED_COURSES, new TypeToken<List<LikedCoursesData>>() { });
    }

    public void rateTeacher(BaseView view, String teacherId, String videoId, String ytFlag, String rating, String review) {
        request(api().rate(params("teacherId", teacherId, "videoId", videoId, "ytFlag", ytFlag, "rating", rating,
                "review", review, "userId", userId())), view, data -> toast("Thank you"));
    }

    public void postYoutubeQuota(String apiKey, String quota) {
        send(api().postYoutubeQuota(params("apiKey", apiKey, "quota", quota)));
    }

    public void getOTP(String phone, OtpView view) {
        new AuthenticationViewModel(getApplication()).getOTPV2(phone, view);
    }

    public void updateProfileThroughOTPWithEmailAndPassword(String userId, String phone, String name, String state,
            BaseView view, String email, String password, String city, String district, String extra) {
        new AuthenticationViewModel(getApplication()).updateProfileThroughOTPWithEmailAndPassword(userId, phone, name,
                state, view, email, password, city, district, extra);
    }

    /** Sends the user's rating and review of the app. */
    public void postTestimonial(String rating, String testimonial, BaseView view) {
        request(api().addTestimonial(params("rating", rating, "testimonial", testimonial, "name", session.getName(),
                "userId", userId())), view, data -> toast("Thank you"));
    }

    /** Sends a help request. */
    public void callHelp(String type, String email, String name, String phone, String category, String message,
            BaseView view) {
        request(api().addHelpRequest(params("type", type, "email", email, "name", name, "phone", phone,
                "category", category, "message", message, "userId", userId())), view,
                data -> toast("Request sent"));
    }

    /** Disables the user's account with the server and signs the user out of this device. */
    public void disableAccount(BaseView view) {
        request(api().updateUser(params("userid", userId(), "disabled", "1")), view, data -> {
            session.logout();
            toast("Account disabled");
        });
    }

    /** Sends the given user's whole-star rating and review of the app. */
    public void postTestimonial(String userId, int rating, String testimonial, BaseView view) {
        request(api().addTestimonial(params("rating", String.valueOf(rating), "testimonial", testimonial,
                "name", session.getName(), "userId", userId)), view, data -> toast("Thank you"));
    }

    /** The same, with the rating and review as the screen holds them (a whole-star number, a text). */
    public void rateTeacher(BaseView view, String teacherId, String videoId, String ytFlag, Object rating, Object review) {
        rateTeacher(view, teacherId, videoId, ytFlag, rating == null ? "" : String.valueOf(rating),
                review == null ? "" : String.valueOf(review));
    }
}
