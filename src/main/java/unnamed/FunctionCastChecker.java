/*
 * Checks at runtime that a value is a Kotlin function with a given parameter count, and builds the
 * ClassCastException when it is not. checkFunctionType takes the count from FunctionBase.getArity,
 * or else from the FunctionN interface the value implements. On any mismatch it calls
 * throwCastError with the FunctionN class name for the requested arity.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.FunctionBase;

public final class FunctionCastChecker {
    /**
     * A null value always passes. Any other value must be a Function whose parameter count equals
     * arity.
     */
    public static void checkFunctionType(int arity, Object value) {
        // Example: a Function2 lambda that is not a FunctionBase gets paramCount 2, so arity 2
        // passes and arity 1 throws, naming kotlin.jvm.functions.Function1.
        if (value != null) {
            boolean matches = false;
            // A value that is not a Function keeps matches false and always fails.
            if (value instanceof Function) {
                int paramCount;
                // An explicit arity from FunctionBase takes precedence over the marker interfaces.
                if (value instanceof FunctionBase) {
                    // getArity is taken as is, even when the object also implements a FunctionN
                    // interface with another count.
                    paramCount = ((FunctionBase) value).getArity();
                } else if (value instanceof Function0) {
                    paramCount = 0;
                } else if (value instanceof Function1) {
                    paramCount = 1;
                } else if (value instanceof Function2) {
                    paramCount = 2;
                } else if (value instanceof Function3) {
                    paramCount = 3;
                } else if (value instanceof Function4) {
                    paramCount = 4;
                } else if (value instanceof Function5) {
                    paramCount = 5;
                } else if (value instanceof Function6) {
                    paramCount = 6;
                } else if (value instanceof Function7) {
                    paramCount = 7;
                } else if (value instanceof Function8) {
                    paramCount = 8;
                } else if (value instanceof Function9) {
                    paramCount = 9;
                } else if (value instanceof Function10) {
                    paramCount = 10;
                } else if (value instanceof Function11) {
                    paramCount = 11;
                } else if (value instanceof Function12) {
                    paramCount = 12;
                } else if (value instanceof Function13) {
                    paramCount = 13;
                } else if (value instanceof Function14) {
                    paramCount = 14;
                } else if (value instanceof Function15) {
                    paramCount = 15;
                } else if (value instanceof Function16) {
                    paramCount = 16;
                } else if (value instanceof Function17) {
                    paramCount = 17;
                } else if (value instanceof Function18) {
                    paramCount = 18;
                } else if (value instanceof Function19) {
                    paramCount = 19;
                } else if (value instanceof Function20) {
                    paramCount = 20;
                } else if (value instanceof Function21) {
                    paramCount = 21;
                } else if (value instanceof Function22) {
                    paramCount = 22;
                } else {
                    // -1 never equals a non-negative arity, so a Function with none of these
                    // interfaces fails unless arity is -1.
                    paramCount = -1;
                }

                matches = paramCount == arity;
            }

            if (!matches) {
                // The reported class name comes from the requested arity, not from the value's
                // actual count.
                String className = "kotlin.jvm.functions.Function" + arity;
                throwCastError(value, className);
            }
        }
    }

    /**
     * Always throws. A null value is reported as "null". Stack frames from this class are trimmed so
     * the trace starts at the caller.
     */
    public static void throwCastError(Object value, String className) {
        String typeName;
        if (value == null) {
            typeName = "null";
        } else {
            // getName gives the binary name, so a nested class appears with a $ separator, such as
            // Outer$Inner.
            typeName = value.getClass().getName();
        }

        String message = StringUtils.concat(typeName, " cannot be cast to ", className);
        ClassCastException exception = new ClassCastException(message);
        NullChecks.trimStackTrace(FunctionCastChecker.class.getName(), exception);
        throw exception;
    }
}
