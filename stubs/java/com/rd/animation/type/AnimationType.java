// Stand-in for PageIndicatorView's AnimationType (the library is not served here): the names the
// app sets; the stand-in view draws no animation.
package com.rd.animation.type;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
