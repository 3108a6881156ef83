package com.appx.core.model;

public class GoogleDriveCourseModel {
    private String id;
    private String title;
    private String thumbnail;
    private String teacherName;
    private String teacherImage;
    private String examLogo;
    private String subExamCategory;
    private String price;
    private String isPaid;
    /** The item type that the drive course screens send with its coupons and payments; its order names it too. */
    private String itemType = "6";

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getPrice() {
        return price;
    }

    public String getIsPaid() {
        return isPaid;
    }

    /** Whether a coupon may be applied to this course. */
    private boolean discountEnabled;

    public boolean isDiscountEnabled() {
        return discountEnabled;
    }
}
