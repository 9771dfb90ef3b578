/*
 * Callback that receives a DispatchRecord when a result is delivered.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(DispatchRecord record);
}
