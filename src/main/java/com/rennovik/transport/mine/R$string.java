/*
 * Holds one named int string constant, inlined into callers at compile time.
 */
package com.rennovik.transport.mine;

public final class R$string {
    public static final int hello_blank_fragment = 2131887153;

    private R$string() {
    }
}
