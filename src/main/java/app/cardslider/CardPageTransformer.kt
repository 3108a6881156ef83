/*
 * Shrinks, fades and lowers the elevation of card pages as they move away from the focused slot.
 * The constructor turns the pager's horizontal padding into a position offset once; transformPage
 * subtracts it, blends each property linearly within one page and pins it to the small values
 * beyond.
 */
package app.cardslider

import android.graphics.Point
import android.view.View
import android.view.WindowManager
import app.math.MathHelper
import com.github.islamkhsh.CardSliderViewPager
import androidx.core.view.ViewCompat

class CardPageTransformer(val viewPager: CardSliderViewPager) : CardSliderViewPager.PageTransformer {
    val scaleOffset: Float

    init {
        val display = (viewPager.getContext().getSystemService("window") as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)
        // Both paddings summed; 40 + 40 on a 1080-pixel display gives 40 / 1000 = 0.04.
        val paddingStart = viewPager.getPaddingStart() + viewPager.getPaddingEnd()
        // Position shift caused by the pager's horizontal padding, relative to the page width
        this.scaleOffset = (paddingStart / 2).toFloat() / (point.x - paddingStart)
    }

    override fun transformPage(page: View, position: Float) {
        // The page resting at the padded center then reads as zero.
        var adj_pos = position - this.scaleOffset
        if (Float.NaN.compareTo(position) == 0) {
            return
        }
        val abs = Math.abs(adj_pos)
        if (!(abs >= 1.0f)) {
            //From 0-1
            val minShadow = viewPager.minShadow
            val baseShadow = viewPager.baseShadow
            val shadow =
                MathHelper.interpolate(
                    minShadow, baseShadow, abs, baseShadow
                )
            ViewCompat.setElevation(page, shadow)
            // With smallAlphaFactor 0.5 and abs 0.4 this gives 0.8.
            val alpha = (viewPager.smallAlphaFactor - 1.0f) * abs + 1.0f
            page.setAlpha(alpha)
            // Orientation 0 shrinks only the height, otherwise only the width; the other axis is
            // reset to 1.
            if (viewPager.getOrientation() == 0) {
                val scaleY = (viewPager.smallScaleFactor - 1.0f) * abs + 1.0f
                page.setScaleY(scaleY)
                page.setScaleX(1.0f)
                return
            }
            val scaleX = (viewPager.smallScaleFactor - 1.0f) * abs + 1.0f
            page.setScaleY(1.0f)
            page.setScaleX(scaleX)
            return
        }
        // These are the same values the formulas reach at abs 1.
        page.setAlpha(viewPager.smallAlphaFactor)
        val minShadow2 = viewPager.minShadow
        ViewCompat.setElevation(page, minShadow2)
        if (viewPager.getOrientation() == 0) {
            page.setScaleY(viewPager.smallScaleFactor)
            page.setScaleX(1.0f)
            return
        }
        page.setScaleY(1.0f)
        page.setScaleX(viewPager.smallScaleFactor)
    }
}
