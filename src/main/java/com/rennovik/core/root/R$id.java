/*
 * Holds one int view-id constant, inlined at compile time; not instantiable.
 */
package com.rennovik.core.root;

public final class R$id {
    public static final int v_last_click_time = 2131301515;

    private R$id() {}
}
