/*
 * A shared Kotlin function object that takes no arguments and returns Boolean.TRUE on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueProvider extends Lambda implements Function0 {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    public AlwaysTrueProvider() {
        // Arity 0 tells the Lambda base that this function takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
