/*
 * One testimonial with image, name, rating and text. It is Serializable and compares by value over
 * all four fields, so it can go through Java serialization and equal copies match in sets and
 * maps.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.Objects;

public class TestimonialsDataModel implements Serializable {
    private String image;
    private String name;
    private String rating;
    private String testimonial;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRating() {
        return rating;
    }

    public String getTestimonial() {
        return testimonial;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TestimonialsDataModel)) {
            return false;
        }
        TestimonialsDataModel that = (TestimonialsDataModel) o;
        // Each field is compared with Objects.equals, so nulls match nulls; hashCode hashes the
        // same four fields, keeping equal objects' hashes equal.
        return Objects.equals(image, that.image) && Objects.equals(name, that.name) && Objects.equals(rating, that.rating) && Objects.equals(testimonial, that.testimonial);
    }

    @Override
    public int hashCode() {
        return Objects.hash(image, name, rating, testimonial);
    }
}
