/*
 * Holds one ReflectionFactory for the process, chosen when the class loads: Kotlin's full
 * reflection implementation if it can be loaded, otherwise a plain ReflectionFactory.
 */
package unnamed;

public final class Reflection {
    public static final ReflectionFactory factory;
    public static final KotlinClassDescriptor[] EMPTY_K_CLASS_ARRAY = new KotlinClassDescriptor[0];

    static {
        ReflectionFactory reflectionFactory;
        try {
            // Loaded by name so the class still works without that implementation present; any
            // load, cast or instantiation failure falls back to the plain factory below.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException ignored) {
            reflectionFactory = null;
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
    }

    /**
     * Each call wraps the class in a new ClassReference.
     */
    public static ClassReference a(Class cls) {
        return new ClassReference(cls);
    }
}
