/*
 * When run, reports the wheel's current item index to its item-selected listener; the listener
 * must be set, or the call throws NullPointerException.
 */
package unnamed;

import com.contrarywind.view.WheelView;

public final class WheelItemSelectRunnable implements Runnable
{
	public final WheelView wheelView;

	public WheelItemSelectRunnable(WheelView wheelView)
	{
		this.wheelView = wheelView;
	}

	@Override
	public final void run()
	{
		this.wheelView.onItemSelectedListener.onItemSelected(this.wheelView.getCurrentItem());
	}
}
