package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for DRouter's service annotation (com.didi.drouter, not served): the class serves the
 * given function interfaces. tools/router_table.py writes them into unnamed.RouterTableServices,
 * which unnamed.RouteRegistry reads.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    Class<?>[] function();

    int priority() default 0;
}
