/*
 * Stand-in for the chat UI kit's contact-list presenter. The app has no contact list; this class
 * is here because the app's dispatch classes name its internal steps, which are not part of this
 * replacement.
 */
package com.hyphenate.easeui.modules.contact.presenter;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class EaseContactPresenterImpl {
    private static UnsupportedOperationException internal() {
        return new UnsupportedOperationException("kit-internal step, not in the local chat stand-in");
    }

    public static void a(EaseContactPresenterImpl presenter) {
        throw internal();
    }

    public static void b(EaseContactPresenterImpl presenter, List list) {
        throw internal();
    }

    public static void d(EaseContactPresenterImpl presenter, Object arg) {
        throw internal();
    }

    public static void e(EaseContactPresenterImpl presenter, List<EaseUser> contacts) {
        throw internal();
    }

    public static void f(EaseContactPresenterImpl presenter, HyphenateException error) {
        throw internal();
    }
}
