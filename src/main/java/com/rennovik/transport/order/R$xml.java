/*
 * Holds two consecutive int handles, 2132082693 and 2132082694, for xml resources.
 */
package com.rennovik.transport.order;

public final class R$xml {
    public static final int mine_keyboard_number_or_letters = 2132082693;
    public static final int mine_keyboard_province_abbreviation = 2132082694;

    private R$xml() {}
}
