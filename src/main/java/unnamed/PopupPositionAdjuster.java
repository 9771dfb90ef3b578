/*
 * Moves a popup's content view up when its popup info asks for it, animating translationY over 180
 * ms with a LinearOutSlowInInterpolator. run finds the first focused EditText, measures the popup
 * and picks the distance by popup type from ImageUtils.offset and those measurements. Position,
 * Attach and BubbleAttach popups are never moved.
 */
package unnamed;

import com.lxj.xpopup.core.PopupInfo;
import android.widget.EditText;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.Iterator;

public final class PopupPositionAdjuster implements Runnable {
    public final BasePopupView popupView;

    public PopupPositionAdjuster(BasePopupView basePopupView) {
        this.popupView = basePopupView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int offset = ImageUtils.offset;
        int offset2;
        int offset3;
        BasePopupView basePopupView = this.popupView;
        PopupInfo popupConfirmCallback = basePopupView.popupInfo;
        if (popupConfirmCallback == null || !popupConfirmCallback.isMoveUpToKeyboard || (basePopupView instanceof PositionPopupView) || (basePopupView instanceof AttachPopupView) || (basePopupView instanceof BubbleAttachPopupView)) {
            return;
        }
        ArrayList<EditText> arrayList = new ArrayList<>();
        ImageUtils.collectEditTexts(arrayList, basePopupView);
        EditText editText = null;
        // Only the first focused input in collection order is used; if none is focused, editText
        // stays null and inputBottom stays 0.
        Iterator<EditText> it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                EditText next = it.next();
                if (next.isFocused()) {
                    editText = next;
                    break;
                }
            } else {
                break;
            }
        }
        int height = popupView.getPopupContentView().getHeight();
        int width = popupView.getPopupContentView().getWidth();
        if (popupView.getPopupImplView() != null) {
            // When an implementation view is present, its measured size caps the content size.
            height = Math.min(height, popupView.getPopupImplView().getMeasuredHeight());
            width = Math.min(width, popupView.getPopupImplView().getMeasuredWidth());
        }
        int measuredHeight = popupView.getMeasuredHeight();
        int inputBottom = 0;
        if (editText != null) {
            int[] location = new int[2];
            editText.getLocationInWindow(location);
            // Bottom edge of the focused input, in window coordinates.
            inputBottom = location[1] + editText.getMeasuredHeight();
        }
        if (!(popupView instanceof FullScreenPopupView) && !(popupView instanceof DrawerPopupView)) {
            if (popupView instanceof CenterPopupView) {
                // For centered popups, the shift is how far half the sum of content height and
                // view height, plus offset, exceeds the view height, and it is never negative.
                // Example: height 400, measuredHeight 1000 and offset 600 give 700 + 600 - 1000 =
                // 300, so translationY becomes -300; an offset of 200 gives 0.
                offset3 = Math.max(0, ((height + measuredHeight) / 2) + offset - measuredHeight);
            } else if (popupView instanceof BottomPopupView) {
                // Bottom popups always move up by the full offset, whether or not an input is
                // focused.
                offset3 = offset;
            } else if (popupView instanceof PartShadowPopupView) {
                offset3 = (int) (inputBottom + offset - measuredHeight - popupView.getPopupContentView().getTranslationY());
                if (editText == null || offset3 <= 0) {
                    offset3 = 0;
                }
            } else {
                // Any other popup type animates back to translationY 0.
                offset3 = 0;
            }
            offset2 = -offset3;
            popupView.getPopupContentView().animate().translationY(offset2).setDuration(180L).setInterpolator(new LinearOutSlowInInterpolator()).start();
            return;
        }
        // Full-screen and drawer popups follow the part-shadow rule: the shift is inputBottom plus
        // offset minus measuredHeight, minus the current translationY, and it becomes 0 without a
        // focused input. Example: inputBottom 900, offset 600, measuredHeight 1200 and
        // translationY 0 give 300. Because translationY is subtracted, a view already at -300 adds
        // 300 back into the sum.
        offset3 = (int) (inputBottom + offset - measuredHeight - popupView.getPopupContentView().getTranslationY());
        if (editText == null || offset3 <= 0) {
            offset3 = 0;
        }
        offset2 = -offset3;
        popupView.getPopupContentView().animate().translationY(offset2).setDuration(180L).setInterpolator(new LinearOutSlowInInterpolator()).start();
    }
}
