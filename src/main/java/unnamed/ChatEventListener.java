/*
 * Callback interface with a single onChatEvent method that takes no arguments and returns nothing.
 */
package unnamed;

public interface ChatEventListener {

    void onChatEvent();
}
