/*
 * Timer step that eases a wheel picker toward a target. Each run moves a tenth of the remaining
 * offset, at least one unit, and posts 1000 to the wheel's handler. It posts 3000 and cancels when
 * little remains or when a non-looping wheel passes its first or last item.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public int realTotalOffset;
    public int realOffset;
    public final int offset;

    public final WheelView wheelView;

    public WheelScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.offset = offset;
        // Integer.MAX_VALUE marks "not started", so the first run loads offset.
        realTotalOffset = Integer.MAX_VALUE;
        realOffset = 0;
    }

    @Override
    public final void run() {
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = this.offset;
        }
        //把要滚动的范围细分成10小份
        realOffset = (int) ((float) realTotalOffset * 0.1F);
        if (realOffset == 0) {
            if (realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }

        // E.g. offset 25 moves 2, 2, 2, then 1 per run from 19 down, stopping with 1 left after 24
        // units in total.
        if (Math.abs(realTotalOffset) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + realOffset);
            //超出首尾项的范围时回退并停止滚动
            if (!wheelView.isLoop) {
                float itemHeight = wheelView.getItemHeight();
                float top = (float) (-wheelView.getInitPosition()) * itemHeight;
                // E.g. 10 items, initPosition 3 and item height 50: scroll must stay strictly
                // between -150 and 300, or the step is undone.
                float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - realOffset);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            wheelView.getHandler().sendEmptyMessage(1000);
            // The remainder shrinks only after a step that stayed in range.
            realTotalOffset = realTotalOffset - realOffset;
        }
    }
}
