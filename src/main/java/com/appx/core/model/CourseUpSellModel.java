/*
 * Serializable read-only add-on that CourseModel uses for studyMaterial, bookModel and its up-sell
 * list, holding an id, title, image, price and discount price as strings, with value equality over
 * all five.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.Objects;

public class CourseUpSellModel implements Serializable {
    private String id;
    private String title;
    private String image;
    private String price;
    private String discountPrice;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    /**
     * getClass means a subclass instance never equals a plain one; CourseModel.equals depends on
     * this method to compare its studyMaterial, bookModel and up-sell list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CourseUpSellModel that = (CourseUpSellModel) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(title, that.title) &&
                Objects.equals(image, that.image) &&
                Objects.equals(price, that.price) &&
                Objects.equals(discountPrice, that.discountPrice);
    }

    /**
     * Hashes exactly the five fields equals compares, so equal add-ons always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, image, price, discountPrice);
    }
}
