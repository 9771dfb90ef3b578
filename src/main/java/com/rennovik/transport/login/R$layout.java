/*
 * Integer resource ids for the login activity layout and the two login fragment layouts.
 */
package com.rennovik.transport.login;

public final class R$layout {

    private R$layout() {}

    public static final int activity_login = 2131492949;

    public static final int fragment_code_login = 2131493304;

    public static final int fragment_password_login = 2131493316;
}
