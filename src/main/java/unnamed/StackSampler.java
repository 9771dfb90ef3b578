/*
 * Samples the call stack of the thread behind a Handler's Looper into a bounded in-memory list of
 * timestamped text. captureSample appends a sample, and takeUnreportedSamples hands out each
 * sample at most once. Both of these synchronize on the samples list, so they can run on different
 * threads. run restores the sampling state to enabled, with the configured 5000 ms interval.
 */
package unnamed;

import android.os.Handler;

import com.tencent.rmonitor.base.thread.suspend.ThreadSuspend;

import java.util.ArrayList;
import java.util.LinkedList;

public final class StackSampler implements Runnable {
    public long lastSampleTime;
    public final LinkedList<TimedText> samples = new LinkedList<TimedText>();
    public final Handler handler;
    /**
     * Starts equal to intervalMs, which is 5000 ms, and run() resets it back to that value.
     */
    public long currentIntervalMs;
    public final long intervalMs;
    public boolean enabled;

    public StackSampler(Handler handler) {
        this.handler = handler;
        long intervalMs = 5000L;
        this.currentIntervalMs = intervalMs;
        this.intervalMs = intervalMs;
        this.enabled = true;
    }

    /**
     * A sample is returned only if it is unflagged and younger than 200000 ms (200 s), and
     * returning it sets its flag, so it is never handed out twice. For example, an unflagged
     * sample taken 150 s ago is returned, while one taken 250 s ago is skipped and stays in the
     * list until it is evicted.
     */
    public final ArrayList takeUnreportedSamples() {
        long time = System.currentTimeMillis();
        LinkedList<TimedText> linkedList = samples;
        synchronized ( linkedList ) {
            ArrayList snapshot = new ArrayList(linkedList.size());
            for ( int i = 0; i < linkedList.size(); i++ ) {
                TimedText sample = (TimedText)linkedList.get(i);
                if ( !sample.flag && time - sample.time < 200000L) {
                    snapshot.add(sample);
                    sample.flag = true;
                }
            }
            return snapshot;
        }
    }

    public final void captureSample() {
        StringBuilder sb = new StringBuilder(1024);
        System.nanoTime();

        try {
            // Look up the native thread handle.
            long threadHandle = ThreadSuspend.b().a(this.handler.getLooper().getThread());

            // Create a snapshot of the stack for the handler's thread.
            StackTraceElement[] stackTraceElements = handler.getLooper().getThread().getStackTrace();
            // Resume thread
            ThreadSuspend suspend = ThreadSuspend.b();
            // The thread is resumed only when the ThreadSuspend flag is set and the handle lookup
            // returned a non-zero value.
            if ( suspend.a_4 && threadHandle != 0 ) {
                suspend.nativeResumeThread(threadHandle);
            }

            // An empty stack still produces a non-empty sample text.
            if (stackTraceElements.length == 0) {
                sb.append("Thread does not have stack trace.\n");
            } else {
                for (StackTraceElement element : stackTraceElements) {
                    sb.append(element);
                    sb.append("\n");
                }
            }
        } catch (SecurityException e) {
            // When access to the stack is denied, the sample records the exception message instead
            // of frames.
            sb.append("getStackTrace() encountered:\n");
            sb.append(e.getMessage());
            sb.append("\n");

            CrashLogUtil.logException(e);
        }
        System.nanoTime();
        // The timestamp is wall-clock milliseconds, which is the clock takeUnreportedSamples
        // measures age against.
        TimedText timedText = new TimedText(sb.toString(), System.currentTimeMillis());

        String threadName = handler.getLooper().getThread().getName();
        // A null thread name is stored as an empty suffix.
        timedText.suffix = threadName == null ? "" : threadName;
        LinkedList<TimedText> linkedList = this.samples;
        // Keep at most 32 samples, dropping the oldest
        synchronized ( linkedList ) {
            // The oldest samples are removed first until there is room. For example, a full list
            // of 32 drops to 31, and the add brings it back to 32, so the list never exceeds 32.
            while ( linkedList.size() >= 32 ) {
                linkedList.remove(0);
            }
            linkedList.add(timedText);
        }
    }

    /**
     * Restores sampling to enabled at the base 5000 ms interval.
     */
    @Override
    public final void run() {
        this.enabled = true;
        this.currentIntervalMs = this.intervalMs;
    }
}
