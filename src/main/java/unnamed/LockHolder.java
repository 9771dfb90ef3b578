/*
 * A class with only a constructor, which creates a ReentrantLock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockHolder
{
	public LockHolder()
	{
		new ReentrantLock();
	}
}
