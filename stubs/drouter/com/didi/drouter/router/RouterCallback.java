package com.didi.drouter.router;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.RouteTarget;

/**
 * Stand-in for DRouter's route callback (com.didi.drouter, not served). onResult is called once per
 * request: result.consumed tells whether a target was found and opened; an unknown path or an
 * interrupted route answers with consumed false.
 */
public interface RouterCallback {
    void onResult(@NonNull RouteTarget result);

    /** Also receives the result of the activity that the route started. */
    abstract class ActivityCallback implements RouterCallback {
        @Override
        public void onResult(@NonNull RouteTarget result) {
        }

        public abstract void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
