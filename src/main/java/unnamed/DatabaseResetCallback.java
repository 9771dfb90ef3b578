/*
 * Finishes an auto-login step. Success hands the owner's repository and the callback to
 * AutoLoginOwner.onLoginSuccess. An error is first reported to the callback, and then the shared
 * database registry is reset.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.rennovik.core.root.BaseApplication;

public final class DatabaseResetCallback extends NoProgressCallback
{
	public final AutoLoginTask owner;
	public final FailableCallback callback;

	DatabaseResetCallback(AutoLoginTask owner, ValueCallback2 callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void onError(int code, String error)
	{
		this.callback.onError(code, error);
		BaseApplication app = BaseApplication.instance;
		NullChecks.checkNotNull(app);
		DataManagerRegistry registry = DataManagerRegistry.getInstance(app);
		RoomDatabase database = registry.database;
		// Closing and nulling the database, then clearing currentKey, leaves the registry with no
		// open database and no key.
		if (database != null) {
			database.close();
			registry.database = null;
		}
		registry.currentKey = null;
	}

	@Override
	public final void onSuccess()
	{
		AutoLoginOwner.onLoginSuccess(this.owner.repository, this.callback);
	}
}
