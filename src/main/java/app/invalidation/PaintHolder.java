/*
 * Pairs a Paint with a color object in two untyped fields.
 */
package app.invalidation;

import android.graphics.Paint;

public class PaintHolder {
    public Object holder;

    public Object paint;

    public PaintHolder(Paint paint, o9.a_2 color) {
        this.paint = paint;
        this.holder = color;
    }
}
