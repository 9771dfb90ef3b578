/*
 * Gives callers several names for Kotlin's null checks and lateinit failures, and each name only
 * forwards to kotlin.jvm.internal.Intrinsics, so all the names behave alike. The check methods
 * return normally for a non-null value and throw otherwise. The throwUninitialized methods always
 * throw kotlin.UninitializedPropertyAccessException for the named property and never return
 * normally. trimStackTrace is separate: it rewrites a throwable's stack in place.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of compiled Kotlin code under the names its callers use; each hands on to
 * kotlin.jvm.internal.Intrinsics. Expression values throw NullPointerException naming the
 * expression, parameters throw NullPointerException naming the parameter.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Drops the frames up to and including the last one of {@code className}, so the trace starts at its caller. */
    public static <T extends Throwable> T trimStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // Starting at -1 means that when no frame matches, copyOfRange starts at 0 and the whole
        // trace is kept.
        int last = -1;
        // Every frame is scanned and the last match wins. With frames [A, X, B, X, C] and
        // className X, last is 3 and the result is [C]. className must not be null, because it is
        // the receiver of equals.
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // If the deepest frame belongs to className, the range is empty and the throwable is left
        // with no frames at all.
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        // The same throwable comes back, changed in place, so a caller can write throw
        // trimStackTrace(...).
        return throwable;
    }
}
