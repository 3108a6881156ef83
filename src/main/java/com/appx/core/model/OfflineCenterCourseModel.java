/*
 * An offline centre course: name, thumbnail, id, price, installment amount, a paid flag, a linked
 * test series id and book id, plus a nested Book holding that book's discount price.
 */
package com.appx.core.model;

public class OfflineCenterCourseModel {
    /**
     * Null when not filled, so reading getBook().getDiscountPrice() needs a null check first.
     */
    private Book book;
    private String bookId;
    private String courseName;
    private String courseThumbnail;
    private String id;
    private String installmentAmount;
    /**
     * An int, not a boolean, so it reads 0 when unset and callers compare numbers.
     */
    private int isPaid;
    private String price;
    private String testSeriesId;

    public Book getBook() {
        return book;
    }

    public String getBookId() {
        return bookId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    /**
     * Static nested, so a Book exists without an outer course instance; it holds only the discount
     * price, as a string.
     */
    public static class Book {
        private String discountPrice;

        public String getDiscountPrice() {
            return discountPrice;
        }
    }
}
