/*
 * Exposes the inclusive range from start to end as items; e.g. 3..7 gives count 5 and item 2 is 5,
 * while an out-of-range index returns 0.
 */
package unnamed;

public final class IntegerRangeAdapter implements ItemSource
{
	public final int start;
	public final int end;

	public IntegerRangeAdapter(int start, int end)
	{
		this.start = start;
		this.end = end;
	}

	@Override
	public final int getCount()
	{
		return end - start + 1;
	}

	@Override
	public final Object getItem(int index)
	{
		return index >= 0 && index < this.getCount() ? start + index : 0;
	}
}
