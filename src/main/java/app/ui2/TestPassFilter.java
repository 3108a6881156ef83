/*
 * Shared Kotlin one-argument predicate that returns Boolean true when a Tile's type equals
 * "TEST_PASS"; Intrinsics.areEqual treats a null type as unequal instead of throwing.
 */
package app.ui2;

import com.appx.core.model.Tile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestPassFilter extends Lambda implements Function1 {
    public static final TestPassFilter instance = new TestPassFilter();

    public TestPassFilter() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final Tile it = (Tile) obj;
        return Intrinsics.areEqual(it.getType(), "TEST_PASS");
    }
}
