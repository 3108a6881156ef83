// Stand-in for the image slider library (com.github.smarteist:autoimageslider, served by no registry): the
// page-dot animations (the stand-in draws plain dots).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
