package app.ui;

import com.appx.core.model.SocialLinksModel;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksDiffCallback extends androidx.recyclerview.widget.o_2.e_2 {
    /**
     * Compares whole models with a null-safe equality check.
     */
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((SocialLinksModel) oldItem, (SocialLinksModel) newItem);
    }

    /**
     * Compares only getPosition() and ignores every other field.
     */
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) oldItem;
        SocialLinksModel socialLinksModel2 = (SocialLinksModel) newItem;
        return socialLinksModel.getPosition() == socialLinksModel2.getPosition();
    }
}
