/*
 * Shared singleton helpers for functional interfaces: an identity mapper, a no-op action, a
 * consumer that ignores its input, and a consumer that passes throwables to the error handler
 * plugins. ConstantValue returns one fixed value from all three of its accessor methods, so it can
 * serve as a Callable, a supplier or a mapper.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class Functions {
    public static final IdentityFunction identityFunction = new IdentityFunction();
    public static final EmptyAction emptyAction = new EmptyAction();
    public static final EmptyConsumer emptyConsumer = new EmptyConsumer();
    public static final ErrorConsumer errorConsumer = new ErrorConsumer();

    public static final class ConstantValue<T, U> implements Callable<U>, ValueSupplier<U>, ValueMapper<T, U> {
        public final U value;

        /**
         * The builder is stored by reference and cast unchecked to U, so later changes to it show
         * up in every value returned.
         */
        public ConstantValue(StringBuilder t2) {
            this.value = (U) t2;
        }

        @Override
        public final U apply(T t2) {
            return this.value;
        }

        @Override
        public final U get() {
            return this.value;
        }

        @Override
        public final U call() {
            return this.value;
        }
    }

    public static final class EmptyAction implements SimpleAction {
        @Override
        public final String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyConsumer implements Consumer2<Object> {
        @Override
        public final void accept(Object obj) {
        }

        @Override
        public final String toString() {
            return "EmptyConsumer";
        }
    }

    /**
     * The argument is cast to Throwable, so passing anything else throws ClassCastException.
     */
    public static final class ErrorConsumer implements Consumer2 {
        @Override
        public final void accept(Object th) throws Throwable {
            Throwable th2 = (Throwable) th;
            // The throwable is wrapped in UnhandledErrorException before it reaches the plugin
            // handler.
            ErrorHandlerPlugins.onError(new UnhandledErrorException(th2));
        }
    }

    public static final class IdentityFunction implements ValueMapper<Object, Object> {
        @Override
        public final Object apply(Object obj) {
            return obj;
        }

        @Override
        public final String toString() {
            return "IdentityFunction";
        }
    }
}
