/*
 * A callback interface whose single method hands a ConfigCallback to the implementer.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(ConfigCallback result);
}
