/*
 * Pairs a reflected Method with its argument list and prints them as class.method() followed by
 * the arguments.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodCallInfo {
    public final Method method;
    public final List<?> arguments;

    public MethodCallInfo(Method method, ArrayList<?> arguments) {
        this.method = method;
        // The unmodifiable wrapper is a view, so later changes to the passed list still show
        // through it.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        Method method = this.method;
        return String.format("%s.%s() %s", new Object[]{method.getDeclaringClass().getName(), method.getName(), this.arguments});
    }
}
