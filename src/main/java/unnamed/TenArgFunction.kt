package unnamed

/**
 * A function that takes nine arguments.
 */
interface TenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>
    : Function<R>
