/*
 * Interface with a single stop method and no other members.
 */
package unnamed;

public interface Stoppable2 {
    void stop();
}
