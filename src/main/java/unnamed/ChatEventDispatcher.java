/*
 * Routes observer updates to one of many screens. Each instance pairs a screen object with an
 * integer type, and onChanged casts both the screen and the incoming value according to that type
 * before acting on them. Many cases hand a ChatDialogData result to the screen's parseResource or
 * handleResource with a callback built around the same screen. Others read its status themselves:
 * status 1 uses the payload in data and status 2 logs the message. The remaining cases react to an
 * EaseEvent, a list, a count or a flag by refreshing adapters, showing a snackbar, toast or popup,
 * finishing the screen or launching a coroutine.
 */
package unnamed;

import com.lxj.xpopup.core.PopupInfo;
import com.rennovik.core.chat.R;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.chat.ChatHxActivity;
import com.rennovik.core.chat.section.chat.activity.ChatActivity;
import com.rennovik.core.chat.section.chat.activity.ForwardMessageActivity;
import com.rennovik.core.chat.section.chat.activity.ForwardMessageActivity.ForwardMessageCallback;
import com.rennovik.core.chat.section.chat.activity.SelectUserCardActivity;
import com.rennovik.core.chat.section.chat.activity.SelectUserCardActivity.SelectUserCardCallback;
import com.rennovik.core.chat.section.chat.activity.SingleChatSetActivity;
import com.rennovik.core.chat.section.chat.activity.SingleChatSetActivity.SingleChatSetCallback;
import com.rennovik.core.chat.section.chat.fragment.ImageGridFragment;
import com.rennovik.core.chat.section.chat.fragment.ImageGridObserver;
import com.rennovik.core.chat.section.conference.ConferenceInviteActivity;
import com.rennovik.core.chat.section.conference.ConferenceInviteActivity.ConferenceInviteAdapter;
import com.rennovik.core.chat.section.contact.activity.ContactBlackListActivity;
import com.rennovik.core.chat.section.contact.activity.ContactBlackListActivity.ContactBlackListCallback;
import com.rennovik.core.chat.section.contact.fragment.GroupContactManageFragment;
import com.rennovik.core.chat.section.contact.fragment.GroupContactManageFragment.GroupContactManageCallback;
import com.rennovik.core.chat.section.contact.fragment.GroupPublicContactManageFragment;
import com.rennovik.core.chat.section.contact.fragment.GroupPublicContactManageFragment.GroupPublicContactManageCallback;
import com.rennovik.core.chat.section.group.activity.ChatRoomDetailActivity;
import com.rennovik.core.chat.section.group.activity.GroupAdminAuthorityActivity;
import com.rennovik.core.chat.section.group.activity.GroupAdminAuthorityActivity.GroupAdminAuthorityCallback;
import com.rennovik.core.chat.section.group.activity.GroupPickContactsActivity;
import com.rennovik.core.chat.section.group.activity.GroupSharedFilesActivity;
import com.rennovik.core.chat.section.group.activity.GroupSharedFilesActivity.GroupSharedFilesCallback;
import com.rennovik.core.chat.section.group.activity.GroupSimpleDetailActivity;
import com.rennovik.core.chat.section.group.activity.GroupTransferActivity;
import com.rennovik.core.chat.section.group.activity.GroupTransferActivity.GroupTransferCallback;
import com.rennovik.core.chat.section.group.activity.NewGroupActivity;
import com.rennovik.core.chat.section.group.activity.NewGroupActivity.NewGroupCallback;
import com.rennovik.core.chat.section.login.activity.SplashActivity;
import com.rennovik.core.chat.section.me.activity.OfflinePushNickActivity;
import com.rennovik.core.chat.section.me.activity.OfflinePushNickActivity.OfflinePushNickCallback;
import com.rennovik.core.chat.section.me.activity.UserDetailActivity;
import com.rennovik.core.chat.section.search.SearchActivity;
import com.rennovik.core.chat.section.search.SearchPublicGroupActivity;
import com.rennovik.core.ui.popup.ConfirmPopupView;
import com.rennovik.transport.commonly.activity.PickCityActivity;
import com.rennovik.transport.commonly.activity.PickRegionActivity;
import com.rennovik.transport.commonly.model.Region;
import com.rennovik.transport.commonly.widget.RegionAdapter;
import com.rennovik.transport.commonly.widget.RegionLayout;
import com.rennovik.transport.home.HomeFragment;
import com.rennovik.transport.mine.ModifyPhoneActivity;
import com.rennovik.transport.mine.ModifyPwdActivity;
import com.rennovik.transport.mine.NickNameActivity;
import com.rennovik.transport.mine.UserSafeActivity;
import com.rennovik.transport.order.adapter.OrderListAdapter;
import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding;
import com.rennovik.transport.order.databinding.FragmentOrderListBinding;
import com.rennovik.transport.order.fragment.OrderListFilterFragment;
import com.rennovik.transport.order.fragment.OrderListFragment;
import com.rennovik.transport.shipper.vm.MainViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.model.EaseEvent;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * The pairing of screen and type is fixed at construction, and the type decides every cast, so a
 * mismatched pair fails with ClassCastException on the first update rather than when the observer
 * is built.
 */
public final class ChatEventDispatcher implements Observer {
    // Selects which screen's update this observer handles.
    public final int type;
    /**
     * The screen the update acts on, kept as Object and cast in each case; the observer holds a
     * strong reference to it for as long as the observer itself is reachable.
     */
    public final Object context;

    /**
     * Stores the pair without checks; nothing here verifies that type matches the class of
     * context.
     */
    public ChatEventDispatcher(Object context, int type) {
        this.type = type;
        this.context = context;
    }

    /**
     * Runs once per emitted value. Types 0 to 28 each have their own case; every other value,
     * negative ones included, falls to the default branch, which treats context as an
     * OrderListFragment.
     */
    @Override
    public final void onChanged(Object data) {
        int i = this.type;
        // Only case 22 assigns region, and only case 28 and the default branch assign
        // recyclerView; in every other case both stay null.
        Region region = null;
        RecyclerView recyclerView = null;
        Object context = this.context;
        switch (i) {
            // Only message-change events are shown, as a short snackbar anchored on the activity's
            // root view (a duration of -1 is Snackbar.LENGTH_SHORT); a null event or any other
            // kind of event is ignored.
            case 0:
                ChatHxActivity chatHxActivity = (ChatHxActivity) context;
                EaseEvent easeEvent = (EaseEvent) data;
                // getClass() throws NullPointerException when context is null, so in this and the
                // other cases that call it, a null screen fails before it is used.
                chatHxActivity.getClass();
                if (easeEvent != null && easeEvent.isMessageChange()) {
                    String event = easeEvent.event;
                    Snackbar.make(chatHxActivity.rootView, event, -1).show();
                    return;
                }
                return;
            // Finishes the chat only when the event reports a chat room was left and its message
            // equals this conversation's id. TextUtils.equals treats two nulls as equal, so a null
            // conversation id and a null message also match.
            case 1:
                ChatActivity chatActivity = (ChatActivity) context;
                EaseEvent leaveEvent = (EaseEvent) data;
                chatActivity.getClass();
                if (leaveEvent != null && leaveEvent.isChatRoomLeave() && TextUtils.equals(chatActivity.conversationId, leaveEvent.message)) {
                    chatActivity.finish();
                    return;
                }
                return;
            // Cases 2 to 5, 7 to 9, 11, 13, 15, 16 and 18 share one pattern: the screen interprets
            // the ChatDialogData itself and reports back through a callback built around the same
            // screen, so status handling for these lives in parseResource or handleResource.
            case 2:
                ForwardMessageActivity forwardMessageActivity = (ForwardMessageActivity) context;
                ChatDialogData forwardResource = (ChatDialogData) data;
                forwardMessageActivity.getClass();
                forwardMessageActivity.parseResource(forwardResource, new ForwardMessageCallback(forwardMessageActivity));
                return;
            case 3:
                SelectUserCardActivity selectUserCardActivity = (SelectUserCardActivity) context;
                ChatDialogData userCardResource = (ChatDialogData) data;
                selectUserCardActivity.getClass();
                selectUserCardActivity.parseResource(userCardResource, new SelectUserCardCallback(selectUserCardActivity));
                return;
            case 4:
                SingleChatSetActivity singleChatSetActivity = (SingleChatSetActivity) context;
                ChatDialogData chatSetResource = (ChatDialogData) data;
                singleChatSetActivity.getClass();
                singleChatSetActivity.parseResource(chatSetResource, new SingleChatSetCallback(singleChatSetActivity));
                return;
            case 5:
                ImageGridFragment imageGridFragment = (ImageGridFragment) context;
                ChatDialogData imageGridResource = (ChatDialogData) data;
                imageGridFragment.getClass();
                imageGridFragment.handleResource(imageGridResource, new ImageGridObserver(imageGridFragment));
                return;
            // Redraws the invite list on any contact-change event; if the adapter has not been
            // created yet, the event is dropped.
            case 6:
                ConferenceInviteActivity conferenceInviteActivity = (ConferenceInviteActivity) context;
                EaseEvent contactEvent = (EaseEvent) data;
                conferenceInviteActivity.getClass();
                if (contactEvent != null && contactEvent.isContactChange()) {
                    ConferenceInviteAdapter conferenceInviteAdapter = conferenceInviteActivity.inviteAdapter;
                    if (conferenceInviteAdapter != null) {
                        conferenceInviteAdapter.notifyDataSetChanged();
                    }
                }
                return;
            case 7:
                ContactBlackListActivity contactBlackListActivity = (ContactBlackListActivity) context;
                ChatDialogData blackListResource = (ChatDialogData) data;
                contactBlackListActivity.getClass();
                contactBlackListActivity.parseResource(blackListResource, new ContactBlackListCallback(contactBlackListActivity));
                return;
            case 8:
                GroupContactManageFragment groupContactManageFragment = (GroupContactManageFragment) context;
                ChatDialogData groupContactResource = (ChatDialogData) data;
                groupContactManageFragment.getClass();
                groupContactManageFragment.handleResource(groupContactResource, new GroupContactManageCallback(groupContactManageFragment));
                return;
            case 9:
                GroupPublicContactManageFragment groupPublicContactManageFragment = (GroupPublicContactManageFragment) context;
                ChatDialogData publicGroupResource = (ChatDialogData) data;
                groupPublicContactManageFragment.getClass();
                groupPublicContactManageFragment.handleResource(publicGroupResource, new GroupPublicContactManageCallback(groupPublicContactManageFragment));
                return;
            // Status 1 casts the payload to a String and status 2 logs the message; any other
            // status, or a null resource, changes nothing on screen.
            case 10:
                ChatRoomDetailActivity chatRoomDetailActivity = (ChatRoomDetailActivity) context;
                ChatDialogData chatRoomResource = (ChatDialogData) data;
                chatRoomDetailActivity.getClass();
                if (chatRoomResource != null) {
                    int roomStatus = chatRoomResource.status;
                    if (roomStatus == 1) {
                        String roomResult = (String) chatRoomResource.data;
                        return;
                    } else if (roomStatus == 2) {
                        LogUtil2.e(chatRoomResource.getMessage());
                        chatRoomResource.getMessage();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 11:
                GroupAdminAuthorityActivity groupAdminAuthorityActivity = (GroupAdminAuthorityActivity) context;
                ChatDialogData adminResource = (ChatDialogData) data;
                groupAdminAuthorityActivity.getClass();
                groupAdminAuthorityActivity.parseResource(adminResource, new GroupAdminAuthorityCallback(groupAdminAuthorityActivity));
                return;
            // Status 1 passes the payload list to the picker adapter's setData; status 2 only logs
            // the message, leaving the adapter as it was.
            case 12:
                GroupPickContactsActivity groupPickContactsActivity = (GroupPickContactsActivity) context;
                ChatDialogData pickContactsResource = (ChatDialogData) data;
                groupPickContactsActivity.getClass();
                if (pickContactsResource != null) {
                    int pickStatus = pickContactsResource.status;
                    if (pickStatus == 1) {
                        List contacts = (List) pickContactsResource.data;
                        groupPickContactsActivity.contactsAdapter.setData(contacts);
                        return;
                    } else if (pickStatus == 2) {
                        LogUtil2.e(pickContactsResource.getMessage());
                        pickContactsResource.getMessage();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 13:
                GroupSharedFilesActivity groupSharedFilesActivity = (GroupSharedFilesActivity) context;
                ChatDialogData sharedFilesResource = (ChatDialogData) data;
                groupSharedFilesActivity.getClass();
                groupSharedFilesActivity.parseResource(sharedFilesResource, new GroupSharedFilesCallback(groupSharedFilesActivity));
                return;
            // Status 1 stores the EMGroup on the activity before rendering it, so later code on
            // the activity reads the same group that is displayed.
            case 14:
                GroupSimpleDetailActivity groupSimpleDetailActivity = (GroupSimpleDetailActivity) context;
                ChatDialogData groupDetailResource = (ChatDialogData) data;
                groupSimpleDetailActivity.getClass();
                if (groupDetailResource != null) {
                    int groupStatus = groupDetailResource.status;
                    if (groupStatus == 1) {
                        groupSimpleDetailActivity.group = (EMGroup) groupDetailResource.data;
                        groupSimpleDetailActivity.showGroupDetail(groupSimpleDetailActivity.group);
                        return;
                    } else if (groupStatus == 2) {
                        LogUtil2.e(groupDetailResource.getMessage());
                        groupDetailResource.getMessage();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 15:
                GroupTransferActivity groupTransferActivity = (GroupTransferActivity) context;
                ChatDialogData transferResource = (ChatDialogData) data;
                groupTransferActivity.getClass();
                groupTransferActivity.parseResource(transferResource, new GroupTransferCallback(groupTransferActivity));
                return;
            case 16:
                NewGroupActivity newGroupActivity = (NewGroupActivity) context;
                ChatDialogData newGroupResource = (ChatDialogData) data;
                newGroupActivity.getClass();
                newGroupActivity.parseResource(newGroupResource, new NewGroupCallback(newGroupActivity));
                return;
            // Unlike the other parse cases, this callback also receives the resource itself, so it
            // can read the same result the activity parsed.
            case 17:
                SplashActivity splashActivity = (SplashActivity) context;
                ChatDialogData splashResource = (ChatDialogData) data;
                splashActivity.getClass();
                splashActivity.parseResource(splashResource, new SplashCallback(splashActivity, splashResource));
                return;
            case 18:
                OfflinePushNickActivity offlinePushNickActivity = (OfflinePushNickActivity) context;
                ChatDialogData pushNickResource = (ChatDialogData) data;
                offlinePushNickActivity.getClass();
                offlinePushNickActivity.parseResource(pushNickResource, new OfflinePushNickCallback(offlinePushNickActivity));
                return;
            // Loads the image addressed by the event's message into the avatar view with Glide,
            // showing the placeholder drawable until the image arrives; a null event skips the
            // load.
            case 19:
                UserDetailActivity userDetailActivity = (UserDetailActivity) context;
                EaseEvent avatarEvent = (EaseEvent) data;
                if (avatarEvent != null) {
                    Glide.with(userDetailActivity.context).load(avatarEvent.message).placeholder(R.drawable.em_login_logo).into(userDetailActivity.avatarView);
                    return;
                } else {
                    userDetailActivity.getClass();
                    return;
                }
            // Status 1 passes the single EMGroup from the payload to the adapter's addData, once
            // per emission; status 2 logs the message.
            case 20:
                SearchActivity searchPublicGroupActivity = (SearchPublicGroupActivity) context;
                ChatDialogData searchResource = (ChatDialogData) data;
                searchPublicGroupActivity.getClass();
                if (searchResource != null) {
                    int searchStatus = searchResource.status;
                    if (searchStatus == 1) {
                        EMGroup group = (EMGroup) searchResource.data;
                        searchPublicGroupActivity.messageAdapter.addData(group);
                        return;
                    } else if (searchStatus == 2) {
                        LogUtil2.e(searchResource.getMessage());
                        searchResource.getMessage();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // The pull-to-refresh is ended before the city list reaches the adapter, so the
            // refresh indicator stops whatever the list holds.
            case 21:
                PickCityActivity pickCityActivity = (PickCityActivity) context;
                List cities = (List) data;
                Intrinsics.checkNotNullParameter(pickCityActivity, "this$0");
                pickCityActivity.getBinding().smartRefreshLayout.finishRefresh();
                pickCityActivity.getCityAdapter().setList(cities);
                return;
            case 22:
                PickRegionActivity pickRegionActivity = (PickRegionActivity) context;
                List provinces = (List) data;
                Intrinsics.checkNotNullParameter(pickRegionActivity, "this$0");
                // The loading view is swapped for the region layout whatever the result, so an
                // empty load still shows an empty layout, not a spinner.
                // The region layout is shown whatever the result (this layout has no loading view).
                ViewUtils.showView(pickRegionActivity.getBinding().regionLayout);
                pickRegionActivity.getBinding().smartRefreshLayout.finishRefresh();
                RegionLayout regionLayout = pickRegionActivity.getBinding().regionLayout;
                RegionAdapter regionAdapter = regionLayout.getProvinceAdapter();
                // Rebuilds the province list in place. The items are cleared first so a reload
                // keeps no old provinces, each loaded region is flagged as a province, and the
                // first one is marked picked and has its cities shown. For example, [A, B] leaves
                // items [A, B] with A picked and A's cities shown; an empty or null list leaves
                // the items empty and makes no showCities call.
                regionAdapter.getItems().clear();
                if ((provinces == null || provinces.isEmpty()) ? false : true) {
                    for (Region province : (List<Region>) provinces) {
                        province.setProvince(true);
                        regionAdapter.getItems().add(province);
                    }
                }
                if (provinces != null) {
                    // getOrNull returns null for an empty list instead of throwing, which lets the
                    // empty case skip the pick below.
                    region = (Region) CollectionsKt.getOrNull(provinces, 0);
                }
                if (region != null) {
                    region.setPicked(true);
                    regionLayout.showCities(region.getList());
                }
                // One notification after all changes, needed because the items list was edited
                // directly rather than through adapter methods.
                regionAdapter.notifyDataSetChanged();
                return;
            // Handles a cancellation count. It first asks the shared view model to update the main
            // UI with (0, null), if viewModelRef returns one. Then, only while the fragment is
            // attached to an activity, it shows a confirm popup whose text embeds the count.
            case 23:
                HomeFragment homeFragment = (HomeFragment) context;
                Integer cancelCount = (Integer) data;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                MainViewModel mainViewModel = (MainViewModel) FragmentViewModels.viewModelRef(homeFragment);
                if (mainViewModel != null) {
                    mainViewModel.updateMainUi(0, null);
                }
                FragmentActivity activity = homeFragment.getActivity();
                if (activity != null) {
                    ConfirmPopupBuilder confirmPopupBuilder = new ConfirmPopupBuilder();
                    confirmPopupBuilder.setTitle("提示");
                    confirmPopupBuilder.setContent("您已连续取消" + cancelCount + "个订单，涉嫌违规下单，请根据实际需求下单，谢谢");
                    confirmPopupBuilder.setConfirmText("我知道了");
                    PopupInfo popupSettings = new PopupInfo();
                    // Lets the popup grow up to the full screen width of the host activity.
                    popupSettings.maxWidth = ViewUtilsKt.screenWidth(activity);
                    BasePopupView confirmPopupView = new ConfirmPopupView(activity, confirmPopupBuilder);
                    confirmPopupView.popupInfo = popupSettings;
                    confirmPopupView.show();
                    return;
                }
                return;
            // Cases 24 and 25 do not read the Boolean: any emission shows the toast and then
            // launches the given coroutine in the activity's lifecycle scope, which cancels it if
            // the activity is destroyed first.
            case 24:
                ModifyPhoneActivity modifyPhoneActivity = (ModifyPhoneActivity) context;
                Boolean phoneChanged = (Boolean) data;
                Intrinsics.checkNotNullParameter(modifyPhoneActivity, "this$0");
                ViewUtilsKt.showActivityToast(modifyPhoneActivity, "新号码设置成功!");
                CommonUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(modifyPhoneActivity), null, 0, new FinishAfterDelayCoroutine(modifyPhoneActivity, null), 3);
                return;
            case 25:
                ModifyPwdActivity modifyPwdActivity = (ModifyPwdActivity) context;
                Boolean pwdChanged = (Boolean) data;
                Intrinsics.checkNotNullParameter(modifyPwdActivity, "this$0");
                ViewUtilsKt.showActivityToast(modifyPwdActivity, "新密码设置成功!");
                CommonUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(modifyPwdActivity), null, 0, new FinishAfterDelayCoroutine(modifyPwdActivity, null), 3);
                return;
            // Any emission, true or false, closes the screen.
            case 26:
                NickNameActivity nickNameActivity = (NickNameActivity) context;
                Boolean it = (Boolean) data;
                Intrinsics.checkNotNullParameter(nickNameActivity, "this$0");
                nickNameActivity.finish();
                return;
            // Launches the screen's coroutine in its lifecycle scope on every emission, whatever
            // the Boolean holds.
            case 27:
                UserSafeActivity userSafeActivity = (UserSafeActivity) context;
                Boolean safeChanged = (Boolean) data;
                Intrinsics.checkNotNullParameter(userSafeActivity, "this$0");
                CommonUtilsKt.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(userSafeActivity), null, 0, new UserSafeObserverCoroutine(userSafeActivity, null), 3);
                return;
            // The emitted value is not read; the update only passes the adapter and list to
            // scrollToTopAfterRefresh. If the binding is already gone, recyclerView is passed as
            // null.
            case 28:
                OrderListFilterFragment orderListFilterFragment = (OrderListFilterFragment) context;
                Intrinsics.checkNotNullParameter(orderListFilterFragment, "this$0");
                OrderListAdapter orderAdapter = orderListFilterFragment.getOrderAdapter();
                FragmentOrderFilterListBinding fragmentOrderFilterListBinding = orderListFilterFragment.getBinding();
                if (fragmentOrderFilterListBinding != null) {
                    recyclerView = fragmentOrderFilterListBinding.recyclerView;
                }
                LoadStateHolderKt.scrollToTopAfterRefresh(orderAdapter, recyclerView);
                return;
            // Mirrors case 28 for the other order list, whose binding calls the view recycleView;
            // reached by type 29 and by any other unmatched value.
            default:
                OrderListFragment orderListFragment = (OrderListFragment) context;
                Intrinsics.checkNotNullParameter(orderListFragment, "this$0");
                OrderListAdapter adapter = orderListFragment.getAdapter();
                FragmentOrderListBinding fragmentOrderListBinding = orderListFragment.getBinding();
                if (fragmentOrderListBinding != null) {
                    recyclerView = fragmentOrderListBinding.recycleView;
                }
                LoadStateHolderKt.scrollToTopAfterRefresh(adapter, recyclerView);
                return;
        }
    }
}
