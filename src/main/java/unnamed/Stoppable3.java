package unnamed;

/**
 * A single-method interface for types that expose a stop2 operation.
 */
public interface Stoppable3 {
    void stop2();
}
