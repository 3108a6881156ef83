/*
 * Holds a concept's id, name and logo, with getters only and no way in this class to set them.
 */
package com.appx.core.model;

public class AllConceptModel {
    private String conceptid;
    private String concept_name;
    private String concept_logo;

    public String getConceptid() {
        return conceptid;
    }

    public String getConcept_name() {
        return concept_name;
    }

    public String getConcept_logo() {
        return concept_logo;
    }
}
