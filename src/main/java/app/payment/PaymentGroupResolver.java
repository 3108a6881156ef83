/*
 * A single shared instance answers both lookups, and every static method routes to it: the group
 * names lead to the exam category, the sub-group and id names to the sub-category. Missing values
 * come back as an empty string, never null.
 */
package app.payment;

import com.appx.core.model.CourseModel;

/**
 * The payment group and sub-group that a course's payment is filed under: its exam category and
 * its sub-category.
 */
public final class PaymentGroupResolver {
    public static final PaymentGroupResolver resolver = new PaymentGroupResolver();

    /**
     * Private, so the shared resolver is the only instance.
     */
    private PaymentGroupResolver() {
    }

    /**
     * Turns a missing category into "", so a course without a sub-category yields "" rather than
     * null.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * The course must not be null; only its fields may be missing.
     */
    public String getPaymentGroup(CourseModel course) {
        return orEmpty(course.getExamCategory());
    }

    public String getPaymentSubGroup(CourseModel course) {
        return orEmpty(course.getSubCategory());
    }

    public static String resolveGroup(CourseModel course) {
        return resolver.getPaymentGroup(course);
    }

    public static String resolveSubGroup(CourseModel course) {
        return resolver.getPaymentSubGroup(course);
    }

    public static String resolvePrimary(CourseModel course) {
        return resolveGroup(course);
    }

    public static String resolveSecondary(CourseModel course) {
        return resolveSubGroup(course);
    }

    public static String paymentGroup(CourseModel course) {
        return resolveGroup(course);
    }

    /**
     * Despite its name, this returns the sub-category, the same value as resolveSubGroup.
     */
    public static String paymentGroupId(CourseModel course) {
        return resolveSubGroup(course);
    }
}
