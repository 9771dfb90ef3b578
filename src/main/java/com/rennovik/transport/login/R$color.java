/*
 * Integer resource ids for the login buttons' text colors.
 */
package com.rennovik.transport.login;

public final class R$color {

    private R$color() {}

    public static final int color_login_btn_text = 2131099842;

    public static final int color_login_code_btn_text = 2131099843;
}
