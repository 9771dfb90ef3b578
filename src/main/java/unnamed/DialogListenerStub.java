/*
 * Implements DemoDialogFragment.c and adds no members of its own.
 */
package unnamed;

import com.rennovik.core.chat.section.dialog.DemoDialogFragment;

public final class DialogListenerStub implements DemoDialogFragment.c {
}
