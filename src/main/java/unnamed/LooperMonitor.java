/*
 * Watches Looper message dispatch, wrapping traced messages in pooled dispatch records that a
 * stack provider traces, and forwards slow results to a listener. The constructor picks the quick
 * provider only when plugin config 102 samples it in and the quick trace flag is set; otherwise it
 * picks the normal provider. onDispatchStart and onDispatchEnd work as a pair: start takes a
 * record from a per-thread pool and starts a trace, and end stores the duration, ends the trace
 * and returns the record. onResult posts records longer than the start delay to the stack
 * listener.
 */
package unnamed;

import android.os.Debug;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rmonitor.base.thread.trace.QuickJavaThreadTrace;

public final class LooperMonitor implements ResultListener2, DispatchEndListener {
    /**
     * Cleared at each dispatch start and set true again at the end of onDispatchEnd, so it reads
     * true between messages.
     */
    public boolean dispatching;
    public final TransitionOptions lagParam;
    public LagListener lagListener;
    public Looper looper;
    public String lastMessage;
    public LagListener stackListener;
    public final StackProvider stackProvider;


    public LooperMonitor(TransitionOptions options) {
        this.lagParam = options;
        ConfigItem configItem = ConfigManager.INSTANCE.getPluginConfig(102).config;
        StackProvider normalProvider;
        // The quick provider is only used for a sampled share of runs and when the native trace is available.
        if (configItem instanceof LooperStackMonitor && Math.random() < ((LooperStackMonitor) configItem).sampleRate) {
            normalProvider = new QuickStackProvider();
            // If the quick trace flag is off, control falls through and the normal provider
            // replaces the quick one.
            if (QuickJavaThreadTrace.g) {
                RMonitorLog.INSTANCE.d("RMonitor_looper_Observer", "getStackProvider, QuickStackProvider");
                this.stackProvider = normalProvider;
                this.dispatching = true;
                return;
            }
        }
        normalProvider = new NormalStackProvider();
        this.stackProvider = normalProvider;
        this.dispatching = true;
    }


    @Override
    public void onDispatchStart(String msg, long time) {
        LagListener lagListener = this.lagListener;
        // A message is traced only when a lag listener exists in state 2 and feature 102 is
        // enabled; otherwise the flag stays false and onDispatchEnd skips the record as well.
        this.dispatching = false;
        if (lagListener != null && lagListener.state == 2 && FeatureSwitch.isEnabled(102)) {
            this.dispatching = true;
        }
        if (this.dispatching) {
            StackProvider stackProvider = this.stackProvider;
            if (!stackProvider.prepared) {
                RMonitorLog.INSTANCE.d("RMonitor_looper_BaseStackProvider", "dispatch start fail because provide is not prepared.");
            } else if (!stackProvider.traceNormal.get()) {
                stackProvider.handleTraceAbnormal();
                RMonitorLog.INSTANCE.d("RMonitor_looper_BaseStackProvider", "dispatch start fail because stack trace not normal.");
            } else {
                DispatchRecord dispatchRecord = stackProvider.currentRecord;
                // A leftover record means the previous message never reached onDispatchEnd, so it
                // goes back to the pool before a new one is taken.
                if (dispatchRecord != null) {
                    RMonitorLog.INSTANCE.w("RMonitor_looper_BaseStackProvider", "last msg not call dispatchEnd, key: " + dispatchRecord.startTime);
                    ThreadLocal<ObjectPool2> lastPoolLocal = DispatchRecord.POOL;
                    ObjectPool2 lastPool = lastPoolLocal.get();
                    // The pool is created lazily, one per thread through the ThreadLocal.
                    if (lastPool == null) {
                        lastPool = new ObjectPool2(DispatchRecord.class, 10);
                        lastPoolLocal.set(lastPool);
                    }
                    lastPool.recycle(dispatchRecord);
                }
                ThreadLocal<ObjectPool2> poolLocal = DispatchRecord.POOL;
                ObjectPool2 pool = poolLocal.get();
                if (pool == null) {
                    pool = new ObjectPool2(DispatchRecord.class, 10);
                    poolLocal.set(pool);
                }
                DispatchRecord record = (DispatchRecord) pool.obtain(DispatchRecord.class);
                stackProvider.currentRecord = record;
                // If obtain yields null, no trace starts and currentRecord stays null, so
                // onDispatchEnd only clears it.
                if (record != null) {
                    record.startTime = SystemClock.uptimeMillis();
                    record.isForeground = TraceConfig.state == 1;
                    record.scene = ActivityStateHolder.getCurrentTag();
                    String threadId = stackProvider.looperThreadId;
                    record.threadId = threadId;
                    String threadName = stackProvider.looperThreadName;
                    record.threadName = threadName;
                    record.stackInfo.copyFrom(stackProvider.stackInfo);
                    stackProvider.startTrace(record);
                }
            }
        }
    }

    @Override
    public void onDispatchEnd(String msg, long time, long duration) {
        if (this.dispatching) {
            StackProvider stackProvider = this.stackProvider;
            if (!stackProvider.prepared) {
                RMonitorLog.INSTANCE.i("RMonitor_looper_BaseStackProvider", "dispatch end fail because provide is not prepared.");
            } else {
                DispatchRecord dispatchRecord = stackProvider.currentRecord;
                if (dispatchRecord != null) {
                    // The duration is stored before endTrace, so later checks such as the
                    // threshold in onResult can read it from the record.
                    dispatchRecord.duration = duration;
                    stackProvider.endTrace(dispatchRecord, time, duration);
                    ThreadLocal<ObjectPool2> poolLocal = DispatchRecord.POOL;
                    ObjectPool2 cachedPool = poolLocal.get();
                    ObjectPool2 pool;
                    if (cachedPool == null) {
                        pool = new ObjectPool2(DispatchRecord.class, 10);
                        poolLocal.set(pool);
                    } else {
                        pool = cachedPool;
                    }
                    pool.recycle(dispatchRecord);
                }
                // Cleared even when no record existed, so the next start finds no leftover.
                stackProvider.currentRecord = null;
            }
        }
        this.dispatching = true;
    }

    @Override
    public void onResult(DispatchRecord dispatchRecord) {
        // Results are dropped while a debugger is attached.
        if (Debug.isDebuggerConnected()) {
            RMonitorLog.INSTANCE.d("RMonitor_looper_Observer", "onAfterStack, in debugger mode.");
            return;
        }

        // Only records longer than startDelay are reported: with startDelay 200, a duration of 250
        // is posted and one of 200 is not. The stack listener is read when the runnable runs, not
        // when it is posted.
        if (dispatchRecord != null && dispatchRecord.duration > this.lagParam.startDelay) {
            ReportDispatcher.post(new Runnable() {
                @Override
                public void run() {
                    LagListener lagListener = LooperMonitor.this.stackListener;
                    if (lagListener != null) {
                        lagListener.onStackResult(dispatchRecord);
                    }
                }
            });
        }
    }
}
