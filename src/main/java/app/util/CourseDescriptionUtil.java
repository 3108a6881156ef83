/*
 * Shows a course description in a TextView, trimmed to maxLength, with link handling done by
 * DescriptionLinkHandler. When a WebView is passed, it hides the WebView and shows the text view
 * first. When none is passed, it goes straight to the same trimmed-text setup.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;
import android.view.View;

import app.logging.Logger2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDescriptionUtil {
    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void setupDescription(String courseDescription, TextView descriptionTextView, int maxLength, WebView webView) {
        Intrinsics.checkNotNullParameter(courseDescription, "courseDescription");
        Intrinsics.checkNotNullParameter(descriptionTextView, "descriptionTextView");
        // Logs half the length for descriptions of up to 500 characters, and 500 otherwise. For
        // example, 300 logs 150 and 800 logs 500.
        Logger2.log(String.valueOf(courseDescription.length() <= 500 ? courseDescription.length() / 2 : 500));
        Unit result;
        if (webView != null) {
            descriptionTextView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            // min caps the shown length, and the flag is true only when the text is longer than
            // maxLength. For example, length 250 with maxLength 200 gives 200 and true.
            int min = Math.min(courseDescription.length(), maxLength);
            boolean z = true;
            if (courseDescription.length() <= maxLength) {
                z = false;
            }
            Context context = descriptionTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            DescriptionTextHelper.setTrimmedText(descriptionTextView, courseDescription, min, z, new DescriptionLinkHandler(context, descriptionTextView));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // result is null only when no WebView was passed, so exactly one of the two setTrimmedText
        // calls runs.
        if (result == null) {
            int min2 = Math.min(courseDescription.length(), maxLength);
            boolean z2 = true;
            if (courseDescription.length() <= maxLength) {
                z2 = false;
            }
            Context context2 = descriptionTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            DescriptionTextHelper.setTrimmedText(descriptionTextView, courseDescription, min2, z2, new DescriptionLinkHandler(context2, descriptionTextView));
        }
    }
}
