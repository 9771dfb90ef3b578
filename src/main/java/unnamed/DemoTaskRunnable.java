/*
 * Runs one of several background jobs chosen by taskType, casting its two untyped arguments
 * differently in each case. The jobs load conversations and groups after login, build the contact
 * list from server names and cached users, save a network result and then return to the main
 * thread, replace all stored users, and filter a search activity's friends. Any other type hands
 * its arguments to the conversation presenter. Results go back through the callbacks or activities
 * passed as arguments, so callers must pass exactly the types each case casts to.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.rennovik.core.chat.common.db.AppDatabase;
import com.rennovik.core.chat.section.search.SearchFriendsActivity;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.conversation.presenter.EaseConversationPresenterImpl;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.List;

public final class DemoTaskRunnable implements Runnable {
    /**
     * Values 0 to 4 each have their own case; every other value falls to the default branch.
     */
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    public DemoTaskRunnable(int taskType, Object firstArg, Object secondArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // Loads conversations and groups when already logged in
                AutoLoginTask loginTask = ((AutoLoginTask) firstArg);
                EMValueCallBack callBack = (EMValueCallBack) secondArg;
                // getClass() only forces a NullPointerException here if the repository is null.
                loginTask.repository.getClass();
                if (Preconditions.isLoggedIn()) {
                    Preconditions.ensureSdkReady();

                    ChatHelper.getInstance().getClass();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Preconditions.getGroupManager().loadAllGroups();
                    // Success carries a LiveData that already holds true.
                    callBack.onSuccess(new MutableLiveData<>(true));
                } else {
                    // Without a login, nothing is loaded and the callback gets code -8 with a null
                    // message.
                    callBack.onError(-8, null);
                }
                break;
            case 1:
                // Loads the contact list, reusing locally stored users where possible
                ContactFetchTask fetchTask = (ContactFetchTask) firstArg;
                BlockingObserverBase callback = (BlockingObserverBase) secondArg;
                ContactListHelper helper = fetchTask.helper;
                try {
                    helper.getClass();
                    // Both server calls can throw HyphenateException. The catch below turns it
                    // into callback.onError with the exception's code and description.
                    List<String> usernames = Preconditions.getContactManager().getAllContactsFromServer();
                    List<String> blackList = Preconditions.getContactManager().getBlackListFromServer();

                    // A null name list is treated as empty, which leads to the "username is empty"
                    // branch and a success with an empty list.
                    if (usernames == null) {
                        usernames = new ArrayList<>();
                    }

                    ArrayList<EaseUser> users = new ArrayList<>();
                    ArrayList<EaseUser> localUsers = new ArrayList<>();
                    users.clear();
                    if (usernames.size() > 0) {
                        List<String> contactList = null;
                        // Stored users whose name is an own conversation id are deleted first. The
                        // names are then read again, so the cleaned list is the one used below.
                        if (Preconditions.getUserDao() != null) {
                            contactList = Preconditions.getUserDao().queryAllUsernames();
                            if (contactList != null) {
                                for (String username : contactList) {
                                    if (ChatHelper.getInstance().isOwnConversationId(username)) {
                                        Preconditions.getUserDao().deleteUser(username);
                                    }
                                }
                            }

                            contactList = Preconditions.getUserDao().queryAllUsernames();
                        }

                        // Each server name is either queued for fetching (not stored, or stored
                        // but stale) or read from the store into localUsers, and usernames then
                        // holds only the queued names. Example: server [a,b,c], stored [a,b],
                        // stale [b]: queued [b,c], and a comes from the store.
                        if (contactList != null && contactList.size() != 0) {
                            long lastTime = SettingsManager.expireDuration;
                            // The stale names come from the DAO query with expireDuration and the
                            // current time. If it returns any, the matching stored names are
                            // fetched again rather than read locally.
                            List<String> lastUserNames = Preconditions.getUserDao().queryContactUsernamesModifiedBefore(lastTime, System.currentTimeMillis());
                            List<String> needLoadUserNames = new ArrayList<>();
                            boolean isNeedHitServer = lastUserNames != null && lastUserNames.size() > 0;

                            for (int i = 0; i < usernames.size(); i++) {
                                String username = usernames.get(i);
                                if (!contactList.contains(username)) {
                                    needLoadUserNames.add(username);
                                } else if (isNeedHitServer && lastUserNames.contains(username)) {
                                    needLoadUserNames.add(username);
                                } else {
                                    localUsers.addAll(Preconditions.getUserDao().queryUserByName(username));
                                }
                            }
                            usernames = needLoadUserNames;
                        }
                        // Batches of 100 go to fetchUserInfos. Example with 250 names: [0,100) and
                        // [100,200) are sent non-final without localUsers, then the tail [200,250)
                        // is sent final with localUsers. With exactly 100 names the loop is
                        // skipped and a single final batch is sent.
                        int size = usernames.size();
                        if (size > 0) {
                            // Fetch user infos from the server in batches of 100
                            int offset = 0;
                            while (size > 100) {
                                List<String> subList = usernames.subList(offset, offset + 100);
                                String[] names = subList.toArray(new String[0]);
                                size -= 100;
                                if (size == 0) {
                                    ContactListHelper.fetchUserInfos(callback, fetchTask.helper, blackList, users, localUsers, true, names);
                                } else {
                                    ContactListHelper.fetchUserInfos(callback, fetchTask.helper, blackList, users, null, false, names);
                                }
                                offset += 100;
                            }

                            if (size > 0) {
                                List<String> subList = usernames.subList(offset, size + offset);
                                ContactListHelper.fetchUserInfos(callback, fetchTask.helper, blackList, users, localUsers, true, subList.toArray(new String[0]));
                            }
                        } else {
                            // Nothing needs fetching here, so users is filled from every stored
                            // name in contactList, not only the names on the server list.
                            if (contactList != null && contactList.size() > 0) {
                                for (int index = 0; index < contactList.size(); ++index) {
                                    users.addAll(Preconditions.getUserDao().queryUserByName(contactList.get(index)));
                                }
                            }

                            callback.onSuccess(new MutableLiveData<>(users));
                        }
                    } else {
                        EMLog.i("getContactList createCall", "username is empty");
                        callback.onSuccess(new MutableLiveData<>(users));
                    }
                } catch (HyphenateException exception) {
                    exception.printStackTrace();
                    callback.onError(exception.getErrorCode(), exception.getDescription());
                }
                break;
            case 2:
                // Saves the call result, then continues on the main thread
                LiveDataCallback dataCallback = (LiveDataCallback) firstArg;
                LiveDataTask dataTask = dataCallback.dispatcher;
                try {
                    dataTask.getClass();
                    // A failure to save is only logged. The main-thread continuation below runs in
                    // both cases.
                    dataTask.saveCallResult(secondArg);
                } catch (Exception e) {
                    EMLog.e("NetworkBoundResource", "save call result failed: " + e.toString());
                }
                dataTask.threadManager.runOnMainThread(new ResultRunnable(dataCallback,1));
                break;
            case 3:
                // Replaces all stored users with the given list
                AppDatabase db = (AppDatabase) firstArg;
                List<EaseUser> users = (List<EaseUser>) secondArg;
                EaseUserDao userDao = db.getUserDao();
                // Deleting first leaves the store holding only the given users afterward.
                userDao.deleteAllUsers();
                userDao.insertUserList(EaseUserEntity.fromEaseUsers(users));
                break;
            case 4:
                // Filters friends by user name or nickname
                SearchFriendsActivity activity = (SearchFriendsActivity) firstArg;
                String searchText = (String) secondArg;
                // Results are rebuilt from allUsers on each search. The match is a case-sensitive
                // substring test on user name or nickname, and an empty search text matches every
                // user.
                activity.filteredUsers.clear();
                List<EaseUser> users2 = activity.allUsers;
                for (int i = 0; i < users2.size(); i++) {
                    if (users2.get(i).getUsername().contains(searchText) || users2.get(i).getNickname().contains(searchText)) {
                        activity.filteredUsers.add(users2.get(i));
                    }
                }
                // The filtered list is built on this worker thread, and the UI update is posted to
                // the activity's UI thread.
                activity.runOnUiThread(new ResultRunnable(activity, 5));
                break;
            default:
                EaseConversationPresenterImpl.b(((EaseConversationPresenterImpl) firstArg), (List) secondArg);
                break;
        }
    }
}
