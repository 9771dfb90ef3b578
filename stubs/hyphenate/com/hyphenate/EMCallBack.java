/*
 * Stand-in for the chat service SDK (its servers can't be had here): the callback of an
 * operation that returns nothing. Part of the small in-memory replacement in stubs/hyphenate.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
