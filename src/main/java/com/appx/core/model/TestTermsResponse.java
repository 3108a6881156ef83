/*
 * Wraps a Data object holding the test terms link; either level may be null.
 */
package com.appx.core.model;

public class TestTermsResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String termsUrl;

        public String getTermsUrl() {
            return termsUrl;
        }
    }
}
