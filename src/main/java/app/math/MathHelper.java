package app.math;

/**
 * Small numeric helpers for the card slider's page transformer.
 */
public final class MathHelper {

    private MathHelper() {
    }

    /**
     * Moves linearly from {@code base} towards {@code to} as {@code fraction} goes from 0 to 1, where
     * {@code from} is the value at a fraction of 1 when base equals the other end: (to - from) * fraction + base.
     * The card slider passes (minShadow, baseShadow, distance, baseShadow): baseShadow in the middle, minShadow
     * one page away.
     */
    public static float interpolate(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
