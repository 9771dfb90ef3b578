/*
 * Invokes interface default methods reflectively and supplies a callback executor, picking the
 * Android subclass when the VM name is "Dalvik". The constructor tries once to open the private
 * Lookup(Class, int) constructor. invokeDefault builds a lookup from it for the declaring class,
 * or falls back to MethodHandles.lookup(), then binds the special method handle to the receiver
 * and calls it. The Android variant enables the lookup setup only from API 24, invokes only from
 * API 26, and runs callbacks on the main thread.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class DefaultMethodInvoker {
    public static final DefaultMethodInvoker INSTANCE =
            "Dalvik".equals(System.getProperty("java.vm.name"))
                    ? new AndroidInvoker() : new DefaultMethodInvoker(true);

    public final boolean lookupAllowed;
    public final Constructor<MethodHandles.Lookup> lookupConstructor;

    public DefaultMethodInvoker(boolean lookupAllowed) {
        this.lookupAllowed = lookupAllowed;
        Constructor<MethodHandles.Lookup> lookupConstructor = null;
        if (lookupAllowed) {
            try {
                // A missing class or constructor leaves lookupConstructor null, so invokeDefault
                // falls back to MethodHandles.lookup().
                lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(
                                Class.class, int.class);
                lookupConstructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException e) {
            }
        }
        this.lookupConstructor = lookupConstructor;
    }

    /**
     * Null means no dedicated executor here; the Android variant overrides this with a main-thread
     * executor.
     */
    public Executor callbackExecutor() {
        return null;
    }

    @IgnoreJRERequirement
    public Object invokeDefault(Method method, Class<?> declaringClass, Object object, Object... args)
            throws Throwable {
        Constructor<MethodHandles.Lookup> lookupConstructor = this.lookupConstructor;
        // The declaring class and -1 are passed as the private constructor's two arguments;
        // unreflectSpecial then targets the interface's own implementation rather than an
        // override.
        MethodHandles.Lookup lookup = lookupConstructor != null ? lookupConstructor.newInstance(declaringClass, -1 ) : MethodHandles.lookup();
        return lookup
                .unreflectSpecial(method, declaringClass)
                .bindTo(object)
                .invokeWithArguments(args);
    }

    public static final class AndroidInvoker extends DefaultMethodInvoker {
        public AndroidInvoker() {
            super(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
        }

        @Override
        public final Executor callbackExecutor() {
            return new MainThreadExecutor();
        }

        @Override
        public final Object invokeDefault(Method method,  Class<?> declaringClass, Object object, Object... args) throws Throwable
        {
            // API 24 and 25 still open the private constructor in the base constructor but always
            // end at the throw below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return super.invokeDefault(method, declaringClass, object, args);
            }

            throw new UnsupportedOperationException(
                    "Calling default methods on API 24 and 25 is not supported");
        }

        public static final class MainThreadExecutor implements Executor {
            /**
             * Bound to the main looper, so execute posts each runnable to run on the main thread.
             */
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public final void execute(Runnable r) {
                handler.post(r);
            }
        }
    }
}
