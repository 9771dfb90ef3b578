/*
 * Scrolls a SmartDragLayout by the distance that remains to its maxY, or by a third of it when
 * enableDrag and isThreeDrag both hold, and then sets status to 3.
 */
package unnamed;

import com.lxj.xpopup.widget.SmartDragLayout;

public final class SmartDragSettleTask implements Runnable {
    public final SmartDragLayout layout;

    public SmartDragSettleTask(SmartDragLayout smartDragLayout) {
        this.layout = smartDragLayout;
    }

    @Override
    public final void run() {
        SmartDragLayout smartDragLayout = this.layout;
        // Example: maxY 600 and scrollY 300 give 300, or 100 when enableDrag and isThreeDrag are both set.
        int i = smartDragLayout.maxY - smartDragLayout.getScrollY();
        if (smartDragLayout.enableDrag && smartDragLayout.isThreeDrag) {
            i /= 3;
        }
        smartDragLayout.smoothScroll(i, true);
        smartDragLayout.status = 3;
    }
}
