/*
 * Adds one user to the chat SDK's block list asynchronously. load passes the user id and the fixed
 * false flag to the contact manager, with a LoginCallback that reports to the given task.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMContactManager;

public final class BlockUserTask2 extends ResultLoader<Boolean>
{
	public final ContactListHelper repository;
	public final String userId;
	public final boolean flag;

	public BlockUserTask2(ContactListHelper repository, String userId)
	{
		this.repository = repository;
		this.userId = userId;
		this.flag = false;
	}

	@Override
	public final void load(@NonNull ValueCallback2 task)
	{
		EMContactManager manager = ChatManagers.contactManager();
		LoginCallback callback = new LoginCallback(this, task);
		manager.asyncAddUserToBlackList(this.userId, this.flag, callback);
	}
}
