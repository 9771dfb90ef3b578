/*
 * Listener that joins two base contracts and adds status-code updates and a reset.
 */
package unnamed;

public interface StateListener extends BaseListener, ChatListCallback {
  void onStatus(int status);

  void reset();
}
