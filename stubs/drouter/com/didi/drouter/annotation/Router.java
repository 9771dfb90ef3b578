package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for DRouter's route annotation (com.didi.drouter, not served). tools/router_table.py reads
 * it at build time and writes the route table (unnamed.RouterTableRoutes) that unnamed.RouterTable loads.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Router {
    String path();

    /** An unnamed.RouteInterceptor run before the route opens; Void when there is none. */
    Class<?> interceptor() default Void.class;
}
