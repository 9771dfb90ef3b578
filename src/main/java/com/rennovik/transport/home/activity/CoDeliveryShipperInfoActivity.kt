/*
 * Collects sender and receiver details for a co-delivery order. Names and phones can be typed or
 * picked from contacts, addresses come from an address-book screen, and each side has a two-way
 * service choice (home pickup or self-send, home delivery or self-receive). Typed text and choices
 * go into the view model's shipperInfoState. Collectors on that state then show or hide address
 * rows, swap radio icons and fill address text. The result launchers are registered in onCreate
 * before any click handler can launch them.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ActivityCodeliveryShipperInfoBinding
import com.rennovik.transport.home.model.AddressBookType
import com.rennovik.transport.home.model.CoDeliveryAddressBookContract
import com.rennovik.transport.home.model.CommonPickContactsContract
import com.rennovik.transport.home.model.ReceiverService
import com.rennovik.transport.home.model.SenderService
import com.rennovik.transport.home.vm.CoDeliveryShipperInfoViewModel
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ActivityResultHandler
import unnamed.ActivityResultHandler2
import unnamed.CoDeliveryTimePickerCoroutine
import unnamed.ShipperInfoActionListener
import unnamed.ShipperInfoClickListener
import unnamed.ShipperInfoObserverContinuation
import unnamed.confirmShipperInfo
import unnamed.setClickListener
import unnamed.showActivityToast

@Router(path = "/home/CoDeliveryShipperInfoActivity")
class CoDeliveryShipperInfoActivity : Hilt_CoDeliveryShipperInfoActivity() {

  /**
   * The sender and receiver address-book launchers use the same contract. Each hands its non-null
   * result to its own handler, so the receiver side is set apart only by its handler and the
   * EndAddress argument.
   */
  private lateinit var senderAddressBookLauncher: ActivityResultLauncher<AddressBookType>
  lateinit var receiverAddressBookLauncher: ActivityResultLauncher<AddressBookType>
  lateinit var senderContactsLauncher: ActivityResultLauncher<Unit>
  private lateinit var receiverContactsLauncher: ActivityResultLauncher<Unit>

  /**
   * The binding is inflated lazily on first access, which is the setContentView call in onCreate,
   * so the views exist before any listener is attached.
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

    // registerForActivityResult must be called before the activity reaches STARTED, so all four
    // launchers are registered first in onCreate. A null result shows the no-contact toast and
    // leaves the fields as they are.
    senderContactsLauncher = registerForActivityResult(CommonPickContactsContract(this)) { result ->
      result?.let {
        with(binding) {
          // Each setText fires the text-change listeners added below, so a picked contact reaches
          // the view model the same way as typed text.
          etSenderPhone.setText(it.phoneNumber)
          etSenderName.setText(it.name)
        }
      } ?: showActivityToast(getString(R.string.commonui_no_contact))
    }
    receiverContactsLauncher =
      registerForActivityResult(CommonPickContactsContract(this)) { result ->
        result?.let {
          with(binding) {
            etReceiverPhone.setText(it.phoneNumber)
            etReceiverName.setText(it.name)
          }
        } ?: showActivityToast(getString(R.string.commonui_no_contact))
      }

    // A null result, such as the user leaving the address book without choosing, is ignored, so
    // the current address stays.
    senderAddressBookLauncher = registerForActivityResult(CoDeliveryAddressBookContract()) {
      if (it != null) {
        ActivityResultHandler2(this, 1).onActivityResult(it)
      }
    }
    receiverAddressBookLauncher = registerForActivityResult(CoDeliveryAddressBookContract()) {
      if (it != null) {
        ActivityResultHandler(this, 1).onActivityResult(it)
      }
    }

    binding.apply {
      titleLayout.ivPublicBack.setClickListener {
        finish()
      }
      llSenderServiceHomePickup.setClickListener {
        // This guard keeps an existing HomePickup, with whatever it holds, from being replaced by
        // HomePickup(null) when the user taps the option that is already selected.
        if (viewModel.shipperInfoState.value.sender.senderService !is SenderService.HomePickup) {
          viewModel.updateSenderService(SenderService.HomePickup(null))
        }
      }
      llSenderServiceSelfSend.setOnClickListener(ShipperInfoActionListener(this@CoDeliveryShipperInfoActivity, 1))
      llSenderAddress.setClickListener {
        senderAddressBookLauncher.launch(AddressBookType.StartAddress)
      }
      tvSenderAddressBook.setClickListener {
        senderAddressBookLauncher.launch(AddressBookType.StartAddress)
      }
      flSenderContactsBook.setClickListener {
        senderContactsLauncher.launch(Unit)
      }
      // Null text is turned into an empty string, so the view model always gets a non-null name.
      etSenderName.addTextChangedListener(
        onTextChanged = { text, _, _, _ ->
          viewModel.updateSenderName(text?.toString() ?: "")
        }
      )
      etSenderPhone.addTextChangedListener(
        onTextChanged = { text, _, _, _ ->
          viewModel.updateSenderPhone(text?.toString() ?: "")
        }
      )
      llDeliverTime.setClickListener {
        // The picker gets the sender service as it is at tap time. A later change of service does
        // not reach a picker that is already open.
        lifecycleScope.launch {
          CoDeliveryTimePickerCoroutine(
            viewModel.shipperInfoState.value.sender.senderService, this@CoDeliveryShipperInfoActivity
          ).showCoDeliveryTimePicker()
        }
      }
      llReceiverServiceHomeDelivery.setOnClickListener(ShipperInfoClickListener(this@CoDeliveryShipperInfoActivity, 3))
      llReceiverServiceSelfReceive.setClickListener {
        // Switching to SelfReceive preselects the first allocation point. If the list is null or
        // empty, the service holds null.
        if (viewModel.shipperInfoState.value.receiver.receiverService !is ReceiverService.SelfReceive) {
          viewModel.updateReceiverService(
            ReceiverService.SelfReceive(viewModel.allocationPointsState.value?.firstOrNull())
          )
        }
      }
      llReceiverAddress.setClickListener {
        receiverAddressBookLauncher.launch(AddressBookType.EndAddress)
      }
      tvReceiverAddressBook.setClickListener {
        receiverAddressBookLauncher.launch(AddressBookType.EndAddress)
      }
      flReceiverContactsBook.setClickListener {
        receiverContactsLauncher.launch(Unit)
      }
      etReceiverName.addTextChangedListener(
        onTextChanged = { text, _, _, _ ->
          viewModel.updateReceiverName(text?.toString() ?: "")
        }
      )
      etReceiverPhone.addTextChangedListener(
        onTextChanged = { text, _, _, _ ->
          viewModel.updateReceiverPhone(text?.toString() ?: "")
        }
      )
      // Confirmation runs in lifecycleScope, so it is cancelled if the activity is destroyed while
      // it is suspended.
      btnConfirmShipperInfo.setClickListener {
        lifecycleScope.launch { confirmShipperInfo(this@CoDeliveryShipperInfoActivity) }
      }
    }

    // Each collector maps the state to one slice, and distinctUntilChanged means views are touched
    // only when that slice changes. For example, typing a sender name leaves senderService equal,
    // so this collector does not run again.
    lifecycleScope.launch {
      viewModel.shipperInfoState
        .map { it.sender.senderService }
        .distinctUntilChanged()
        .collect {
          with(binding) {
            // Any other SenderService value leaves the address row and icons as they are.
            when (it) {
              is SenderService.SelfSend -> {
                llSenderAddress.isVisible = false
                ivSenderServiceHomePickup.updateRadioIcon(selected = false)
                ivSenderServiceSelfSend.updateRadioIcon(selected = true)
              }

              is SenderService.HomePickup -> {
                llSenderAddress.isVisible = true
                ivSenderServiceHomePickup.updateRadioIcon(selected = true)
                ivSenderServiceSelfSend.updateRadioIcon(selected = false)
              }

              else -> Unit
            }
          }
        }
    }
    lifecycleScope.launch {
      viewModel.shipperInfoState
        .map { it.receiver.receiverService }
        .distinctUntilChanged()
        .collect {
          with(binding) {
            // This mirrors the sender collector. Self-receive hides the receiver address row,
            // because no receiver address is used then.
            when (it) {
              is ReceiverService.SelfReceive -> {
                llReceiverAddress.isVisible = false
                ivReceiverServiceHomeDelivery.updateRadioIcon(selected = false)
                ivReceiverServiceSelfReceive.updateRadioIcon(selected = true)
              }

              is ReceiverService.HomeDelivery -> {
                llReceiverAddress.isVisible = true
                ivReceiverServiceHomeDelivery.updateRadioIcon(selected = true)
                ivReceiverServiceSelfReceive.updateRadioIcon(selected = false)
              }

              else -> Unit
            }
          }
        }
    }
    // The address texts are written again on every distinct receiver value, not only when the
    // address changes.
    lifecycleScope.launch {
      viewModel.shipperInfoState
        .map { it.receiver }
        .distinctUntilChanged()
        .collect {
          with(binding) {
            tvReceiverAddressName.text = it.addressName
            tvReceiverAddressDetail.text = it.addressDetail
          }
        }
    }
    lifecycleScope.launch {
      viewModel.shipperInfoState
        .map { it.sender }
        .distinctUntilChanged()
        .collect {
          with(binding) {
            tvSenderAddressName.text = it.addressName
            tvSenderAddressDetail.text = it.addressDetail
          }
        }
    }
    // These collectors use plain lifecycleScope.launch, so they keep collecting while the activity
    // is stopped and end only when it is destroyed.
    lifecycleScope.launch {
      ShipperInfoObserverContinuation(this@CoDeliveryShipperInfoActivity).invoke()
    }
  }

  /**
   * Exactly one icon in each pair is set to selected, so each service pair acts as a radio group.
   */
  private fun AppCompatImageView.updateRadioIcon(selected: Boolean) {
    if (selected) {
      setImageResource(R.drawable.ic_radio_selected)
    } else {
      setImageResource(R.drawable.ic_radio_unselected)
    }
  }

  companion object {
    const val DEFAULT_FLAG = 0
  }
}
