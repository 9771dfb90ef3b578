/*
 * Stand-in for the chat service SDK: the callback of an operation that returns a value.
 */
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
