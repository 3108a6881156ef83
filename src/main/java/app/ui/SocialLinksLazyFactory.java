package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the diff callback for SocialLinksAdapter on first use
public final class SocialLinksLazyFactory extends Lambda implements Function0 {
    /**
     * A single shared factory instance.
     */
    public static final SocialLinksLazyFactory INSTANCE = new SocialLinksLazyFactory();

    public SocialLinksLazyFactory() {
        super(0);
    }

    /**
     * Each call builds a new SocialLinksDiffCallback.
     */
    @Override
    public final Object invoke() {
        return new SocialLinksDiffCallback();
    }
}
