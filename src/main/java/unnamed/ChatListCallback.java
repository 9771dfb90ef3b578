/*
 * Callbacks for a list: load start, item selection, and status changes and item updates by
 * position.
 */
package unnamed;

public interface ChatListCallback {

  void onLoadStart();

  void onItemSelected(ScanEvent selectedItem);

  void onStatusChanged(int pos);

  void onItemUpdated(int pos, FdLeakDumpResult result);
}
