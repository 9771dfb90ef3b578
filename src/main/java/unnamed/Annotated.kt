/*
 * Declares a type that exposes a list of reflection annotations.
 */
package unnamed

import java.lang.annotation.Annotation

interface Annotated {
    val annotations: List<Annotation>
}
