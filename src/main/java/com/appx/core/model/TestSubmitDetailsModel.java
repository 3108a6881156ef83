/*
 * Section entry for a test submission whose equality depends only on sectionName, so two entries
 * for one section are equal and collapse to one in sets.
 */
package com.appx.core.model;

import java.util.Objects;

public class TestSubmitDetailsModel {
    private String sectionName;

    public String getSectionName() {
        return sectionName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TestSubmitDetailsModel)) {
            return false;
        }
        TestSubmitDetailsModel that = (TestSubmitDetailsModel) o;
        // Objects.equals treats two null names as equal.
        return Objects.equals(sectionName, that.sectionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sectionName);
    }
}
