/*
 * Hand-built singleton instance of the Marker annotation, for code that compares or prints
 * annotation objects.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class MarkerAnnotation implements Marker {
    public static final MarkerAnnotation INSTANCE = new MarkerAnnotation();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Marker.class;
    }

    public final boolean equals(Object arg) {
        return arg instanceof Marker;
    }

    /**
     * The Annotation hashCode contract gives zero for a type with no members. This stays
     * consistent with equals, which treats every Marker as equal.
     */
    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "@" + Marker.class.getName() + "()";
    }
}
