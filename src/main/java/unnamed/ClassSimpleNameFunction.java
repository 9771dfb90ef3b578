/*
 * Wraps an object as a no-argument property reference whose invoke returns that receiver's simple
 * class name through DebugNames.getClassSimpleName.
 */
package unnamed;

public class ClassSimpleNameFunction extends PropertyReferenceBase implements NoArgFunction {
    public ClassSimpleNameFunction(Object obj) {
        super(obj, DebugNames.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return DebugNames.getClassSimpleName(this.receiver);
    }
}
