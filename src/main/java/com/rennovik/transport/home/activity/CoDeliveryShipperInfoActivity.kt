package com.rennovik.transport.home.activity

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ActivityCodeliveryShipperInfoBinding
import com.rennovik.transport.home.model.AddressBookType
import com.rennovik.transport.home.model.CoDeliveryAddressBookContract
import com.rennovik.transport.home.model.CommonPickContactsContract
import com.rennovik.transport.home.vm.CoDeliveryShipperInfoViewModel
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.setClickListener

@Router(path = "/home/CoDeliveryShipperInfoActivity")
class CoDeliveryShipperInfoActivity : Hilt_CoDeliveryShipperInfoActivity() {

  private lateinit var senderAddressBookLauncher: ActivityResultLauncher<AddressBookType>
  private lateinit var receiverAddressBookLauncher: ActivityResultLauncher<AddressBookType>
  private lateinit var senderContactsLauncher: ActivityResultLauncher<Unit>
  private lateinit var receiverContactsLauncher: ActivityResultLauncher<Unit>

  /**
   * The binding is inflated lazily on first access, which is the setContentView call in onCreate.
   */
  val binding by lazy {
    ActivityCodeliveryShipperInfoBinding.inflate(
      layoutInflater
    )
  }
  val viewModel: CoDeliveryShipperInfoViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // Launchers must be registered before the activity reaches STARTED, so they are created here
    // in onCreate. Sender and receiver each get their own launcher so every callback knows which
    // fields to fill.
    senderContactsLauncher = registerForActivityResult(CommonPickContactsContract(this)) { result ->
      result.onSuccess {
        with(binding) {
          // setText fires the text watchers registered below, so the picked contact reaches the
          // view model through UpdateSenderPhone and UpdateSenderName, not through a direct
          // dispatch.
          etSenderPhone.setText(it.phone)
          etSenderName.setText(it.name)
        }
      }.onFailure {
        // Only these two failures show a toast. Any other exception is dropped without feedback.
        when (it) {
          is NoPermissionException -> toastCenter(R.string.commonui_no_contact_permission)
          is NoContactsException -> toastCenter(R.string.commonui_no_contact)
        }
      }
    }
    receiverContactsLauncher =
      registerForActivityResult(CommonPickContactsContract(this)) { result ->
        result.onSuccess {
          with(binding) {
            // setText fires the receiver text watchers, which dispatch UpdateReceiverPhone and
            // UpdateReceiverName for the picked contact.
            etReceiverPhone.setText(it.phone)
            etReceiverName.setText(it.name)
          }
        }.onFailure {
          when (it) {
            is NoPermissionException -> toastCenter(R.string.commonui_no_contact_permission)
            is NoContactsException -> toastCenter(R.string.commonui_no_contact)
          }
        }
      }

    senderAddressBookLauncher = registerForActivityResult(CoDeliveryAddressBookContract()) {
      // A null result dispatches nothing, so the current sender address stays as it was.
      if (it != null) {
        viewModel.dispatch(action = UpdateSenderAddress(it))
      }
    }
    receiverAddressBookLauncher = registerForActivityResult(CoDeliveryAddressBookContract()) {
      // A null result leaves the current receiver address unchanged.
      if (it != null) {
        viewModel.dispatch(action = UpdateReceiverAddress(it))
      }
    }

    binding.apply {
      titleLayout.ivPublicBack.setClickListener {
        finish()
      }
      llSenderServiceHomePickup.setClickListener {
        viewModel.dispatch(action = SelectSenderService(ServiceType.HomePickup))
      }
      llSenderServiceSelfSend.setClickListener {
        viewModel.dispatch(action = SelectSenderService(ServiceType.SelfSend))
      }
      llSenderAddress.setClickListener {
        // The address row and the address-book label both open the same SHIPPER picker.
        senderAddressBookLauncher.launch(AddressBookType.SHIPPER)
      }
      tvSenderAddressBook.setClickListener {
        senderAddressBookLauncher.launch(AddressBookType.SHIPPER)
      }
      flSenderContactsBook.setClickListener {
        senderContactsLauncher.launch(Unit)
      }
      etSenderName.addTextChangedListener(
        onTextChanged = { text, _, _, _ ->
          viewModel.dispatch(
            action = UpdateSenderName(text?.toString() ?: "")
          )
        }
      )
      etSenderPhone.addTextChangedListener(
        onTextChanged = { text, _, _, _ ->
          viewModel.dispatch(
            action = UpdateSenderPhone(text?.toString() ?: "")
          )
        }
      )
      llDeliverTime.setClickListener {
        viewModel.dispatch(action = SelectPickupTime)
      }
      llReceiverServiceHomeDelivery.setClickListener {
        viewModel.dispatch(action = SelectReceiverService(ServiceType.HomeDelivery))
      }
      llReceiverServiceSelfReceive.setClickListener {
        viewModel.dispatch(action = SelectReceiverService(ServiceType.SelfReceive))
      }
      llReceiverAddress.setClickListener {
        // The address row and the address-book label both open the same RECEIVER picker.
        receiverAddressBookLauncher.launch(AddressBookType.RECEIVER)
      }
      tvReceiverAddressBook.setClickListener {
        receiverAddressBookLauncher.launch(AddressBookType.RECEIVER)
      }
      flReceiverContactsBook.setClickListener {
        receiverContactsLauncher.launch(Unit)
      }
      etReceiverName.addTextChangedListener(
        onTextChanged = { text, _, _, _ ->
          viewModel.dispatch(
            action = UpdateReceiverName(text?.toString() ?: "")
          )
        }
      )
      etReceiverPhone.addTextChangedListener(
        onTextChanged = { text, _, _, _ ->
          viewModel.dispatch(
            action = UpdateReceiverPhone(text?.toString() ?: "")
          )
        }
      )
      btnConfirmShipperInfo.setClickListener {
        viewModel.dispatch(action = ConfirmShipperInfo(this@CoDeliveryShipperInfoActivity))
      }
    }

    // distinctUntilChanged limits view updates to real changes of the sender service, not every
    // state emission.
    lifecycleScope.launch {
      viewModel.state()
        .map { it.selectedSenderService }
        .distinctUntilChanged()
        .collect {
          with(binding) {
            when (it) {
              ServiceType.SelfSend -> {
                llSenderAddress.gone()
                ivSenderServiceHomePickup.updateRadioIcon(selected = false)
                ivSenderServiceSelfSend.updateRadioIcon(selected = true)
              }

              ServiceType.HomePickup -> {
                llSenderAddress.visible()
                ivSenderServiceHomePickup.updateRadioIcon(selected = true)
                ivSenderServiceSelfSend.updateRadioIcon(selected = false)
              }

              else -> Unit
            }
          }
        }
    }
    lifecycleScope.launch {
      viewModel.state()
        .map { it.selectedReceiverService }
        .distinctUntilChanged()
        .collect {
          with(binding) {
            when (it) {
              ServiceType.SelfReceive -> {
                llReceiverAddress.visible()
                ivReceiverServiceHomeDelivery.updateRadioIcon(selected = false)
                ivReceiverServiceSelfReceive.updateRadioIcon(selected = true)
              }

              ServiceType.HomeDelivery -> {
                llReceiverAddress.gone()
                ivReceiverServiceHomeDelivery.updateRadioIcon(selected = true)
                ivReceiverServiceSelfReceive.updateRadioIcon(selected = false)
              }

              else -> Unit
            }
          }
        }
    }
    lifecycleScope.launch {
      viewModel.state()
        .map { it.receiver.address }
        .distinctUntilChanged()
        .collect {
          with(binding) {
            tvReceiverAddressName.text = it.addressName
            tvReceiverAddressDetail.text = it.addressDetail
            tvReceiverAddressBook.text = it.receiverAddressBook
          }
        }
      viewModel.state()
        .map { it.sender.address }
        .distinctUntilChanged()
        .collect {
          with(binding) {
            tvSenderAddressName.text = it.addressName
            tvSenderAddressDetail.text = it.addressDetail
            tvSenderAddressBook.text = it.senderAddressBook
          }
        }
      viewModel.state()
        .map { it.deliveryTimeRangeText }
        .distinctUntilChanged()
        .collect {
          binding.tvDeliveryTime.text = it
        }
    }
  }

  /**
   * Sets only the drawable. Callers pass opposite values to the two icons of a pair so that
   * exactly one shows as selected.
   */
  private fun AppCompatImageView.updateRadioIcon(selected: Boolean) {
    if (selected) {
      setImageResource(R.drawable.ic_radio_selected)
    } else {
      setImageResource(R.drawable.ic_radio_unselected)
    }
  }
}
