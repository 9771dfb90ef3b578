package unnamed;

public final class FunctionCastChecker {
    /**
     * A null obj always passes. Any other obj must be a FunctionType whose parameter count equals
     * arity.
     */
    public static void checkFunctionType(int arity, Object obj) {
        if (obj != null) {
            boolean matches = false;
            if (obj instanceof FunctionType) {
                int paramCount;
                // An explicit arity from AritySource takes precedence over the marker interfaces.
                if (obj instanceof AritySource) {
                    paramCount = ((AritySource) obj).getArity();
                } else if (obj instanceof FunctionOfArity0) {
                    paramCount = 0;
                } else if (obj instanceof FunctionOfArity1) {
                    paramCount = 1;
                } else if (obj instanceof FunctionOfArity2) {
                    paramCount = 2;
                } else if (obj instanceof FunctionOfArity3) {
                    paramCount = 3;
                } else if (obj instanceof FunctionOfArity4) {
                    paramCount = 4;
                } else if (obj instanceof FunctionOfArity5) {
                    paramCount = 5;
                } else if (obj instanceof FunctionOfArity6) {
                    paramCount = 6;
                } else if (obj instanceof FunctionOfArity7) {
                    paramCount = 7;
                } else if (obj instanceof FunctionOfArity8) {
                    paramCount = 8;
                } else if (obj instanceof FunctionOfArity9) {
                    paramCount = 9;
                } else if (obj instanceof FunctionOfArity10) {
                    paramCount = 10;
                } else if (obj instanceof FunctionOfArity11) {
                    paramCount = 11;
                } else if (obj instanceof FunctionOfArity12) {
                    paramCount = 12;
                } else if (obj instanceof FunctionOfArity13) {
                    paramCount = 13;
                } else if (obj instanceof FunctionOfArity14) {
                    paramCount = 14;
                } else if (obj instanceof FunctionOfArity15) {
                    paramCount = 15;
                } else if (obj instanceof FunctionOfArity16) {
                    paramCount = 16;
                } else if (obj instanceof FunctionOfArity17) {
                    paramCount = 17;
                } else if (obj instanceof FunctionOfArity18) {
                    paramCount = 18;
                } else if (obj instanceof FunctionOfArity19) {
                    paramCount = 19;
                } else if (obj instanceof FunctionOfArity20) {
                    paramCount = 20;
                } else if (obj instanceof FunctionOfArity21) {
                    paramCount = 21;
                } else if (obj instanceof FunctionOfArity22) {
                    paramCount = 22;
                } else {
                    // Objects with none of these markers get -1, which matches no arity, so they
                    // always fail the check.
                    paramCount = -1;
                }

                matches = paramCount == arity;
            }

            if (!matches) {
                // For example, a two-argument function checked with arity 1 fails with "<class>
                // cannot be cast to kotlin.jvm.functions.Function1".
                String className = "kotlin.jvm.functions.Function" + arity;
                throwCastError(obj, className);
            }
        }
    }

    /**
     * Always throws. A null obj is reported as "null". Stack frames from this class are trimmed so
     * the trace starts at the caller.
     */
    public static void throwCastError(Object obj, String className) {
        String typeName;
        if (obj == null) {
            typeName = "null";
        } else {
            typeName = obj.getClass().getName();
        }

        String message = TextJoin.concat(typeName, " cannot be cast to ", className);
        ClassCastException infoException = new ClassCastException(message);
        NullChecks.trimStackTrace(FunctionCastChecker.class.getName(), infoException);
        throw infoException;
    }
}
