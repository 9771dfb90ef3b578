/*
 * Declares a ten-parameter function type, contravariant in every parameter, returning R.
 */
package unnamed

public interface Function10<
        in P1,
        in P2,
        in P3,
        in P4,
        in P5,
        in P6,
        in P7,
        in P8,
        in P9,
        in P10, R> : Function<R>
