/*
 * Downloads one shared file of a chat group to a local file asynchronously. load passes the group
 * id, the file name and the target's absolute path to the SDK group manager, with a FileCallback
 * that reports to the given task.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMGroupManager;

import java.io.File;

public final class GroupFileDownloadTask extends ResultLoader<File>
{
	public final GroupMemberUtils repository;
	public final String groupId;
	public final String fileName;
	public final File target;

	public GroupFileDownloadTask(GroupMemberUtils repository, String groupId, String fileName, File target)
	{
		this.repository = repository;
		this.groupId = groupId;
		this.fileName = fileName;
		this.target = target;
	}

	@Override
	public final void load(@NonNull ValueCallback2 task)
	{
		EMGroupManager manager = ChatManagers.groupManager();
		String absolutePath = this.target.getAbsolutePath();
		FileCallback callback = new FileCallback(this, task);
		manager.asyncDownloadGroupSharedFile(this.groupId, this.fileName, absolutePath, callback);
	}
}
