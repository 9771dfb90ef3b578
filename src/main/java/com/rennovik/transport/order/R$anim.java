/*
 * Holds two integer handles for slide animation resources, nothing else.
 */
package com.rennovik.transport.order;

public final class R$anim {
    public static final int order_anim_bottom_slide_in = 2130772071;
    public static final int order_anim_top_slide_out = 2130772072;

    private R$anim() {}
}
