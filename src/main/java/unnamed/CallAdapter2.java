/*
 * Declares an adapter that reports a response type and turns a Call into another object, plus a
 * factory that picks an adapter from a type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallAdapter2<R, T> {
    Type responseType();

    abstract class Factory {
        public abstract CallAdapter2 get(Type type, Annotation[] annotationArray);
    }

    Object adapt(Call call);
}
