/*
 * Routes each value emitted by an observed LiveData to one screen, fragment, service or task,
 * chosen by the integer type fixed at construction together with the target object. Each branch
 * casts target to the one class it expects, so a type paired with the wrong target throws
 * ClassCastException on the first emission. Most branches follow a few patterns: wrap the value as
 * a success resource and push it into a mediator, pass a ChatDialogData to the target's
 * handleResource with its Callback, refresh a list when an EaseEvent of the right kind arrives, or
 * rewrite form and view state after a verification step.
 */
package unnamed

import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.chat.section.chat.activity.PickAtUserActivity
import com.rennovik.core.chat.section.chat.activity.SelectUserCardActivity
import com.rennovik.core.chat.section.chat.activity.SingleChatSetActivity
import com.rennovik.core.chat.section.chat.adapter.PickAllUserAdapter
import com.rennovik.core.chat.section.conference.ConferenceInviteActivity
import com.rennovik.core.chat.section.contact.activity.AddContactActivity
import com.rennovik.core.chat.section.contact.activity.ContactBlackListActivity
import com.rennovik.core.chat.section.contact.activity.ContactDetailActivity
import com.rennovik.core.chat.section.contact.fragment.ChatRoomContactManageFragment
import com.rennovik.core.chat.section.contact.fragment.GroupContactManageFragment
import com.rennovik.core.chat.section.group.activity.ChatRoomAdminAuthorityActivity
import com.rennovik.core.chat.section.group.activity.ChatRoomDetailActivity
import com.rennovik.core.chat.section.group.activity.GroupAdminAuthorityActivity
import com.rennovik.core.chat.section.group.activity.GroupManageIndexActivity
import com.rennovik.core.chat.section.group.activity.GroupMemberTypeActivity
import com.rennovik.core.chat.section.group.activity.GroupPickContactsActivity
import com.rennovik.core.chat.section.group.activity.GroupSharedFilesActivity
import com.rennovik.core.chat.section.me.activity.MessagePushStyleActivity
import com.rennovik.core.chat.section.me.activity.OfflinePushSettingsActivity
import com.rennovik.core.chat.section.search.SearchBlackActivity
import com.rennovik.core.oss.model.UploadFileInfo
import com.rennovik.transport.commonly.activity.PickRegionActivity
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.home.activity.RouteManagerActivity
import com.rennovik.transport.message.fragment.MessageMainFragment
import com.rennovik.transport.message.vm.MessageCenterViewModel
import com.rennovik.transport.mine.AddBlackActivity
import com.rennovik.transport.mine.EnterpriseUseCarActivity
import com.rennovik.transport.mine.InformationActivity
import com.rennovik.transport.mine.ModifyPhoneActivity
import com.rennovik.transport.mine.ModifyPwdActivity
import com.rennovik.transport.mine.databinding.ActivityModifyPhoneBinding
import com.rennovik.transport.mine.databinding.ActivityModifyPwdBinding
import com.rennovik.transport.mine.model.EnterpriseFormBean
import com.rennovik.transport.mine.model.EnterpriseImage
import com.rennovik.transport.shipper.service.MainService
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.R
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.model.EaseEvent
import kotlinx.coroutines.launch

// Dispatches observed values to one of several screens, selected by [type].
class SwitchObserver(val target: Any, val type: Int) : Observer<Any?> {
    /**
     * Runs once per emission; nothing is stored between calls beyond target and type, so each
     * branch decides only from the incoming value and the target's current fields.
     */
    override fun onChanged(incoming: Any?) {
        when (type) {
            0 -> {
                // Wraps the raw value with ChatDialogData.success and publishes it on the task's
                // result mediator.
                val task = target as LiveDataTask
                val resource = ChatDialogData.success(incoming)
                val mediator = task.result
                // The identity check skips the assignment, and the notification it would trigger,
                // only when the mediator already holds this exact resource instance.
                if (mediator.value !== resource) mediator.value = resource
            }
            1 -> {
                // Same as branch 0, but the mediator is reached through the callback's dispatcher.
                val callback = target as LiveDataCallback
                val resource = ChatDialogData.success(incoming)
                val mediator = callback.dispatcher.result
                if (mediator.value !== resource) mediator.value = resource
            }
            2 -> {
                val activity = target as PickAtUserActivity
                // The generic cast checks only that the value is a ChatDialogData or null; the
                // list element type is not verified here.
                val resource = incoming as ChatDialogData<List<EaseUser>>?
                if (resource != null) {
                    val group = ChatHelper.getInstance().groupManager.getGroup(activity.groupId)
                    // The pick-all entry is offered only when the current user owns the group; a
                    // missing group or another owner skips straight to handleResource.
                    if (group != null && TextUtils.equals(group.owner, ChatHelper.getInstance().currentUserId)) {
                        // The adapter is created once and reused, holding a single pseudo-user
                        // labelled with the all-members string and the group icon as its avatar.
                        if (activity.allUserAdapter == null) {
                            activity.allUserAdapter = PickAllUserAdapter()
                            val pickAllUser = EaseUser(activity.getString(R.string.all_members))
                            pickAllUser.avatar = com.rennovik.core.chat.R.drawable.ease_groups_icon.toString()
                            val pickAllUserData = mutableListOf(pickAllUser)
                            activity.allUserAdapter?.setData(pickAllUserData)
                        }
                        // The contains check keeps repeated emissions from inserting the pick-all
                        // adapter a second time; it is always placed at index 0 so it appears
                        // above the member list, and its click listener is attached only on that
                        // first insertion.
                        if (!activity.concatAdapter.adapters.contains(activity.allUserAdapter)) {
                            activity.concatAdapter.addAdapter(0, activity.allUserAdapter!!)
                            activity.allUserAdapter?.setOnItemClickListener(PickAtUserItemClickListener(activity))
                        }
                    }
                }
                // Runs for every emission, including null and non-owners, after the optional
                // adapter setup above.
                activity.handleResource(resource, activity.Callback())
            }
            3 -> {
                val activity = target as SelectUserCardActivity
                val event = incoming as EaseEvent?
                if (event != null && event.isContactChange) {
                    activity.cardAdapter?.notifyDataSetChanged()
                }
            }
            4 -> {
                val activity = target as SingleChatSetActivity
                val resource = incoming as ChatDialogData<Boolean>?
                if (resource != null) {
                    // 1 = success, 2 = error
                    when (resource.status) {
                        1 -> {
                            val enabled = resource.data
                        }
                        2 -> {
                            LogUtil2.e(resource.message)
                            resource.message
                        }
                        else -> {}
                    }
                }
            }
            5 -> {
                val activity = target as ConferenceInviteActivity
                val event = incoming as EaseEvent?
                if (event != null && event.isContactChange) {
                    activity.inviteAdapter?.notifyDataSetChanged()
                }
            }
            6 -> {
                // The resource, possibly null, is forwarded unchanged to the activity's own
                // handleResource with a fresh Callback; branches 8, 9, 13, 14 and 17 through 20
                // follow the same pattern.
                val activity = target as AddContactActivity
                val resource = incoming as ChatDialogData<Unit>?
                activity.handleResource(resource, activity.Callback())
            }
            7 -> {
                val activity = target as ContactBlackListActivity
                val event = incoming as EaseEvent?
                if (event != null && event.isContactChange) {
                    activity.listAdapter.refresh()
                }
            }
            8 -> {
                val activity = target as ContactDetailActivity
                val resource = incoming as ChatDialogData<EaseUser>?
                activity.handleResource(resource, activity.Callback())
            }
            9 -> {
                val fragment = target as ChatRoomContactManageFragment
                val resource = incoming as ChatDialogData<Unit>?
                fragment.handleResource(resource, fragment.Callback())
            }
            10 -> {
                val fragment = target as GroupContactManageFragment
                val event = incoming as EaseEvent?
                if (event != null && (event.isGroupChange || event.isGroupLeave)) {
                    fragment.reload()
                }
            }
            11 -> {
                val activity = target as ChatRoomAdminAuthorityActivity
                val event = incoming as EaseEvent?
                if (event != null) {
                    // Any chat-room event refreshes the displayed room info; the leave check below
                    // is evaluated independently, so one event can do both.
                    if (event.type == EaseEvent.TYPE.CHAT_ROOM) {
                        activity.refreshRoomInfo()
                    }
                    // Only a leave event whose message equals this screen's roomId closes it;
                    // leaving another room does not, and TextUtils.equals treats two nulls as
                    // equal.
                    if (event.isChatRoomLeave && TextUtils.equals(activity.roomId, event.message)) {
                        activity.finish()
                    }
                }
            }
            12 -> {
                val activity = target as ChatRoomDetailActivity
                val event = incoming as EaseEvent?
                if (event != null) {
                    if (event.type == EaseEvent.TYPE.CHAT_ROOM) {
                        val viewModel = activity.viewModel
                        val roomId = activity.roomId
                        val repository = viewModel.chatRoomRepository
                        // A new ChatRoomInfoTask is built for the current room and its result
                        // handed to chatRoomObservable via setSource, so the detail view is re-fed
                        // from a fresh lookup.
                        val source: MediatorLiveData<ChatDialogData<EMChatRoom>> =
                            ChatRoomInfoTask(repository, roomId).result
                        viewModel.chatRoomObservable.setSource(source)
                    }
                    if (event.isChatRoomLeave && TextUtils.equals(activity.roomId, event.message)) {
                        activity.finish()
                    }
                }
            }
            13 -> {
                val activity = target as GroupAdminAuthorityActivity
                val resource = incoming as ChatDialogData<Unit>?
                activity.handleResource(resource, activity.Callback())
            }
            14 -> {
                val activity = target as GroupManageIndexActivity
                val resource = incoming as ChatDialogData<Unit>?
                activity.handleResource(resource, activity.Callback())
            }
            15 -> {
                val activity = target as GroupMemberTypeActivity
                val resource = incoming as ChatDialogData<EMGroup?>?
                if (resource != null) {
                    when (resource.status) {
                        1 -> {
                            // On status 1 the group carried in the resource, possibly null, is
                            // passed to updateGroup.
                            activity.updateGroup(resource.data)
                        }
                        2 -> {
                            LogUtil2.e(resource.message)
                            resource.message
                        }
                        else -> {}
                    }
                }
            }
            16 -> {
                val activity = target as GroupPickContactsActivity
                val resource = incoming as ChatDialogData<List<EaseUser>>?
                if (resource != null) {
                    when (resource.status) {
                        1 -> {
                            val contacts = resource.data
                            // On status 1 the contact list replaces the adapter's data via
                            // setData.
                            activity.contactsAdapter.setData(contacts)
                        }
                        2 -> {
                            LogUtil2.e(resource.message)
                            resource.message
                        }
                        else -> {}
                    }
                }
            }
            17 -> {
                val activity = target as GroupSharedFilesActivity
                val resource = incoming as ChatDialogData<Unit>?
                activity.handleResource(resource, activity.Callback())
            }
            18 -> {
                val activity = target as MessagePushStyleActivity
                val resource = incoming as ChatDialogData<Unit>?
                activity.handleResource(resource, activity.Callback())
            }
            19 -> {
                val activity = target as OfflinePushSettingsActivity
                val resource = incoming as ChatDialogData<Unit>?
                activity.handleResource(resource, activity.Callback())
            }
            20 -> {
                val activity = target as SearchBlackActivity
                val resource = incoming as ChatDialogData<Unit>?
                activity.handleResource(resource, activity.Callback())
            }
            21 -> {
                val activity = target as PickRegionActivity
                val regionList = incoming as List<Region>?
                if (regionList != null) {
                    // Regions are appended to the existing items, so two non-null emissions leave
                    // both lists in the adapter.
                    activity.commonlyAdapter?.items?.addAll(regionList)
                }
                // The notify runs even when the emission is null or the adapter is missing.
                activity.commonlyAdapter?.notifyDataSetChanged()
            }
            22 -> {
                val activity = target as RouteManagerActivity
                // The emitted value is not read; every emission refreshes the route list and shows
                // the deletion toast.
                activity.adapter.refresh()
                activity.showActivityToast("删除成功")
            }
            23 -> {
                val fragment = target as MessageMainFragment
                val messageCenterViewModel: MessageCenterViewModel = fragment.viewModel
                // Reloads the message list, then posts true under the "refreshMessage" key
                // obtained from AppHelper.getOrCreate.
                messageCenterViewModel.getList()
                AppHelper.getOrCreate<Any>("refreshMessage").post(true)
            }
            24 -> {
                val activity = target as AddBlackActivity
                // Any emission, whatever its value, shows the confirmation toast and finishes the
                // activity.
                val success = incoming as Boolean?
                activity.showActivityToast("添加成功！")
                activity.finish()
            }
            25 -> {
                val activity = target as EnterpriseUseCarActivity
                val seizeImg = incoming as EnterpriseImage?
                if (seizeImg != null) {
                    // A null image leaves the form state as it is.
                    val formState = activity.viewModel.formState
                    var data: EnterpriseFormBean? = formState.value
                    if (data != null) {
                        // The form value is replaced with a copy holding the new license image
                        // rather than changed in place; if the current value is null, null is
                        // written back.
                        data = data.copy()
                        if (data != null) {
                            data.businessLicenseId = seizeImg
                        }
                    }
                    formState.value = data
                }
            }
            26 -> {
                val activity = target as InformationActivity
                // This cast is non-nullable, so a null emission throws before anything is logged
                // or stored.
                val resp = incoming as UploadFileInfo
                val s = resp.toString()
                LogDispatcher.info(activity.logTag, s)
                // The response is stored from a coroutine on the activity's lifecycle scope, so
                // the assignment happens only while that scope is active and runs after this call
                // returns.
                activity.lifecycleScope.launch {
                    activity.uploadResp = resp
                }
            }
            27 -> {
                val activity = target as ModifyPhoneActivity
                val validPass = incoming as Boolean?
                activity.showActivityToast("手机验证通过！")
                // The binding is a delegated local read through the activity's bindingLazy on
                // first use.
                val binding: ActivityModifyPhoneBinding by activity.bindingLazy
                // Calls cancel on the activity's viewBinding, if set, before the form is reset for
                // the second step.
                activity.viewBinding?.cancel()
                // Switches the form to its new-number step: relabels the button, highlights the
                // second step marker, clears both fields, re-enables the verify-code button and
                // focuses the phone field.
                with(binding) {
                    btnNext.text = "确定"
                    tvNumber2.setBackgroundResource(com.rennovik.transport.mine.R.drawable.shape_round_primary)
                    tvNumber2.setTextColor(ContextCompat.getColor(activity, com.rennovik.core.ui.R.color.colorPrimary))
                    tvNewNumber.setTextColor(ContextCompat.getColor(activity, com.rennovik.core.ui.R.color.colorPrimary))
                    tvOriginal.text = "新手机号码"
                    etPhone.text.clear()
                    etPhone.hint = "请输入11位新手机号码"
                    etPhone.requestFocus()
                    etVerify.text.clear()
                    tvVerify.text = "发送验证码"
                    tvVerify.isEnabled = true
                    // The next button is rebound to ModifyPhoneClickListener with step argument 1,
                    // replacing the handler used for the first step.
                    AppDiagnostics.bindClickListener(btnNext, ModifyPhoneClickListener(activity, binding, 1))
                }
            }
            28 -> {
                val activity = target as ModifyPwdActivity
                val validPass = incoming as Boolean?
                activity.showActivityToast("手机验证通过！")
                val binding: ActivityModifyPwdBinding by activity.bindingLazy
                // Switches the same layout to the new-password step: shows the warning row,
                // relabels fields and highlights the second step marker.
                with(binding) {
                    llWarning.visibility = View.VISIBLE
                    activity.viewBinding?.cancel()
                    btnNext.text = "确定"
                    tvNumber2.setBackgroundResource(com.rennovik.transport.mine.R.drawable.shape_round_primary)
                    tvNumber2.setTextColor(ContextCompat.getColor(activity, com.rennovik.core.ui.R.color.colorPrimary))
                    tvNewNumber.setTextColor(ContextCompat.getColor(activity, com.rennovik.core.ui.R.color.colorPrimary))
                    tvOriginal.text = "新登录密码："
                    tvVerifyText.text = "确认密码："
                    // Both fields become masked text inputs, each limited to 15 characters by a
                    // LengthFilter.
                    etPhone.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    etPhone.filters = arrayOf(InputFilter.LengthFilter(15))
                    etVerify.filters = arrayOf(InputFilter.LengthFilter(15))
                    etVerify.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    etPhone.text.clear()
                    etPhone.hint = "请输入新登录密码"
                    etVerify.hint = "请确认新登录密码"
                    etPhone.requestFocus()
                    etVerify.text.clear()
                    tvVerify.isEnabled = true
                    // The verify-code button is hidden, since this step takes a password
                    // confirmation instead of a code.
                    tvVerify.visibility = View.GONE
                    // The next button is rebound to DispatchClickListener2 with code 19 for the
                    // password step.
                    AppDiagnostics.bindClickListener(btnNext, DispatchClickListener2(19, activity, binding))
                }
            }
            else -> {
                // Every other type value, including negatives and anything above 28, lands here;
                // the target must be a MainService and the value a String or null, or the cast
                // throws.
                MainService.showChangeTransportPopup(target as MainService, incoming as String?)
            }
        }
    }
}
