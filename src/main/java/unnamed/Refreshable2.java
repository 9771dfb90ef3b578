/*
 * Contract extending BaseContract with one method, refreshData, for implementers to reload their
 * data.
 */
package unnamed;

public interface Refreshable2 extends BaseContract {
    void refreshData();
}
