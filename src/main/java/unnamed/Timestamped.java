/*
 * Comparable item that exposes a timestamp in milliseconds.
 */
package unnamed;

public interface Timestamped extends Comparable<Timestamped> {
  long timestampMillis();
}
