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

/**
 * One observer class serves many screens. kind picks both the type target is cast to and the
 * payload type. A kind paired with the wrong target or payload throws ClassCastException at the
 * first cast.
 */
public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only 0 to 27 have their own case. Any other value, negative ones included, falls to
        // default, which treats target as a MainActivity.
        switch (this.kind) {
            case 0:
                ChatActivity chatActivity = (ChatActivity) this.target;
                EaseEvent easeEvent = (EaseEvent) obj;
                // getClass() throws NullPointerException at once if target is null, before the
                // payload is looked at. The cast above lets null through.
                chatActivity.getClass();
                // Only message-change events show anything. Duration -1 is Snackbar.LENGTH_SHORT.
                if (easeEvent != null && easeEvent.isMessageChange()) {
                    String str = easeEvent.event;
                    Snackbar.make(chatActivity.rootView, str, -1).show();
                    return;
                }
                return;
            case 1:
                SelectUserCardActivity selectUserCardActivity = (SelectUserCardActivity) this.target;
                EaseEvent easeEvent2 = (EaseEvent) obj;
                selectUserCardActivity.getClass();
                SelectUserCardActivity.UserCardAdapter cardAdapter;
                // The event is dropped, not queued, if the adapter has not been created yet.
                if (easeEvent2 != null && easeEvent2.isContactChange() && (cardAdapter = selectUserCardActivity.cardAdapter) != null) {
                    cardAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            // The ChatDialogData cases pass the payload, null included, to parseResource with a
            // callback bound to the same screen.
            case 2:
                SingleChatSetActivity singleChatSetActivity = (SingleChatSetActivity) this.target;
                ChatDialogData chatDialogData = (ChatDialogData) obj;
                singleChatSetActivity.getClass();
                singleChatSetActivity.parseResource(chatDialogData, new SingleChatSetActivity.ResourceCallback(singleChatSetActivity));
                return;
            case 3:
                ConferenceInviteActivity conferenceInviteActivity = (ConferenceInviteActivity) this.target;
                ChatDialogData chatDialogData2 = (ChatDialogData) obj;
                conferenceInviteActivity.getClass();
                conferenceInviteActivity.parseResource(chatDialogData2, new ConferenceInviteActivity.ResourceCallback(conferenceInviteActivity));
                return;
            case 4:
                ContactBlackListActivity contactBlackListActivity = (ContactBlackListActivity) this.target;
                EaseEvent easeEvent3 = (EaseEvent) obj;
                contactBlackListActivity.getClass();
                if (easeEvent3 != null && easeEvent3.isContactChange()) {
                    contactBlackListActivity.viewModel.reload();
                    return;
                }
                return;
            case 5:
                ContactDetailActivity contactDetailActivity = (ContactDetailActivity) this.target;
                ChatDialogData chatDialogData3 = (ChatDialogData) obj;
                contactDetailActivity.getClass();
                contactDetailActivity.parseResource(chatDialogData3, new ContactDetailActivity.ResourceCallback(contactDetailActivity));
                return;
            case 6:
                ChatRoomContactManageFragment chatRoomContactManageFragment = (ChatRoomContactManageFragment) this.target;
                ChatDialogData chatDialogData4 = (ChatDialogData) obj;
                chatRoomContactManageFragment.getClass();
                chatRoomContactManageFragment.parseResource(chatDialogData4, new ChatRoomContactManageFragment.ResourceCallback(chatRoomContactManageFragment));
                return;
            case 7:
                GroupContactManageFragment groupContactManageFragment = (GroupContactManageFragment) this.target;
                ChatDialogData chatDialogData5 = (ChatDialogData) obj;
                groupContactManageFragment.getClass();
                groupContactManageFragment.parseResource(chatDialogData5, new GroupContactManageFragment.ResourceCallback(groupContactManageFragment));
                return;
            case 8:
                GroupPublicContactManageFragment groupPublicContactManageFragment = (GroupPublicContactManageFragment) this.target;
                ChatDialogData chatDialogData6 = (ChatDialogData) obj;
                groupPublicContactManageFragment.getClass();
                groupPublicContactManageFragment.parseResource(chatDialogData6, new GroupPublicContactManageFragment.ResourceCallback(groupPublicContactManageFragment));
                return;
            case 9:
                ChatRoomAdminAuthorityActivity chatRoomAdminAuthorityActivity = (ChatRoomAdminAuthorityActivity) this.target;
                ChatDialogData chatDialogData7 = (ChatDialogData) obj;
                chatRoomAdminAuthorityActivity.getClass();
                chatRoomAdminAuthorityActivity.parseResource(chatDialogData7, new ChatRoomAdminAuthorityActivity.ResourceCallback(chatRoomAdminAuthorityActivity));
                return;
            case 10:
                ChatRoomDetailActivity chatRoomDetailActivity = (ChatRoomDetailActivity) this.target;
                ChatDialogData chatDialogData8 = (ChatDialogData) obj;
                chatRoomDetailActivity.getClass();
                chatRoomDetailActivity.parseResource(chatDialogData8, new ChatRoomDetailActivity.ResourceCallback(chatRoomDetailActivity));
                return;
            case 11:
                GroupAdminAuthorityActivity groupAdminAuthorityActivity = (GroupAdminAuthorityActivity) this.target;
                ChatDialogData chatDialogData9 = (ChatDialogData) obj;
                groupAdminAuthorityActivity.getClass();
                groupAdminAuthorityActivity.parseResource(chatDialogData9, new GroupAdminAuthorityActivity.ResourceCallback(groupAdminAuthorityActivity));
                return;
            case 12:
                GroupManageIndexActivity groupManageIndexActivity = (GroupManageIndexActivity) this.target;
                ChatDialogData chatDialogData10 = (ChatDialogData) obj;
                groupManageIndexActivity.getClass();
                groupManageIndexActivity.parseResource(chatDialogData10, new GroupManageIndexActivity.ResourceCallback(groupManageIndexActivity));
                return;
            case 13:
                GroupPickContactsActivity groupPickContactsActivity = (GroupPickContactsActivity) this.target;
                ChatDialogData chatDialogData11 = (ChatDialogData) obj;
                groupPickContactsActivity.getClass();
                groupPickContactsActivity.parseResource(chatDialogData11, new GroupPickContactsActivity.ResourceCallback(groupPickContactsActivity));
                return;
            case 14:
                GroupSharedFilesActivity groupSharedFilesActivity = (GroupSharedFilesActivity) this.target;
                EaseEvent easeEvent4 = (EaseEvent) obj;
                groupSharedFilesActivity.getClass();
                // TextUtils.equals accepts a null event string, so events without a name never
                // match and never refresh.
                if (easeEvent4 != null && TextUtils.equals(easeEvent4.event, "group_share_file_change")) {
                    groupSharedFilesActivity.refreshFiles();
                    return;
                }
                return;
            case 15:
                GroupSimpleDetailActivity groupSimpleDetailActivity = (GroupSimpleDetailActivity) this.target;
                ChatDialogData chatDialogData12 = (ChatDialogData) obj;
                groupSimpleDetailActivity.getClass();
                groupSimpleDetailActivity.parseResource(chatDialogData12, new GroupSimpleDetailActivity.ResourceCallback(groupSimpleDetailActivity));
                return;
            case 16:
                GroupTransferActivity groupTransferActivity = (GroupTransferActivity) this.target;
                ChatDialogData chatDialogData13 = (ChatDialogData) obj;
                groupTransferActivity.getClass();
                groupTransferActivity.parseResource(chatDialogData13, new GroupTransferActivity.ResourceCallback(groupTransferActivity));
                return;
            case 17:
                OfflinePushSettingsActivity offlinePushSettingsActivity = (OfflinePushSettingsActivity) this.target;
                ChatDialogData chatDialogData14 = (ChatDialogData) obj;
                offlinePushSettingsActivity.getClass();
                offlinePushSettingsActivity.parseResource(chatDialogData14, new OfflinePushSettingsActivity.ResourceCallback(offlinePushSettingsActivity));
                return;
            case 18:
                UserDetailActivity userDetailActivity = (UserDetailActivity) this.target;
                EaseEvent easeEvent5 = (EaseEvent) obj;
                userDetailActivity.getClass();
                // Any non-null event overwrites the stored message, whatever its kind. A null
                // event keeps the previous one.
                if (easeEvent5 != null) {
                    userDetailActivity.eventMessage = easeEvent5.message;
                    return;
                }
                return;
            case 19:
                SearchBlackActivity searchBlackActivity = (SearchBlackActivity) this.target;
                ChatDialogData chatDialogData15 = (ChatDialogData) obj;
                searchBlackActivity.getClass();
                searchBlackActivity.parseResource(chatDialogData15, new SearchBlackActivity.ResourceCallback(searchBlackActivity));
                return;
            case 20:
                SearchConversationActivity searchConversationActivity = (SearchConversationActivity) this.target;
                ChatDialogData chatDialogData16 = (ChatDialogData) obj;
                searchConversationActivity.getClass();
                if (chatDialogData16 != null) {
                    // Status 1 replaces the results and status 2 logs the message. Every other
                    // status and a null payload leave the results unchanged.
                    int i21 = chatDialogData16.status;
                    if (i21 == 1) {
                        // Unchecked cast: data is trusted to be a List, and a null data clears the
                        // results to null.
                        searchConversationActivity.searchResults = (List) chatDialogData16.data;
                        return;
                    } else if (i21 == 2) {
                        LogUtil2.e(chatDialogData16.getMessage());
                        chatDialogData16.getMessage();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 21:
                SearchPublicGroupActivity searchPublicGroupActivity = (SearchPublicGroupActivity) this.target;
                ChatDialogData chatDialogData17 = (ChatDialogData) obj;
                searchPublicGroupActivity.getClass();
                if (chatDialogData17 != null) {
                    // Same status handling as the conversation search: 1 stores the results, 2
                    // logs, anything else is ignored.
                    int i23 = chatDialogData17.status;
                    if (i23 == 1) {
                        searchPublicGroupActivity.searchResults = (List) chatDialogData17.data;
                        return;
                    } else if (i23 == 2) {
                        LogUtil2.e(chatDialogData17.getMessage());
                        chatDialogData17.getMessage();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 22:
                PickRegionActivity pickRegionActivity = (PickRegionActivity) this.target;
                List list = (List) obj;
                SearchRegionAdapter searchRegionAdapter = pickRegionActivity.searchAdapter;
                if (searchRegionAdapter != null) {
                    // Items are cleared first, so a null or empty list leaves the list empty
                    // rather than keeping old results.
                    searchRegionAdapter.getData().clear();
                    // The list is added only when it is non-null and non-empty.
                    if ((list == null || list.isEmpty() ? 1 : 0) == 0) {
                        searchRegionAdapter.addData(list);
                    }
                    // Notified on every path so the cleared state is redrawn even when nothing was
                    // added.
                    searchRegionAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 23:
                ((MessageCenterAdapter) ((MessageMainFragment) this.target).adapter.getValue()).submitList((List) obj);
                return;
            case 24:
                EnterpriseUseCarActivity enterpriseUseCarActivity = (EnterpriseUseCarActivity) this.target;
                // The payload's trimmed text is compared with the fixed success message.
                // Surrounding whitespace therefore still counts as success.
                if (obj != null && Intrinsics.areEqual(StringsKt.trim((CharSequence) obj.toString()).toString(), "提交申请成功")) {
                    ConfirmPopupBuilder confirmPopupBuilder = new ConfirmPopupBuilder();
                    confirmPopupBuilder.setTitle("认证申请已提交");
                    confirmPopupBuilder.setContent("公司将在3个工作日内完成审核，请耐心等待");
                    confirmPopupBuilder.setConfirmText("确定");
                    confirmPopupBuilder.setOnConfirm(new EnterpriseUseCarSubmittedConfirmHandler(enterpriseUseCarActivity));
                    PopupInfo popupCallback = new PopupInfo();
                    // The popup width is capped at the current screen width.
                    popupCallback.maxWidth = ViewUtilsKt.screenWidth(enterpriseUseCarActivity);
                    BasePopupView popupView = new ConfirmPopupView(enterpriseUseCarActivity, confirmPopupBuilder);
                    // The size settings are attached before show() is called.
                    popupView.popupInfo = popupCallback;
                    popupView.show();
                    return;
                } else if (obj != null) {
                    ConfirmPopupBuilder confirmPopupBuilder2 = new ConfirmPopupBuilder();
                    confirmPopupBuilder2.setTitle("提示");
                    confirmPopupBuilder2.setContent(obj.toString());
                    confirmPopupBuilder2.setConfirmText("确定");
                    confirmPopupBuilder2.setOnConfirm(new ButtonHandlerImpl(enterpriseUseCarActivity));
                    PopupInfo popupCallback2 = new PopupInfo();
                    popupCallback2.maxWidth = ViewUtilsKt.screenWidth(enterpriseUseCarActivity);
                    BasePopupView popupView2 = new ConfirmPopupView(enterpriseUseCarActivity, confirmPopupBuilder2);
                    popupView2.popupInfo = popupCallback2;
                    popupView2.show();
                    return;
                } else {
                    return;
                }
            case 25:
                FavoritesDriverListActivity favoritesDriverListActivity = (FavoritesDriverListActivity) this.target;
                // The payload is ignored; any change refreshes the whole driver list.
                favoritesDriverListActivity.getDriverAdapter().refresh();
                return;
            case 26:
                OrderMainFragment orderMainFragment = (OrderMainFragment) this.target;
                OrderMainViewModel orderMainViewModel = orderMainFragment.getViewModel();
                orderMainViewModel.getClass();
                // The payload is ignored. The refresh runs in the view model's scope, so it is
                // cancelled when that view model is cleared.
                CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(orderMainViewModel), null, 0, new OrderMainRefreshJob(orderMainViewModel, null), 3);
                return;
            case 27:
                // The payload must be a String, or the cast throws ClassCastException.
                MainService.Companion.showChangeTransportPopup((MainService) this.target, (String) obj);
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                MainViewModel viewModel = mainActivity.getViewModel();
                viewModel.getClass();
                // Same refresh pattern as the order screen, for the main view model.
                CommonUtilsKt.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, 0, new MainRefreshJob(viewModel, null), 3);
                return;
        }
    }
}
