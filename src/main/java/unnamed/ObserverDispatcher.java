/*
 * Routes LiveData emissions to many screens, fragments and one service through a single Observer
 * class, choosing the handler by the integer kind fixed at construction. Each branch casts the
 * target and the emitted value to the types that branch expects. It then refreshes an adapter,
 * reloads data, stores results on the target, shows a snackbar or popup, or launches a refresh
 * job. Kind and target travel together: a kind paired with the wrong target class is accepted by
 * the constructor and fails with ClassCastException on the first emission. No state is kept
 * between calls apart from the two final fields.
 */
package unnamed;

import com.lxj.xpopup.core.PopupInfo;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.rennovik.core.chat.section.chat.activity.ChatActivity;
import com.rennovik.core.chat.section.chat.activity.SelectUserCardActivity;
import com.rennovik.core.chat.section.chat.activity.SingleChatSetActivity;
import com.rennovik.core.chat.section.conference.ConferenceInviteActivity;
import com.rennovik.core.chat.section.contact.activity.ContactBlackListActivity;
import com.rennovik.core.chat.section.contact.activity.ContactDetailActivity;
import com.rennovik.core.chat.section.contact.fragment.ChatRoomContactManageFragment;
import com.rennovik.core.chat.section.contact.fragment.GroupContactManageFragment;
import com.rennovik.core.chat.section.contact.fragment.GroupPublicContactManageFragment;
import com.rennovik.core.chat.section.group.activity.ChatRoomAdminAuthorityActivity;
import com.rennovik.core.chat.section.group.activity.ChatRoomDetailActivity;
import com.rennovik.core.chat.section.group.activity.GroupAdminAuthorityActivity;
import com.rennovik.core.chat.section.group.activity.GroupManageIndexActivity;
import com.rennovik.core.chat.section.group.activity.GroupPickContactsActivity;
import com.rennovik.core.chat.section.group.activity.GroupSharedFilesActivity;
import com.rennovik.core.chat.section.group.activity.GroupSimpleDetailActivity;
import com.rennovik.core.chat.section.group.activity.GroupTransferActivity;
import com.rennovik.core.chat.section.me.activity.OfflinePushSettingsActivity;
import com.rennovik.core.chat.section.me.activity.UserDetailActivity;
import com.rennovik.core.chat.section.search.SearchBlackActivity;
import com.rennovik.core.chat.section.search.SearchConversationActivity;
import com.rennovik.core.chat.section.search.SearchPublicGroupActivity;
import com.rennovik.core.ui.popup.ConfirmPopupView;
import com.rennovik.transport.commonly.activity.PickRegionActivity;
import com.rennovik.transport.commonly.adapter.SearchRegionAdapter;
import com.rennovik.transport.message.adapter.MessageCenterAdapter;
import com.rennovik.transport.message.fragment.MessageMainFragment;
import com.rennovik.transport.mine.EnterpriseUseCarActivity;
import com.rennovik.transport.mine.FavoritesDriverListActivity;
import com.rennovik.transport.order.fragment.OrderMainFragment;
import com.rennovik.transport.order.vm.OrderMainViewModel;
import com.rennovik.transport.shipper.service.MainService;
import com.rennovik.transport.shipper.ui.MainActivity;
import com.rennovik.transport.shipper.vm.MainViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.hyphenate.easeui.model.EaseEvent;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ObserverDispatcher implements Observer {
    /**
     * Selects which branch of onChanged runs; 0 through 27 each have their own case, and every
     * other value, negative ones included, falls to the default MainActivity branch.
     */
    public final int kind;
    /**
     * Receiver of every emission; its runtime class must be the one the chosen kind casts to,
     * since nothing checks this before onChanged runs.
     */
    public final Object target;

    /**
     * Arguments come as target first, then kind, the reverse of the field order, so swapping them
     * at a call site will not compile only because of the int type.
     */
    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on each LiveData emission; a value of a type other than the one the branch casts to
     * throws ClassCastException instead of being skipped, while a null value passes every cast.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ChatActivity chatActivity = (ChatActivity) this.target;
                EaseEvent easeEvent = (EaseEvent) value;
                // getClass() throws NullPointerException on a null target, so a missing target
                // fails here before any of its fields are read.
                chatActivity.getClass();
                // Only message-change events show anything.
                if (easeEvent != null && easeEvent.isMessageChange()) {
                    // The snackbar text is the event's name string, shown briefly on the
                    // activity's root view.
                    Snackbar.make(chatActivity.rootView, easeEvent.event, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                SelectUserCardActivity selectUserCardActivity = (SelectUserCardActivity) this.target;
                EaseEvent contactEvent = (EaseEvent) value;
                selectUserCardActivity.getClass();
                SelectUserCardActivity.UserCardAdapter cardAdapter;
                // The adapter is read inside the condition, so a contact change that arrives
                // before the adapter exists is dropped instead of throwing.
                if (contactEvent != null && contactEvent.isContactChange() && (cardAdapter = selectUserCardActivity.cardAdapter) != null) {
                    cardAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                SingleChatSetActivity singleChatSetActivity = (SingleChatSetActivity) this.target;
                ChatDialogData chatSetResult = (ChatDialogData) value;
                singleChatSetActivity.getClass();
                // Results wrapped in ChatDialogData go to the screen's parseResource together with
                // a callback bound to that same screen; cases 2, 3, 5 to 13, 15 to 17 and 19 all
                // follow this shape and differ only in the target type.
                singleChatSetActivity.parseResource(chatSetResult, new SingleChatSetActivity.ResourceCallback(singleChatSetActivity));
                return;
            case 3:
                ConferenceInviteActivity conferenceInviteActivity = (ConferenceInviteActivity) this.target;
                ChatDialogData inviteResult = (ChatDialogData) value;
                conferenceInviteActivity.getClass();
                conferenceInviteActivity.parseResource(inviteResult, new ConferenceInviteActivity.ResourceCallback(conferenceInviteActivity));
                return;
            case 4:
                ContactBlackListActivity contactBlackListActivity = (ContactBlackListActivity) this.target;
                EaseEvent blackListEvent = (EaseEvent) value;
                contactBlackListActivity.getClass();
                if (blackListEvent != null && blackListEvent.isContactChange()) {
                    // A contact change triggers a full reload through the activity's view model
                    // rather than an in-place adapter update.
                    contactBlackListActivity.viewModel.reload();
                    return;
                }
                return;
            case 5:
                ContactDetailActivity contactDetailActivity = (ContactDetailActivity) this.target;
                ChatDialogData contactResult = (ChatDialogData) value;
                contactDetailActivity.getClass();
                contactDetailActivity.parseResource(contactResult, new ContactDetailActivity.ResourceCallback(contactDetailActivity));
                return;
            case 6:
                ChatRoomContactManageFragment chatRoomContactManageFragment = (ChatRoomContactManageFragment) this.target;
                ChatDialogData roomContactsResult = (ChatDialogData) value;
                chatRoomContactManageFragment.getClass();
                chatRoomContactManageFragment.parseResource(roomContactsResult, new ChatRoomContactManageFragment.ResourceCallback(chatRoomContactManageFragment));
                return;
            case 7:
                GroupContactManageFragment groupContactManageFragment = (GroupContactManageFragment) this.target;
                ChatDialogData groupContactsResult = (ChatDialogData) value;
                groupContactManageFragment.getClass();
                groupContactManageFragment.parseResource(groupContactsResult, new GroupContactManageFragment.ResourceCallback(groupContactManageFragment));
                return;
            case 8:
                GroupPublicContactManageFragment groupPublicContactManageFragment = (GroupPublicContactManageFragment) this.target;
                ChatDialogData publicGroupsResult = (ChatDialogData) value;
                groupPublicContactManageFragment.getClass();
                groupPublicContactManageFragment.parseResource(publicGroupsResult, new GroupPublicContactManageFragment.ResourceCallback(groupPublicContactManageFragment));
                return;
            case 9:
                ChatRoomAdminAuthorityActivity chatRoomAdminAuthorityActivity = (ChatRoomAdminAuthorityActivity) this.target;
                ChatDialogData roomAdminsResult = (ChatDialogData) value;
                chatRoomAdminAuthorityActivity.getClass();
                chatRoomAdminAuthorityActivity.parseResource(roomAdminsResult, new ChatRoomAdminAuthorityActivity.ResourceCallback(chatRoomAdminAuthorityActivity));
                return;
            case 10:
                ChatRoomDetailActivity chatRoomDetailActivity = (ChatRoomDetailActivity) this.target;
                ChatDialogData roomDetailResult = (ChatDialogData) value;
                chatRoomDetailActivity.getClass();
                chatRoomDetailActivity.parseResource(roomDetailResult, new ChatRoomDetailActivity.ResourceCallback(chatRoomDetailActivity));
                return;
            case 11:
                GroupAdminAuthorityActivity groupAdminAuthorityActivity = (GroupAdminAuthorityActivity) this.target;
                ChatDialogData groupAdminsResult = (ChatDialogData) value;
                groupAdminAuthorityActivity.getClass();
                groupAdminAuthorityActivity.parseResource(groupAdminsResult, new GroupAdminAuthorityActivity.ResourceCallback(groupAdminAuthorityActivity));
                return;
            case 12:
                GroupManageIndexActivity groupManageIndexActivity = (GroupManageIndexActivity) this.target;
                ChatDialogData groupManageResult = (ChatDialogData) value;
                groupManageIndexActivity.getClass();
                groupManageIndexActivity.parseResource(groupManageResult, new GroupManageIndexActivity.ResourceCallback(groupManageIndexActivity));
                return;
            case 13:
                GroupPickContactsActivity groupPickContactsActivity = (GroupPickContactsActivity) this.target;
                ChatDialogData pickContactsResult = (ChatDialogData) value;
                groupPickContactsActivity.getClass();
                groupPickContactsActivity.parseResource(pickContactsResult, new GroupPickContactsActivity.ResourceCallback(groupPickContactsActivity));
                return;
            case 14:
                GroupSharedFilesActivity groupSharedFilesActivity = (GroupSharedFilesActivity) this.target;
                EaseEvent fileEvent = (EaseEvent) value;
                groupSharedFilesActivity.getClass();
                // Only the "group_share_file_change" event refreshes the file list;
                // TextUtils.equals returns false for a null event name, so such events are ignored
                // without throwing.
                if (fileEvent != null && TextUtils.equals(fileEvent.event, "group_share_file_change")) {
                    groupSharedFilesActivity.refreshFiles();
                    return;
                }
                return;
            case 15:
                GroupSimpleDetailActivity groupSimpleDetailActivity = (GroupSimpleDetailActivity) this.target;
                ChatDialogData groupDetailResult = (ChatDialogData) value;
                groupSimpleDetailActivity.getClass();
                groupSimpleDetailActivity.parseResource(groupDetailResult, new GroupSimpleDetailActivity.ResourceCallback(groupSimpleDetailActivity));
                return;
            case 16:
                GroupTransferActivity groupTransferActivity = (GroupTransferActivity) this.target;
                ChatDialogData transferResult = (ChatDialogData) value;
                groupTransferActivity.getClass();
                groupTransferActivity.parseResource(transferResult, new GroupTransferActivity.ResourceCallback(groupTransferActivity));
                return;
            case 17:
                OfflinePushSettingsActivity offlinePushSettingsActivity = (OfflinePushSettingsActivity) this.target;
                ChatDialogData pushSettingsResult = (ChatDialogData) value;
                offlinePushSettingsActivity.getClass();
                offlinePushSettingsActivity.parseResource(pushSettingsResult, new OfflinePushSettingsActivity.ResourceCallback(offlinePushSettingsActivity));
                return;
            case 18:
                UserDetailActivity userDetailActivity = (UserDetailActivity) this.target;
                EaseEvent userEvent = (EaseEvent) value;
                userDetailActivity.getClass();
                if (userEvent != null) {
                    // Any non-null event stores its message on the activity, whatever kind of
                    // event it is; a null emission leaves the previously stored message unchanged.
                    userDetailActivity.eventMessage = userEvent.message;
                    return;
                }
                return;
            case 19:
                SearchBlackActivity searchBlackActivity = (SearchBlackActivity) this.target;
                ChatDialogData blackSearchResult = (ChatDialogData) value;
                searchBlackActivity.getClass();
                searchBlackActivity.parseResource(blackSearchResult, new SearchBlackActivity.ResourceCallback(searchBlackActivity));
                return;
            case 20:
                SearchConversationActivity searchConversationActivity = (SearchConversationActivity) this.target;
                ChatDialogData conversationResult = (ChatDialogData) value;
                searchConversationActivity.getClass();
                if (conversationResult != null) {
                    // Status 1 stores the data as the search result list and status 2 logs the
                    // message; any other status changes nothing. The data is cast to List
                    // unchecked, so non-list data with status 1 throws ClassCastException.
                    int conversationStatus = conversationResult.status;
                    if (conversationStatus == 1) {
                        searchConversationActivity.searchResults = (List) conversationResult.data;
                        return;
                    } else if (conversationStatus == 2) {
                        LogUtil2.e(conversationResult.getMessage());
                        conversationResult.getMessage();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 21:
                SearchPublicGroupActivity searchPublicGroupActivity = (SearchPublicGroupActivity) this.target;
                ChatDialogData publicGroupResult = (ChatDialogData) value;
                searchPublicGroupActivity.getClass();
                if (publicGroupResult != null) {
                    // Uses the same status handling as the conversation search, applied to public
                    // group search results.
                    int publicGroupStatus = publicGroupResult.status;
                    if (publicGroupStatus == 1) {
                        searchPublicGroupActivity.searchResults = (List) publicGroupResult.data;
                        return;
                    } else if (publicGroupStatus == 2) {
                        LogUtil2.e(publicGroupResult.getMessage());
                        publicGroupResult.getMessage();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 22:
                PickRegionActivity pickRegionActivity = (PickRegionActivity) this.target;
                List list = (List) value;
                SearchRegionAdapter searchRegionAdapter = pickRegionActivity.searchAdapter;
                // If the search adapter has not been created yet, the emitted region list is
                // dropped.
                if (searchRegionAdapter != null) {
                    // Clearing first means each emission replaces the shown results rather than
                    // appending. A null or empty list still reaches notifyDataSetChanged, so the
                    // list view ends up empty.
                    searchRegionAdapter.getData().clear();
                    if (list != null && !list.isEmpty()) {
                        searchRegionAdapter.addData(list);
                    }
                    searchRegionAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 23:
                ((MessageCenterAdapter) ((MessageMainFragment) this.target).adapter.getValue()).submitList((List) value);
                return;
            case 24:
                EnterpriseUseCarActivity enterpriseUseCarActivity = (EnterpriseUseCarActivity) this.target;
                // The value's string form is trimmed and compared against a fixed success text;
                // only an exact match shows the submitted-for-review popup, whose confirm action
                // is EnterpriseUseCarSubmittedConfirmHandler.
                if (value != null && Intrinsics.areEqual(StringsKt.trim(value.toString()).toString(), "提交申请成功")) {
                    ConfirmPopupBuilder confirmPopupBuilder = new ConfirmPopupBuilder();
                    confirmPopupBuilder.setTitle("认证申请已提交");
                    confirmPopupBuilder.setContent("公司将在3个工作日内完成审核，请耐心等待");
                    confirmPopupBuilder.setConfirmText("确定");
                    confirmPopupBuilder.setOnConfirm(new EnterpriseUseCarSubmittedConfirmHandler(enterpriseUseCarActivity));
                    PopupInfo popupInfo = new PopupInfo();
                    // The popup's maximum width is the activity's screen width, so the confirm
                    // dialog can span the full screen.
                    popupInfo.maxWidth = ViewUtilsKt.screenWidth(enterpriseUseCarActivity);
                    BasePopupView popupView = new ConfirmPopupView(enterpriseUseCarActivity, confirmPopupBuilder);
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                    return;
                } else if (value != null) {
                    ConfirmPopupBuilder confirmPopupBuilder = new ConfirmPopupBuilder();
                    confirmPopupBuilder.setTitle("提示");
                    confirmPopupBuilder.setContent(value.toString());
                    confirmPopupBuilder.setConfirmText("确定");
                    confirmPopupBuilder.setOnConfirm(new ButtonHandlerImpl(enterpriseUseCarActivity));
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.maxWidth = ViewUtilsKt.screenWidth(enterpriseUseCarActivity);
                    BasePopupView popupView = new ConfirmPopupView(enterpriseUseCarActivity, confirmPopupBuilder);
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                    return;
                } else {
                    return;
                }
            case 25:
                FavoritesDriverListActivity favoritesDriverListActivity = (FavoritesDriverListActivity) this.target;
                // The emitted value is ignored, so every emission, null included, refreshes the
                // favourite driver adapter.
                favoritesDriverListActivity.getDriverAdapter().refresh();
                return;
            case 26:
                OrderMainFragment orderMainFragment = (OrderMainFragment) this.target;
                OrderMainViewModel orderMainViewModel = orderMainFragment.getViewModel();
                orderMainViewModel.getClass();
                // Any emission starts an OrderMainRefreshJob through launchCoroutine in the order
                // view model's viewModelScope; the emitted value itself is not used.
                CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(orderMainViewModel), null, 0, new OrderMainRefreshJob(orderMainViewModel, null), 3);
                return;
            case 27:
                // The value must be a String, or the cast throws ClassCastException; the service
                // and the text are handed to the companion's showChangeTransportPopup.
                MainService.Companion.showChangeTransportPopup((MainService) this.target, (String) value);
                return;
            default:
                // Reached by every kind outside 0 to 27, so an unexpected kind only works if the
                // target is a MainActivity; otherwise this cast throws.
                MainActivity mainActivity = (MainActivity) this.target;
                MainViewModel viewModel = mainActivity.getViewModel();
                viewModel.getClass();
                // As with the order screen, the emission only triggers a MainRefreshJob in the
                // main view model's viewModelScope.
                CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, 0, new MainRefreshJob(viewModel, null), 3);
                return;
        }
    }
}
