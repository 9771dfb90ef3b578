/*
 * Gathers unrelated static helpers, plus a transcoder that turns a decoded GIF resource into a
 * bytes resource. The helpers cover coroutine thread-context switching, payment status strings,
 * quiet closing, logging, list and range building, clamping, time conversion, stream copying,
 * monitor config lookup and duration formatting. None of these methods reads the static fields
 * flag, text or file. rethrowUnchecked lets appendWithTransform and copyStream pass any caught
 * Throwable on unchanged.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class ResourceUtils implements ResourceTranscoder {

    public static boolean flag;
    public static String text;
    public static File file;
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");

    /**
     * Installs obj2 into the context's thread state, then calls function2 with obj and a
     * continuation that wraps the caller's. The finally block restores the previous state even if
     * the call throws. COROUTINE_SUSPENDED is passed straight back to the caller.
     */
    public static final Object withThreadContext(CoroutineContext coroutineContext, Object obj, Object obj2, Function2 function2, Continuation continuation) {
        Object prepareThreadContext = ThreadContextUtils.prepareThreadContext(coroutineContext, obj2);
        Object invoke;
        try {
            DelegatingContinuation delegatingContinuation = new DelegatingContinuation(continuation, coroutineContext);
            FunctionCastChecker.checkFunctionType(2, function2);
            invoke = function2.invoke(obj, delegatingContinuation);
        } finally {
            ThreadContextUtils.updateThreadContext(coroutineContext, prepareThreadContext);
        }
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return invoke;
    }

    /**
     * Builds the status string for the fixed code 6001: the code is mapped to a local code and
     * converted back to a pay code, then paired with that local code's message and an empty
     * result.
     */
    public static String describeResultStatus() {
        int mapToLocalCode = PayResultCodes.mapToLocalCode(6001);
        int payCode = PayResultCodes.toPayCode(mapToLocalCode);
        return formatResultStatus(payCode, PayResultCodes.getMessage(mapToLocalCode), "");
    }

    /**
     * Produces resultStatus={i};memo={str};result={str2}; for example, (5, "ok", "") gives
     * resultStatus={5};memo={ok};result={}.
     */
    public static String formatResultStatus(int i, String str, String str2) {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("resultStatus={").append(i).append("};memo={").append(str).append("};result={"), str2, "}");
    }

    /**
     * A null argument is ignored, and an IOException from close is logged instead of thrown;
     * unchecked exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Checks.log("RMonitor_FdLeak_IOUtil", "close silently failed: " + e.getMessage());
            }
        }
    }

    /**
     * Writes at FINE level: the queue name, the message left-aligned in 22 columns, a colon, then
     * the task name.
     */
    public static final void logFine(Task task, TaskQueue queue, String str) {
        Logger logger = TaskRunner.logger;
        String str2 = queue.name;
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        logger.fine(str2 + " " + format + ": " + task.name);
    }

    /**
     * Skips the case where both are the same object, because Throwable.addSuppressed rejects
     * self-suppression.
     */
    public static final void addSuppressedIfDifferent(Throwable th, Throwable th2) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(th2, "exception");
        if (th != th2) {
            PlatformSupport.INSTANCE.addSuppressed(th, th2);
        }
    }

    /**
     * The cast to T is erased, so th is thrown unchanged without a checked-exception declaration.
     * The RuntimeException return type exists only so callers can write throw
     * rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * A transform's result must be a CharSequence. Without a transform, null appends "null", a
     * Character appends as a char, and other objects go through String.valueOf.
     */
    public static final void appendWithTransform(StringBuilder sb, Object obj, UnaryInvoker unaryInvoker) {
        try {
            if (unaryInvoker != null) {
                sb.append((CharSequence) unaryInvoker.invoke(obj));
            } else {
                if (obj == null ? true : obj instanceof CharSequence) {
                    sb.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    sb.append(((Character) obj).charValue());
                } else {
                    sb.append((CharSequence) String.valueOf(obj));
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final ArrayList arrayListOf(Object... objArr) {
        // Empty arguments skip the array wrapper, and either way the result is a new mutable
        // ArrayList.
        return objArr.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(objArr, true));
    }

    /**
     * Only a builder without a backing builder can be frozen; otherwise it throws
     * IllegalStateException. The same instance comes back marked read-only.
     */
    public static final ListBuilder finishBuilder(ListBuilder builder) {
        if (builder.backing != null) {
            throw new IllegalStateException();
        }
        builder.checkIsMutable();
        builder.isReadOnly = true;
        return builder;
    }

    /**
     * Clamps d into [0.0, d2] and throws if d2 is negative. With d2 = 5.0, -1.0 gives 0.0 and 7.0
     * gives 5.0. NaN fails both comparisons and comes back as NaN.
     */
    public static final double coerceInDouble(double d, double d2) {
        if (0.0d > d2) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d2 + " is less than minimum 0.0.");
        }
        return d < 0.0d ? 0.0d : d > d2 ? d2 : d;
    }

    /**
     * The clamp is inclusive and equal bounds are allowed, so (7, 3, 3) gives 3.
     */
    public static final int coerceInInt(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        }
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    /**
     * FloatingPointRange instances take their own branch. A plain range throws when empty;
     * otherwise i below start gives start and i above endInclusive gives endInclusive, so 10 in
     * 1..5 gives 5.
     */
    public static final int coerceInRange(int i, IntRange range) {
        Intrinsics.checkNotNullParameter(range, "range");
        if ((Object) range instanceof FloatingPointRange) {
            Comparable comparable = i;
            FloatingPointRange floatRange = (FloatingPointRange) (Object) range;
            Intrinsics.checkNotNullParameter(comparable, "<this>");
            if (floatRange.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + floatRange + ".");
            }
            floatRange.getStart();
            if (floatRange.lessThanOrEquals()) {
                floatRange.getStart();
                if (!floatRange.lessThanOrEquals()) {
                    comparable = floatRange.getStart();
                    return ((Number) comparable).intValue();
                }
            }
            floatRange.getEndInclusive();
            if (floatRange.lessThanOrEquals()) {
                floatRange.getEndInclusive();
                if (!floatRange.lessThanOrEquals()) {
                    comparable = floatRange.getEndInclusive();
                }
            }
            return ((Number) comparable).intValue();
        }
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        return i < ((Number) range.getStart()).intValue() ? ((Number) range.getStart()).intValue() : i > ((Number) range.getEndInclusive()).intValue() ? ((Number) range.getEndInclusive()).intValue() : i;
    }

    /**
     * TimeUnit.convert truncates toward zero and saturates on overflow, so 1500 milliseconds
     * converted to seconds gives 1.
     */
    public static final long convertTimeUnit(long j, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(j, sourceUnit.timeUnit);
    }

    /**
     * Writes only the count each read returns and stops when read returns -1. Neither stream is
     * closed here, and failures propagate unchanged.
     */
    public static final void copyStream(FileInputStream fileInputStream, OutputStream outputStream, int i) {
        try {
            byte[] bArr = new byte[i];
            for (int read = fileInputStream.read(bArr); read >= 0; read = fileInputStream.read(bArr)) {
                outputStream.write(bArr, 0, read);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static boolean isMonitorEnabled() {
        // Requires both the version check and bit 0 of the config flags, so flags 3 enables
        // monitoring and flags 2 does not. The config is not fetched when the version check fails.
        return PrivacyVersionChecks.isApi26OrAbove() && (getMonitorConfig().flags & 1) != 0;
    }

    public static MonitorConfig getMonitorConfig() {
        // A value of another type stored under key 151 makes the cast throw ClassCastException.
        return (MonitorConfig) ConfigManager.INSTANCE.get(151).value;
    }

    /**
     * Half a unit is added, or subtracted for negatives, before integer division, so nanoseconds
     * round half away from zero. Each threshold sits half a unit early, so 999,500 already prints
     * as 1 ms. Output is right-aligned to width 6: 1,500,000 gives "  2 ms" and -1,500 gives " -2
     * µs". The seconds suffix has a trailing space so it matches the width of the other units.
     */
    public static final String formatDuration(long j) {
        String str;
        if (j <= -999500000) {
            str = ((j - 500000000) / 1000000000) + " s ";
        } else if (j <= -999500) {
            str = ((j - 500000) / 1000000) + " ms";
        } else if (j <= 0) {
            str = ((j - 500) / 1000) + " µs";
        } else if (j < 999500) {
            str = ((j + 500) / 1000) + " µs";
        } else if (j < 999500000) {
            str = ((j + 500000) / 1000000) + " ms";
        } else {
            str = ((j + 500000000) / 1000000000) + " s ";
        }
        String format2 = String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        return format2;
    }

    /**
     * Walks getBaseContext through ContextWrapper layers until it finds an Application. A null
     * context, or a chain that ends without an Application, throws IllegalStateException.
     */
    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /**
     * An empty list gives -1.
     */
    public static final int lastIndexOf(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    public static final ArrayIterator asListOfArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return new ArrayIterator(objArr);
    }

    public static final List singletonListOf(Object obj) {
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final List listOfAll(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "elements");
        return objArr.length > 0 ? ArrayUtils.asList(objArr) : EmptyList.INSTANCE;
    }

    public static final List normalizeList(List list) {
        int size = list.size();
        // Size 0 becomes the shared EmptyList and size 1 becomes an immutable singleton of its
        // element; larger lists come back as the same object.
        return size != 0 ? size != 1 ? list : singletonListOf(list.get(0)) : EmptyList.INSTANCE;
    }

    /**
     * Keeps first and last and uses i as the step size, negated when the range's own step is not
     * positive. For example, 10 down to 1 with step -1 and i = 3 gives step -3.
     */
    public static final IntProgression stepProgression(IntRange range, int i) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        Integer valueOf = Integer.valueOf(i);
        Intrinsics.checkNotNullParameter(valueOf, "step");
        if (!(i > 0)) {
            throw new IllegalArgumentException("Step must be positive, was: " + valueOf + ".");
        }
        int step = range.step <= 0 ? -i : i;
        return new IntProgression(range.first, range.last, step);
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * The half-open range from i until i3 becomes i..i3-1, so (0, 3) gives 0..2. When i3 is
     * Integer.MIN_VALUE the subtraction would overflow, so the empty range is returned instead.
     */
    public static final IntRange rangeUntil(int i, int i3) {
        if (i3 > Integer.MIN_VALUE) {
            return new IntRange(i, i3 - 1);
        }
        return IntRange.EMPTY;
    }

    @Override
    @Nullable
    public Resource transcode(@NonNull Resource resource, @NonNull LoadOptions options) {
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        ByteBuffer asReadOnlyBuffer = gifDrawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        ByteBufferUtil.SafeArray safeArray;
        // Only a writable buffer with an accessible array is described by its offset and limit so
        // the array can be reused.
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            safeArray = new ByteBufferUtil.SafeArray(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        } else {
            safeArray = null;
        }
        byte[] bytes = null;
        // The array is used directly only when it starts at offset 0 and the limit spans its whole
        // length.
        if (safeArray != null && safeArray.offset == 0) {
            if (safeArray.limit == safeArray.data.length) {
                bytes = asReadOnlyBuffer.array();
            }
        }
        // Otherwise a fresh view is read from position 0 up to its limit, which leaves the decoder
        // buffer's own position untouched.
        if (bytes == null) {
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[asReadOnlyBuffer2.limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            asReadOnlyBuffer2.get(bytes);
        }
        return new BytesResource(bytes);
    }
}
