/*
 * A single Runnable that carries an integer kind and two untyped arguments, and dispatches on the
 * kind to one of nine actions when run. Each kind casts first and second to its own expected
 * types. Passing the wrong pair therefore fails with a ClassCastException only when run()
 * executes. The actions cover strict-mode violation handling, staggered-grid scroll position,
 * contact loading, conversation and group keyword search, message highlighting, bottom-sheet setup
 * and two presenter callbacks. The search kinds filter on the current thread and then post the
 * list refresh to the UI thread through ActivityTask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rennovik.core.chat.section.search.SearchConversationActivity;
import com.rennovik.core.chat.section.search.SearchGroupActivity;
import com.rennovik.core.chat.section.search.adapter.SearchMessageAdapter;
import com.rennovik.transport.order.ui.detail.OrderDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.contact.presenter.EaseContactPresenterImpl;
import com.hyphenate.easeui.modules.conversation.presenter.EaseConversationPresenterImpl;
import com.hyphenate.easeui.utils.EaseEditTextUtils;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionRunner implements Runnable {
    /**
     * Selects the branch in run(): 0 through 7 have explicit cases, and every other value goes to
     * the conversation-presenter default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Forwards the violation to the static strict-mode handler with its policy.
                FragmentStrictMode.a((FragmentStrictMode.Policy) first, (Violation) second);
                return;
            case 1:
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) first;
                ScrollHost scrollHost = (ScrollHost) second;
                Intrinsics.checkNotNullParameter(layoutManager, "$manager");
                Intrinsics.checkNotNullParameter(scrollHost, "this$0");
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int spanCount = staggeredGridLayoutManager.getSpanCount();
                int[] lastPositions = new int[spanCount];
                staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
                // Finds the largest last fully visible position across all spans. For example,
                // with three spans reporting [4, 7, -1], maxPosition ends at 7. A zero span count
                // leaves the array empty and skips the scan.
                if (spanCount != 0) {
                    int maxPosition = -1;
                    for (int index = 0; index < spanCount; index++) {
                        int position = lastPositions[index];
                        if (position > maxPosition) {
                            maxPosition = position;
                        }
                    }
                }
                throw null;
            case 2:
                ContactListHelper contactListHelper = (ContactListHelper) first;
                // The callback is optional, so success and error reporting are both guarded by
                // null checks.
                EMValueCallBack failableCallback = (FailableCallback) second;
                contactListHelper.getClass();
                try {
                    List<String> allContactsFromServer = ChatClientProvider.getClient().getAllContactsFromServer();
                    // A null server reply becomes an empty list, so EaseUser.parse always receives
                    // a list.
                    if (allContactsFromServer == null) {
                        allContactsFromServer = new ArrayList<>();
                    }
                    List<EaseUser> parse = EaseUser.parse(allContactsFromServer);
                    // The blacklist is fetched only when there is at least one contact to mark.
                    // Users found on it get contact value 1 rather than being removed.
                    if (!allContactsFromServer.isEmpty()) {
                        List<String> blackListFromServer = ChatClientProvider.getClient().getBlackListFromServer();
                        Iterator<EaseUser> it = parse.iterator();
                        while (it.hasNext()) {
                            EaseUser easeUser = it.next();
                            if (blackListFromServer != null && !blackListFromServer.isEmpty() && blackListFromServer.contains(easeUser.getUsername())) {
                                easeUser.setContact(1);
                            }
                        }
                    }
                    // Sorting runs before the callback, so the receiver gets the list already
                    // ordered by initial letter.
                    ContactListHelper.sortByInitialLetter(parse);
                    if (failableCallback != null) {
                        failableCallback.onSuccess(parse);
                        return;
                    }
                    return;
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    if (failableCallback != null) {
                        failableCallback.onError(e.getErrorCode(), e.getDescription());
                        return;
                    }
                    return;
                }
            case 3:
                SearchConversationActivity searchConversationActivity = (SearchConversationActivity) first;
                String keyword = (String) second;
                List searchResult = searchConversationActivity.searchResult;
                // Cleared first so results from an earlier keyword never mix with this one.
                searchResult.clear();
                for (Object item : searchConversationActivity.allData) {
                    if (item instanceof EMConversation) {
                        EMConversation conversation = (EMConversation) item;
                        String conversationId = conversation.conversationId();
                        // Group and chat-room conversations match on their display name when the
                        // local manager knows them, and fall back to the raw conversation ID
                        // otherwise. All other types match on the ID only. Matching is a
                        // case-sensitive substring test, so an empty keyword matches every
                        // conversation.
                        if (conversation.getType() != EMConversation.EMConversationType.GroupChat) {
                            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                                ChatHelper.getInstance().getClass();
                                EMChatRoom chatRoom = ChatHelper.getChatRoomManager().getChatRoom(conversationId);
                                if (chatRoom != null) {
                                    if (chatRoom.getName().contains(keyword)) {
                                        searchResult.add(item);
                                    }
                                } else if (conversationId.contains(keyword)) {
                                    searchResult.add(item);
                                }
                            } else if (conversationId.contains(keyword)) {
                                searchResult.add(item);
                            }
                        } else {
                            ChatHelper.getInstance().getClass();
                            EMGroup group = ChatHelper.getGroupManager().getGroup(conversationId);
                            if (group != null) {
                                if (group.getGroupName().contains(keyword)) {
                                    searchResult.add(item);
                                }
                            } else if (conversationId.contains(keyword)) {
                                searchResult.add(item);
                            }
                        }
                    }
                }
                // The filtering above runs on the current thread. Refreshing the list is posted to
                // the UI thread as ActivityTask kind 6.
                searchConversationActivity.runOnUiThread(new ActivityTask(searchConversationActivity, 6));
                return;
            case 4:
                SearchGroupActivity searchGroupActivity = (SearchGroupActivity) first;
                String groupKeyword = (String) second;
                List groupResult = searchGroupActivity.searchResult;
                groupResult.clear();
                Iterator<EMGroup> groupIterator = searchGroupActivity.allData.iterator();
                while (groupIterator.hasNext()) {
                    EMGroup group = groupIterator.next();
                    // A group is kept if the keyword occurs in either its name or its ID.
                    if (group.getGroupName().contains(groupKeyword) || group.getGroupId().contains(groupKeyword)) {
                        groupResult.add(group);
                    }
                }
                // Like kind 3, the view update is posted to the UI thread, here as ActivityTask
                // kind 7.
                searchGroupActivity.runOnUiThread(new ActivityTask(searchGroupActivity, 7));
                return;
            case 5:
                SearchMessageAdapter.MessageViewHolder messageViewHolder = (SearchMessageAdapter.MessageViewHolder) first;
                String text = (String) second;
                TextView textView = messageViewHolder.contentView;
                SearchMessageAdapter searchMessageAdapter = messageViewHolder.this$0;
                // First shortens the text so the keyword fits within the view's current width,
                // then wraps the keyword in highlight spans.
                SpannableStringBuilder highLightKeyword = EaseEditTextUtils.highLightKeyword(searchMessageAdapter.mContext, EaseEditTextUtils.ellipsizeString(textView, text, searchMessageAdapter.keyword, textView.getWidth()), searchMessageAdapter.keyword);
                // When highlighting yields nothing, the unmodified text is shown so the row is
                // never left empty.
                if (highLightKeyword != null) {
                    messageViewHolder.contentView.setText(highLightKeyword);
                    return;
                } else {
                    messageViewHolder.contentView.setText(text);
                    return;
                }
            case 6:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) first;
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) second;
                int classInit = OrderDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(bottomSheetBehavior, "$bottomSheetBehavior");
                Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
                // Turning off fit-to-contents lets the bottom sheet use the expanded offset set on
                // the next line. The sheet then stops 20 dp below the top, peeks at 410 dp, and
                // cannot be swiped away.
                bottomSheetBehavior.setFitToContents(false);
                bottomSheetBehavior.setExpandedOffset(ViewUtilsKt.dpToPx(orderDetailActivity, 20.0f));
                bottomSheetBehavior.setPeekHeight(ViewUtilsKt.dpToPx(orderDetailActivity, 410.0f));
                bottomSheetBehavior.setHideable(false);
                return;
            case 7:
                // Kinds 7 and default hand their pair to static presenter helpers, which do the
                // actual work.
                EaseContactPresenterImpl.f((EaseContactPresenterImpl) first, (HyphenateException) second);
                return;
            default:
                EaseConversationPresenterImpl.d((EaseConversationPresenterImpl) first, (List) second);
                return;
        }
    }
}
