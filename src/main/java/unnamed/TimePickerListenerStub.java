/*
 * Implements the time picker dialog listener while declaring no members itself.
 */
package unnamed;

import com.rennovik.core.chat.section.dialog.TimePickerDialogFragment;

public final class TimePickerListenerStub implements TimePickerDialogFragment.Listener {
}
