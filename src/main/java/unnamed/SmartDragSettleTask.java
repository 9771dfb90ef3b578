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
        // Example: j 600 and scrollY 300 give 300, or 100 when d and g are both set.
        int i = smartDragLayout.j - smartDragLayout.getScrollY();
        if (smartDragLayout.d && smartDragLayout.g) {
            i /= 3;
        }
        SmartDragLayout.a(smartDragLayout, i, true);
        smartDragLayout.h = 3;
    }
}
