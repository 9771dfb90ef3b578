/*
 * Stand-in for the call kit's group video call screen (calls need a camera and servers; none are
 * made here). Here because the app's dispatch classes name one of its internal steps.
 */
package com.hyphenate.easecallkit.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easecallkit.base.EaseCallUserInfo;

public class EaseMultipleVideoActivity extends AppCompatActivity {
    public static void start(EaseMultipleVideoActivity activity, EaseCallUserInfo info) {
        throw new UnsupportedOperationException("call-kit internal step, not in the local chat stand-in");
    }
}
