/*
 * Holds int constants for color names; being static final primitives set to literals, they are
 * compile-time constants, so code using them inlines the values.
 */
package com.rennovik.transport.mine;

public final class R$color {
    public static final int gray_4E4E4E = 2131099994;
    public static final int gray_9FA1B6 = 2131099996;
    public static final int gray_D8D8D8 = 2131099998;
    public static final int gray_e6e6e6 = 2131100002;
    public static final int gray_f4f4f4 = 2131100003;
    public static final int red_FF0000 = 2131100621;
    public static final int yellow_EACA1C = 2131100701;
    public static final int yellow_FABB00 = 2131100702;

    /**
     * Private constructor blocks instantiation.
     */
    private R$color() {
    }
}
