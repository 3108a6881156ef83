// Stand-in for the cloud storage SDK's URL helper (firebase-storage is not served): a gs:// or https URL
// of a bucket as a Uri.
package com.google.firebase.storage.internal;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public class Util {
    public static Uri normalize(String url) throws UnsupportedEncodingException {
        if (url == null || url.isEmpty()) return null;
        Uri uri = Uri.parse(url);
        if (!"gs".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        return uri;
    }
}
