/*
 * Runs one deferred action chosen by the integer code given at construction and reads its three
 * Object slots with casts that differ per code, so a slot of the wrong type fails with
 * ClassCastException when run. Codes 0 and 1 page through Hyphenate chat room members or group
 * mute lists and report to an EMValueCallBack. Code 2 attaches a LiveData source, and code 3
 * forwards to the chat message presenter. Every other code delivers an HTTP response, or a
 * cancellation failure, to a ResponseCallback.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.easeui.modules.chat.presenter.EaseChatMessagePresenterImpl;
import com.hyphenate.exceptions.HyphenateException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public final class DispatchRunnable3 implements Runnable {

    public final int invoke_method;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public DispatchRunnable3(Object target, Object argument, int invoke_method, Object extra) {
        this.invoke_method = invoke_method;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int invoke_method = this.invoke_method;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (invoke_method) {
            case 0:
                {
                    ChatRoomViewModel viewModel = (ChatRoomViewModel) target;
                    String roomId = (String) argument;
                    EMValueCallBack callBack = (EMValueCallBack) extra;
                    ChatRoomModel model = viewModel.model;
                    ArrayList list = new ArrayList<>();
                    try {
                        model.getClass();
                        // The room is fetched first so that its owner and admin list can be
                        // stripped from the member list after paging.
                        EMChatRoom room = Preconditions.getChatRoomManager().fetchChatRoomFromServer(roomId);
                        EMCursorResult result = new EMCursorResult<>();
                        list.clear();
                        // The first request uses the cursor of a newly built EMCursorResult, and
                        // each later request uses the cursor of the previous page, twenty members
                        // at a time. Paging stops once the cursor is null or empty.
                        do {
                            result = EMClient.getInstance().chatroomManager()
                                    .fetchChatRoomMembers(roomId, result.getCursor(), 20);
                            list.addAll((Collection) result.getData());
                        } while (result.getCursor() != null && !result.getCursor().isEmpty());
                        // The owner and admins are removed so that the list holds ordinary members
                        // only.
                        list.remove(room.getOwner());
                        list.removeAll(room.getAdminList());
                        String owner = room.getOwner();
                        ChatHelper.getInstance().getClass();
                        boolean isOwnerOrAdmin;
                        if (!TextUtils.equals(owner, ChatHelper.getInstance().getCurrentUserId())) {
                            List<String> adminList = room.getAdminList();
                            ChatHelper.getInstance().getClass();
                            isOwnerOrAdmin = adminList.contains(ChatHelper.getInstance().getCurrentUserId());
                        } else {
                            isOwnerOrAdmin = true;
                        }
                        // only owners and admins may read the black list
                        if (isOwnerOrAdmin) {
                            // Only the first 500 blacklist entries, from page 0, are removed.
                            list.removeAll(Preconditions.getChatRoomManager().fetchChatRoomBlackList(roomId, 0, 500));
                        }
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                        // Any failure reports its error code and message and returns, so onSuccess
                        // is never called after onError.
                        callBack.onError(e.getErrorCode(), e.getMessage());
                        return;
                    }
                    model.getClass();
                    callBack.onSuccess(new MutableLiveData<>(list));
                    return;
                }
            case 1:
                {
                    FetchUnreadCountsTask task = (FetchUnreadCountsTask) target;
                    String groupId = (String) argument;
                    EMValueCallBack callBack = (EMValueCallBack) extra;
                    GroupMemberUtils model = task.owner;
                    HashMap map = new HashMap<>();
                    Map<String, Long> page;
                    int pageNum = 0;
                    // Pages of 200 are read from page number 0 upward until a page is null or
                    // shorter than 200. With 450 muted members the pages hold 200, 200 and 50, and
                    // the third page ends the loop.
                    do {
                        try {
                            model.getClass();
                            page = Preconditions.getGroupManager().fetchGroupMuteList(groupId, pageNum, 200);
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                            callBack.onError(e.getErrorCode(), e.getMessage());
                            return;
                        }
                        if (page != null) {
                            // A key repeated across pages keeps the value from the later page.
                            map.putAll(page);
                        }
                        pageNum++;
                    } while (page != null && page.size() >= 200);
                    model.getClass();
                    callBack.onSuccess(new MutableLiveData<>(map));
                    return;
                }
            case 2:
                {
                    LiveDataCallback callback = (LiveDataCallback) target;
                    LiveData source = (LiveData) argument;
                    LiveData other = (LiveData) extra;
                    // Registers source on the dispatcher's result with an observer that also holds
                    // the callback and other.
                    callback.dispatcher.result.addSource(source, new MergeSourceObserver(callback, source, other));
                    return;
                }
            case 3:
                EaseChatMessagePresenterImpl.a((EaseChatMessagePresenterImpl) target, (List) argument,
                        (EMConversation.EMSearchDirection) extra);
                return;
            // Every code other than 0 to 3 lands here.
            default:
                {
                    HttpCall.CallHolder.CallRunnable runnable = (HttpCall.CallHolder.CallRunnable) target;
                    ResponseCallback callback = (ResponseCallback) argument;
                    Response response = (Response) extra;
                    HttpCall.CallHolder holder = runnable.holder;
                    // A call canceled before this runs gets onFailure with an IOException
                    // "Canceled", and its response is not delivered.
                    if (holder.call.isCanceled()) {
                        callback.onFailure(holder, new IOException("Canceled"));
                    } else {
                        callback.onResponse(holder, response);
                    }
                    return;
                }
        }
    }
}
