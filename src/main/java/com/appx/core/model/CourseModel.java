/*
 * Serializable description of one course: text, media links, prices, yes/no values, dates, teacher
 * details, counts, and nested up-sell, pricing-plan and instalment data. Almost every value is a
 * String, so callers parse numbers and yes/no values themselves; only isCombo and showEmiPay are
 * ints. The empty constructor leaves everything null or 0, while the PurchasedCourseModel
 * constructor copies a subset so a purchased course can be used where a CourseModel is expected.
 * Only id and likesCount have setters. equals and hashCode cover every field, nested lists
 * included, so two instances match only when all of their values match.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The serial version id is derived from the class shape, so adding, removing or retyping a field
 * prevents reading instances serialized before the change; the nested CourseUpSellModel,
 * CoursePricingPlansModel and CourseInstallationModel types are Serializable as well.
 */
public class CourseModel implements Serializable {
    /**
     * id is one of only two fields that can be reassigned after construction, through setId.
     */
    private String id;
    private String courseName;
    private String courseDescription;
    private String courseThumbnail;
    private String courseSlug;
    private String courseDemoVideo;
    private String courseDemoPdf;
    private String courseDemoPdfTitle;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String examCategory;
    private String subCategory;
    private String categories;
    private String examLogo;
    private String type;
    /**
     * price, mrp, priceWithoutGst, priceKicker and uhsPrice are all Strings; convert them before
     * doing arithmetic, and expect null when the empty constructor was used and nothing filled
     * them.
     */
    private String price;
    private String mrp;
    private String priceWithoutGst;
    private String priceKicker;
    private String uhsPrice;
    /**
     * isPaid, isFeatured, isAadharMandatory and the other yes/no-named String fields are never
     * parsed in this class, so callers compare their text.
     */
    private String isPaid;
    private String isFeatured;
    /**
     * isCombo is an int, not a String like isPaid, so it defaults to 0 rather than null, and
     * equals compares it with ==.
     */
    private int isCombo;
    private String isAadharMandatory;
    private String folderWiseCourse;
    private String gifdisplay;
    private String liveClassCount;
    private String likesCount;
    /**
     * showEmiPay is the other int field; like isCombo it defaults to 0.
     */
    private int showEmiPay;
    private String startDate;
    private String endDate;
    private String expiryDate;
    /**
     * Snake-case name kept as is; the purchased-course constructor fills it from getTestid.
     */
    private String test_series_id;
    private String testPassCompulsory;
    private String disableDiscountCode;
    private String validity;
    private String validityType;
    private String teacherId;
    private String teacherName;
    private String teacherImage;
    private String accessRequested;
    private String installmentAmount;
    /**
     * videoCount, pdfCount, testCount, liveClassCount and likesCount are text, so sorting or
     * summing them needs a numeric conversion first.
     */
    private String videoCount;
    private String pdfCount;
    private String testCount;
    private String studyMaterialCompulsory;
    private String bookCompulsory;
    /**
     * studyMaterial and bookModel are single CourseUpSellModel objects, compared through that
     * class's field-by-field equals.
     */
    private CourseUpSellModel studyMaterial;
    private CourseUpSellModel bookModel;
    /**
     * These three lists may be null; equals and hashCode handle null through Objects, and two
     * lists match only when they hold equal elements in the same order.
     */
    private List<CoursePricingPlansModel> pricingPlans;
    private List<CourseUpSellModel> upSellModelList;
    private List<CourseInstallationModel> installationModels;

    /**
     * Leaves every reference field null and both int fields 0, so two instances built this way and
     * never filled are equal.
     */
    public CourseModel() {
    }

    /**
     * Copies ten fields from a purchased course (id, name, thumbnail, the five price fields,
     * folderWiseCourse and the test series id); every other field stays null or 0. A null argument
     * throws NullPointerException at the first getter call.
     */
    public CourseModel(PurchasedCourseModel purchased) {
        this.id = purchased.getId();
        this.courseName = purchased.getCourseName();
        this.courseThumbnail = purchased.getCourseThumbnail();
        this.price = purchased.getPrice();
        this.priceWithoutGst = purchased.getPriceWithoutGst();
        this.mrp = purchased.getMrp();
        this.priceKicker = purchased.getPriceKicker();
        this.uhsPrice = purchased.getUhsPrice();
        this.folderWiseCourse = purchased.getFolderWiseCourse();
        // The source getter is getTestid while the target field is test_series_id, so a rename on
        // either side has to keep this mapping.
        this.test_series_id = purchased.getTestid();
    }

    public String getId() {
        return id;
    }

    /**
     * Changing id changes equals and hashCode, so do not call this on an instance already stored
     * in a hash-based set or used as a map key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseSlug() {
        return courseSlug;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseDemoPdfTitle() {
        return courseDemoPdfTitle;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getCategories() {
        return categories;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getValidity() {
        return validity;
    }

    public String getValidityType() {
        return validityType;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    /** "1" once the user has asked for access to the course. */
    public String getAccessRequested() {
        return accessRequested;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public CourseUpSellModel getStudyMaterial() {
        return studyMaterial;
    }

    public CourseUpSellModel getBookModel() {
        return bookModel;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    /**
     * The same hashing caution as setId applies, because likesCount takes part in equals and
     * hashCode.
     */
    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    /**
     * Value equality over every field; getClass rather than instanceof means a subclass instance
     * never equals a plain CourseModel.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CourseModel that = (CourseModel) o;
        // Objects.equals treats two nulls as equal and compares nested models and lists with their
        // own equals, while the two ints use == directly.
        return Objects.equals(id, that.id) &&
                Objects.equals(courseName, that.courseName) &&
                Objects.equals(courseDescription, that.courseDescription) &&
                Objects.equals(courseThumbnail, that.courseThumbnail) &&
                Objects.equals(courseSlug, that.courseSlug) &&
                Objects.equals(courseDemoVideo, that.courseDemoVideo) &&
                Objects.equals(courseDemoPdf, that.courseDemoPdf) &&
                Objects.equals(courseDemoPdfTitle, that.courseDemoPdfTitle) &&
                Objects.equals(courseFeature1, that.courseFeature1) &&
                Objects.equals(courseFeature2, that.courseFeature2) &&
                Objects.equals(courseFeature3, that.courseFeature3) &&
                Objects.equals(courseFeature4, that.courseFeature4) &&
                Objects.equals(courseFeature5, that.courseFeature5) &&
                Objects.equals(examCategory, that.examCategory) &&
                Objects.equals(subCategory, that.subCategory) &&
                Objects.equals(categories, that.categories) &&
                Objects.equals(examLogo, that.examLogo) &&
                Objects.equals(type, that.type) &&
                Objects.equals(price, that.price) &&
                Objects.equals(mrp, that.mrp) &&
                Objects.equals(priceWithoutGst, that.priceWithoutGst) &&
                Objects.equals(priceKicker, that.priceKicker) &&
                Objects.equals(uhsPrice, that.uhsPrice) &&
                Objects.equals(isPaid, that.isPaid) &&
                Objects.equals(isFeatured, that.isFeatured) &&
                isCombo == that.isCombo &&
                Objects.equals(isAadharMandatory, that.isAadharMandatory) &&
                Objects.equals(folderWiseCourse, that.folderWiseCourse) &&
                Objects.equals(gifdisplay, that.gifdisplay) &&
                Objects.equals(liveClassCount, that.liveClassCount) &&
                Objects.equals(likesCount, that.likesCount) &&
                showEmiPay == that.showEmiPay &&
                Objects.equals(startDate, that.startDate) &&
                Objects.equals(endDate, that.endDate) &&
                Objects.equals(expiryDate, that.expiryDate) &&
                Objects.equals(test_series_id, that.test_series_id) &&
                Objects.equals(testPassCompulsory, that.testPassCompulsory) &&
                Objects.equals(disableDiscountCode, that.disableDiscountCode) &&
                Objects.equals(validity, that.validity) &&
                Objects.equals(validityType, that.validityType) &&
                Objects.equals(teacherId, that.teacherId) &&
                Objects.equals(teacherName, that.teacherName) &&
                Objects.equals(teacherImage, that.teacherImage) &&
                Objects.equals(accessRequested, that.accessRequested) &&
                Objects.equals(installmentAmount, that.installmentAmount) &&
                Objects.equals(videoCount, that.videoCount) &&
                Objects.equals(pdfCount, that.pdfCount) &&
                Objects.equals(testCount, that.testCount) &&
                Objects.equals(studyMaterialCompulsory, that.studyMaterialCompulsory) &&
                Objects.equals(bookCompulsory, that.bookCompulsory) &&
                Objects.equals(studyMaterial, that.studyMaterial) &&
                Objects.equals(bookModel, that.bookModel) &&
                Objects.equals(pricingPlans, that.pricingPlans) &&
                Objects.equals(upSellModelList, that.upSellModelList) &&
                Objects.equals(installationModels, that.installationModels);
    }

    /**
     * Hashes the same fields in the same order as equals checks them, so equal courses always
     * share a hash.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes the two ints and builds a fresh array on each call, and it hashes the
        // nested lists element by element, so the value is recomputed every time rather than
        // cached.
        return Objects.hash(id, courseName, courseDescription, courseThumbnail, courseSlug, courseDemoVideo, courseDemoPdf, courseDemoPdfTitle, courseFeature1, courseFeature2, courseFeature3, courseFeature4, courseFeature5, examCategory, subCategory, categories, examLogo, type, price, mrp, priceWithoutGst, priceKicker, uhsPrice, isPaid, isFeatured, isCombo, isAadharMandatory, folderWiseCourse, gifdisplay, liveClassCount, likesCount, showEmiPay, startDate, endDate, expiryDate, test_series_id, testPassCompulsory, disableDiscountCode, validity, validityType, teacherId, teacherName, teacherImage, accessRequested, installmentAmount, videoCount, pdfCount, testCount, studyMaterialCompulsory, bookCompulsory, studyMaterial, bookModel, pricingPlans, upSellModelList, installationModels);
    }
}
