/*
 * Static wrapper that marks info to be traversed by accessibility services before view; the view
 * comes first in the parameter list.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalOrderHelper {
	public static void setTraversalBefore(View view, AccessibilityNodeInfo info) {
		info.setTraversalBefore(view);
	}
}
