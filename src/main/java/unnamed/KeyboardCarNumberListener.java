package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

/**
 * Because onKey always returns true, no key reaches the view's own key handling while this
 * listener is attached.
 */
public final class KeyboardCarNumberListener implements View.OnKeyListener {
	/**
	 * Logs every key dispatched to the view and consumes it.
	 *
	 * @param view    The view the key has been dispatched to.
	 * @param keyCode The code for the physical key that was pressed
	 * @param event   The KeyEvent object containing full information about
	 *                the event.
	 * @return Always true, the event is consumed.
	 */
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		Log.i("KeyboardCarNumber", "键盘？？？"+keyCode+"---"+event);
		return true;
	}
}
