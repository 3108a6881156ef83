/*
 * Kotlin regex replacement callback that rewrites each match by putting newUri in place of its
 * first capture group's text. For the match "src=a.m3u8" with group 1 "a.m3u8" and newUri
 * "b.m3u8", it returns "src=b.m3u8".
 */
package app.listeners;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import app.text.StringHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlReplacer extends Lambda implements Function1 {
    public final String newUri;

    public UrlReplacer(String newUri) {
        super(1);
        this.newUri = newUri;
    }

    @Override
    public final Object invoke(Object object) {
        MatchResult match = (MatchResult)object;
        Intrinsics.checkNotNullParameter(match, "it");
        String value = match.getValue();
        MatchGroup group = match.getGroups().get(1);
        // The pattern's group 1 must have matched; a null group makes this check throw.
        Intrinsics.checkNotNull(group);
        String groupValue = group.getValue();
        String replacement = this.newUri;
        Intrinsics.checkNotNullExpressionValue(replacement, "$newUri");
        return StringHelper.replaceText(value, groupValue, replacement);
    }
}
