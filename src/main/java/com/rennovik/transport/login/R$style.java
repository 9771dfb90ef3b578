/*
 * Integer resource ids for the login button and edit-text styles.
 */
package com.rennovik.transport.login;

public final class R$style {

    private R$style() {}

    public static final int LoginButtonStyle = 2131951920;

    public static final int LoginEditTextStyle = 2131951921;
}
