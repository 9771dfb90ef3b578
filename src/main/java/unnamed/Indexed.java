/*
 * Runtime-retained annotation naming an index, with ascending defaulting to true and order to 0.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Indexed {
    String indexName();

    boolean ascending() default true;

    int order() default 0;
}
