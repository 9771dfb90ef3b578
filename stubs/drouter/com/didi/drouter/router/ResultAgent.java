package com.didi.drouter.router;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.RouteTarget;
import unnamed.DRouterRequest;

/**
 * Stand-in for DRouter's result agent (com.didi.drouter, not served): holds a request until its
 * answer is given, then calls its RouterCallback once. When the request is bound to a lifecycle
 * (DRouterRequest.f), the owner's destruction drops the answer. Field names are those the app's code reads.
 */
public final class ResultAgent {
    /** Requests not answered yet. */
    public static final ConcurrentHashMap<DRouterRequest, ResultAgent> g = new ConcurrentHashMap<>();

    /** The request. */
    public final DRouterRequest c;
    /** Drops the answer when the request's lifecycle owner is destroyed. */
    public final LifecycleEventObserver f;
    public final Set<?> requests;
    private final RouteTarget result;
    private volatile RouterCallback callback;

    public ResultAgent(@NonNull DRouterRequest request, @NonNull Set<?> requests, @NonNull RouteTarget result,
                       RouterCallback callback) {
        this.c = request;
        this.requests = requests;
        this.result = result;
        this.callback = callback;
        this.f = (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                g.remove(c);
                this.callback = null;
            }
        };
        g.put(request, this);
        Lifecycle lifecycle = request.f;
        if (lifecycle != null) {
            new Handler(Looper.getMainLooper()).post(() -> lifecycle.addObserver(f));
        }
    }

    public RouterCallback callback() {
        return callback;
    }

    /** Gives the answer: the first call reaches the callback, later ones do nothing. */
    public void finish() {
        if (g.remove(c) == null) {
            return;
        }
        Lifecycle lifecycle = c.f;
        if (lifecycle != null) {
            new Handler(Looper.getMainLooper()).post(() -> lifecycle.removeObserver(f));
        }
        RouterCallback target = callback;
        if (target != null) {
            target.onResult(result);
        }
    }
}
