/*
 * Handles clicks for many screens through one View.OnClickListener. The kind value picks a branch,
 * and target and argument are cast to the types that branch expects, so a listener built with
 * mismatched objects throws ClassCastException on click. Branches read state at click time, such
 * as adapter positions, text fields and stored flags, rather than when the listener is built. They
 * then forward the result to a listener, view model, activity or dialog. Any kind outside 0 to 16
 * falls to the add-price dialog branch.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.rennovik.transport.commonly.activity.PickCityActivity
import com.rennovik.transport.commonly.databinding.ActivityPickCityBinding
import com.rennovik.transport.commonly.databinding.SearchBarBinding
import com.rennovik.transport.commonly.widget.SearchBar
import com.rennovik.transport.home.activity.NearDriverMapActivity
import com.rennovik.transport.home.adapter.CoDeliveryAddressBookAdapter
import com.rennovik.transport.home.adapter.CoDeliveryAddressBookViewHolder
import com.rennovik.transport.home.adapter.CoDeliveryFleetPagingAdapter
import com.rennovik.transport.home.adapter.CoDeliveryFleetViewHolder
import com.rennovik.transport.home.adapter.ExclusiveFleetAdapter
import com.rennovik.transport.home.adapter.FindFleetViewHolder
import com.rennovik.transport.home.adapter.LessThanTruckloadAdapter
import com.rennovik.transport.home.adapter.LessThanTruckloadViewHolder
import com.rennovik.transport.home.adapter.RouteModifyHolder
import com.rennovik.transport.home.adapter.UploadPictureAdapter
import com.rennovik.transport.home.adapter.UploadPictureViewHolder
import com.rennovik.transport.home.model.NearDriverInfo
import com.rennovik.transport.home.model.RouteBean
import com.rennovik.transport.message.adapter.OrderMessageHolder
import com.rennovik.transport.message.model.OrderMessageBean
import com.rennovik.transport.mine.AddBlackActivity
import com.rennovik.transport.mine.EnterpriseUseCarActivity
import com.rennovik.transport.mine.InformationActivity
import com.rennovik.transport.mine.SettingActivity
import com.rennovik.transport.mine.adapter.DriverHolder
import com.rennovik.transport.mine.databinding.ActivityAddBlackBinding
import com.rennovik.transport.mine.databinding.ActivityEnterpriseUseCarBinding
import com.rennovik.transport.mine.databinding.ActivitySettingBinding
import com.rennovik.transport.mine.databinding.FragmentMineBinding
import com.rennovik.transport.mine.fragment.MineFragment
import com.rennovik.transport.mine.model.DriverTicket
import com.rennovik.transport.order.adapter.OrderHolder
import com.rennovik.transport.order.databinding.OrderAddPricePopBinding
import com.rennovik.transport.order.model.OrderTicket
import com.rennovik.transport.order.widget.AddPriceDialog

import kotlinx.coroutines.launch

class ClickDispatcher4(val kind: Int, val target: Any?, val argument: Any?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 performs up navigation with the given AppBarConfiguration.
            0 -> NavigationUI.navigateUp(target as NavController, argument as AppBarConfiguration)
            1 -> {
                val it = target as ActivityPickCityBinding
                val activity = argument as PickCityActivity
                // A null or blank search text shows a toast and returns before any coroutine is
                // launched; otherwise the text is captured here so the launched search uses the
                // value seen at click time.
                if (it.searchLayout.mSearchText.isNullOrBlank()) {
                    (argument as PickCityActivity).showToast("请输入搜索的城市")
                    return
                }
                val searchText = it.searchLayout.mSearchText!!
                activity.lifecycleScope.launch {
                    activity.searchCity(searchText)
                }

            }

            2 -> {
                val it = target as SearchBar
                val binding = argument as SearchBarBinding
                // Both the stored search key and the EditText are cleared, the clear icon is
                // hidden, and the text listener is told the text is now null.
                it.searchKey = null
                binding.etSearch.setText(null)

                binding.ivClear.hideView()
                it.textChangedListener?.invoke(null)
            }

            3 -> {
                val driverInfo = target as NearDriverInfo
                val activity = argument as NearDriverMapActivity
                // The preview opens only when the driver has car pictures, starting at the first
                // one; an empty list makes the click do nothing.
                if (driverInfo.carPictures.isNotEmpty()) {
                    MediaSelectorHelper.showImagePreview(
                        activity,
                        driverInfo.carPictures,
                        driverInfo.carPictures.first(),
                    )
                }
            }

            4 -> {
                val adapter = target as CoDeliveryAddressBookAdapter
                val holder = argument as CoDeliveryAddressBookViewHolder
                // The position is read on click so it reflects moves since binding; the callback
                // fires only when an item exists there and the adapter is selectable.
                val item = adapter.getItem(holder.bindingAdapterPosition)
                if (item != null && adapter.selectable) {
                    adapter.listener
                        .onItemClick(item.data)
                }
            }

            5 -> {
                val adapter = target as CoDeliveryFleetPagingAdapter
                val holder = argument as CoDeliveryFleetViewHolder
                // getOrNull returns null for a position outside the list, such as NO_POSITION (-1)
                // while the holder is being removed, so the click is ignored instead of throwing.
                val item = adapter.currentList.getOrNull(holder.bindingAdapterPosition)
                if (item != null) {
                    adapter.listener
                        .onFleetSelect(item.data)
                }
            }

            6 -> {
                val adapter = target as ExclusiveFleetAdapter
                val holder = argument as FindFleetViewHolder
                val item = adapter.getItem(holder.bindingAdapterPosition)
                if (item != null) {
                    adapter.listener.onSelect(item.data)
                }
            }

            7 -> {
                // Here the listener receives the whole item, not its data field as in the address
                // book and fleet branches.
                val holder: LessThanTruckloadViewHolder = argument as LessThanTruckloadViewHolder
                val adapter = target as LessThanTruckloadAdapter
                val item = adapter.getItem(holder.bindingAdapterPosition)
                if (item != null) {
                    adapter.listener.invoke(item)
                }
            }

            8 -> {
                val holder = target as RouteModifyHolder
                val item = argument as RouteBean
                // Unlike the other holder branches, this one reports absoluteAdapterPosition,
                // together with the item captured when the listener was made.
                holder.listener.onItemEdit(holder.absoluteAdapterPosition, item)
            }

            9 -> {
                val holder: UploadPictureViewHolder = target as UploadPictureViewHolder
                val adapter: UploadPictureAdapter = argument as UploadPictureAdapter
                val item =
                    adapter.currentList.getOrNull(holder.bindingAdapterPosition)
                if (item != null) {
                    // If no item exists at the clicked position, for example while the list is
                    // being replaced, the preview is skipped.
                    adapter.clickListener.previewImage(item)
                }
            }

            10 -> {
                val holder = target as OrderMessageHolder
                val item = argument as OrderMessageBean
                holder.onItemClicked.invoke(item)
            }

            11 -> {
                val binding = target as ActivityAddBlackBinding
                val activity = argument as AddBlackActivity
                val phone = binding.phoneEditText.text.toString()
                // Only an input of exactly 11 characters is saved, with null as the second
                // argument; 10 digits, for example, shows a toast and nothing is saved.
                if (phone.isNotEmpty() && phone.length == 11) {
                    activity.viewModel.save(phone, null)
                } else {
                    activity.showToast("请输入正确的手机号码")
                }
            }

            12 -> {
                val binding = target as ActivityEnterpriseUseCarBinding
                val activity = argument as EnterpriseUseCarActivity
                // The subtitle text chooses the mode: index 0 reopens the form for
                // re-verification, and any other text validates and submits it.
                val index =
                    if (binding.subtitleTextView.text.equals("重新认证")) 0 else 1
                when (index) {
                    0 -> {
                        // Re-verification shows the detail view, then replaces formState's value
                        // with a copy whose auditStatus is 0; if formState holds null, nothing is
                        // set.
                        activity.cityLoaded = true
                        binding.detailTextView.visibility = View.VISIBLE
                        val viewModel = activity.viewModel
                        val mutableLiveData =
                            viewModel.formState
                        mutableLiveData.value?.copy(auditStatus = 0)
                            ?.also { mutableLiveData.value = it }
                    }

                    else -> {
                        val form = activity.viewModel.formState.value
                        if (form != null) {
                            Logger2.info("jdoe checkValid", form.uscCode.toString())
                            // Checks are tested in list order, and the first false one shows its
                            // message and ends the click, so at most one toast appears. Together,
                            // the two length checks accept a uscCode of 15 to 18 characters:
                            // length 18 passes both, length 19 fails the first, and length 14
                            // fails the second.
                            val list = listOf(
                                Pair(
                                    form.businessLicenseId != null,
                                    "请上传营业执照照片"
                                ),
                                Pair(!form.companyName.isNullOrEmpty(), "请填写企业名称"),
                                Pair(!form.uscCode.isNullOrEmpty(), "请填写统一社会代码"),
                                Pair(
                                    !form.uscCode.isNullOrEmpty()
                                            && form.uscCode?.length!! < 19,
                                    "请填写正确的统一社会代码"
                                ),
                                Pair(
                                    !form.uscCode.isNullOrEmpty() && form.uscCode?.length!! > 14,
                                    "请填写正确的统一社会代码"
                                ),
                                Pair(!form.cityName.isNullOrEmpty(), "请选择经营城市"),
                                Pair(!form.contactPhone.isNullOrEmpty(), "请填写正确的手机号"),
                                Pair(
                                    !form.useCarRequirement.isNullOrEmpty(),
                                    "请填写用车需求"
                                )
                            )
                            for (pair in list) {
                                val first = pair
                                if (!first.component1()) {
                                    activity.showToast(first.component2() as String)
                                    return
                                }
                            }
                            // Submission runs only when the form is non-null and every check
                            // passes. It is launched in the activity's lifecycleScope, so it is
                            // cancelled if the activity is destroyed.
                            activity.lifecycleScope.launch {
                                EnterpriseUseCarCommitCoroutine(activity)
                            }
                        }
                    }
                }
            }

            13 -> {
                val activity = target as SettingActivity
                val binding = argument as ActivitySettingBinding
                // The stored push flag defaults to true, so when nothing is stored, push counts as
                // on and the first click turns it off.
                val isOpenPushSound = MmkvStore.getBoolean("isOpenPush", defaultValue = true)
                if (isOpenPushSound) {
                    // Turning push off stops it, stores false for both the push flag and the
                    // push-sound flag, and unchecks the broadcast switch; turning it on restores
                    // neither the sound flag nor the switch.
                    PushRegistrationHelper.stopPush(activity)
                    MmkvStore.put(false, "isOpenPush")
                    binding.pushLabel.text = "已关闭"
                    MmkvStore.put(
                        false,
                        "isOpenPushSound"
                    )
                    binding.broadcastSwitch.isChecked = false
                } else {
                    // The alias task is launched before resumePush, but the coroutine may run
                    // after the lines below.
                    activity.lifecycleScope.launch {
                        activity.SettingAliasTask()
                    }
                    // Resumes push, posts an empty string to the holder under the updateRid key,
                    // then stores the flag as on and updates the label.
                    PushRegistrationHelper.resumePush(activity)
                    AppHelper.getOrCreate<String>("updateRid").post("")
                    MmkvStore.put(true, "isOpenPush")
                    binding.pushLabel.text = "已开启"
                }
            }

            14 -> {
                val ticket = target as DriverTicket?
                val holder = argument as DriverHolder
                // A null ticket makes the click do nothing.
                if (ticket != null) {
                    holder.listener.onItemClick(ticket)
                }
            }

            15 -> {
                val fragment = target as MineFragment
                val binding = argument as FragmentMineBinding
                // fragment.activity is null when the fragment is detached, and in that case no
                // screen is opened.
                val activity = fragment.activity
                if (activity != null) {
                    val intent = Intent()
                    intent.setClass(activity, InformationActivity::class.java)
                    // The head image is the shared element under the name avatar; the scene
                    // transition only animates if the opened screen gives a view the same
                    // transition name.
                    val makeSceneTransitionAnimation = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(
                            activity,
                            Pair.create<View, String>(binding.headImage, "avatar"),
                        )
                        .toBundle()
                    fragment.startActivity(intent, makeSceneTransitionAnimation)
                }
            }

            16 -> {
                val ticket = target as OrderTicket?
                val holder: OrderHolder = argument as OrderHolder
                // A null ticket makes the click do nothing.
                if (ticket != null) {
                    holder.onAgainClicked.invoke(ticket)
                }
            }

            else -> {
                val binding = target as OrderAddPricePopBinding
                val dialog = argument as AddPriceDialog
                // An empty price input shows a toast and leaves the dialog open; otherwise the
                // dialog confirms and is then dismissed.
                if (TextUtils.isEmpty(binding.priceInput.text)) {
                    dialog.context?.showContextToast("请填写加价金额")
                } else {
                    val selectedPrice = dialog.selectedPrice
                    val orderTax = dialog.orderTax
                    // When selectedPrice is 1 and an orderTax exists, the confirm callback gets
                    // the tax's total and tax amounts as strings and ignores the typed input;
                    // otherwise it gets the typed text and null.
                    if (selectedPrice != null && selectedPrice == 1 && orderTax != null) {
                        dialog.onConfirm?.invoke(
                            orderTax.totalAmount.toString(),
                            dialog.orderTax?.taxAmount.toString()
                        )
                    } else {
                        dialog.onConfirm?.invoke(binding.priceInput.text.toString(), null)
                    }
                    dialog.dismiss()
                }
            }
        }
    }
}
