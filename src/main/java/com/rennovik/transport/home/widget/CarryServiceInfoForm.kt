/*
 * Compound view for the carry-service options at one address. Its init block inflates the layout
 * into this FrameLayout and keeps the binding. bindAddress shows the address with a load or unload
 * tag, and setCarryTypeClickListener turns option taps into CarryServiceType values for the
 * caller. setCarryServiceInfo then shows a chosen value back as selection state. Taps only pass a
 * value to the callback, and selection states change only through setCarryServiceInfo.
 */
package com.rennovik.transport.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.LayoutCarryServiceInfoFormBinding
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.CarryServiceType
import com.rennovik.transport.home.model.FloorCarryType
import unnamed.setOnClick

class CarryServiceInfoForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun bindAddress(addressType: Int, address: AddressLocationModel) {
        viewBinding.tvAddress.text = address.addressName
        // A type that matches neither branch still sets the address text but leaves the prefix tag
        // as it was last set.
        when (addressType) {
            FromType.Load -> {
                viewBinding.tvAddressPrefix.apply {
                    text = "装"
                    setBackgroundResource(R.drawable.bg_load_address_prefix)
                }
            }
            FromType.Unload -> {
                viewBinding.tvAddressPrefix.apply {
                    text = "卸"
                    setBackgroundResource(R.drawable.bg_unload_address_prefix)
                }
            }
        }
    }

    fun setCarryTypeClickListener(action: (CarryServiceType) -> Unit) {
        viewBinding.apply {
            tvNoCarry.setOnClick { action(CarryServiceType.NoCarry) }
            tvNeedCarry.setOnClick { action(CarryServiceType.NeedCarry) }
            // The general floor-carry option reports Elevator as its floor choice, the same value
            // the elevator button sends.
            tvFloorCarry.setOnClick { action(CarryServiceType.FloorCarry(FloorCarryType.Elevator)) }
            tvFloorCarryElevator.setOnClick {
                action(
                    CarryServiceType.FloorCarry(FloorCarryType.Elevator)
                )
            }

            tvFloorCarry2.setOnClick { action(CarryServiceType.FloorCarry(FloorCarryType.SecondFloor)) }
            tvFloorCarry3.setOnClick { action(CarryServiceType.FloorCarry(FloorCarryType.ThirdFloor)) }
            tvFloorCarry4.setOnClick { action(CarryServiceType.FloorCarry(FloorCarryType.ForthFloor)) }
            tvFloorCarry5.setOnClick { action(CarryServiceType.FloorCarry(FloorCarryType.FifthFloor)) }
            tvFloorCarry6.setOnClick { action(CarryServiceType.FloorCarry(FloorCarryType.SixthFloor)) }
        }
    }

    fun setLargeCargoNum(num: Int) {
        // The stepper takes a string, so for example 3 is shown as "3".
        viewBinding.nsLargeCargo.setStepperValue(num.toString())
    }

    fun setCarryServiceInfo(carryInfo: CarryServiceType) {
        // NoCarry and NeedCarry are compared by equality, but FloorCarry is matched by type, so
        // any floor choice selects tvFloorCarry.
        val isNoCarry = carryInfo == CarryServiceType.NoCarry
        viewBinding.tvNoCarry.isSelected = isNoCarry
        val isNeedCarry = carryInfo == CarryServiceType.NeedCarry
        viewBinding.tvNeedCarry.isSelected = isNeedCarry
        val isFloorCarry = carryInfo is CarryServiceType.FloorCarry
        viewBinding.tvFloorCarry.isSelected = isFloorCarry
        val llFloorCarry = viewBinding.llFloorCarry
        // For example, FloorCarry(ThirdFloor) shows llFloorCarry, selects tvFloorCarry and
        // tvFloorCarry3, and clears the other five floor options.
        if (isFloorCarry) {
            val floorCarryOption = (carryInfo as CarryServiceType.FloorCarry).type
            llFloorCarry.visibility = View.VISIBLE
            val isElevatorOption = floorCarryOption == FloorCarryType.Elevator
            viewBinding.tvFloorCarryElevator.isSelected = isElevatorOption
            val isSecondFloor = floorCarryOption == FloorCarryType.SecondFloor
            viewBinding.tvFloorCarry2.isSelected = isSecondFloor
            val isThirdFloor = floorCarryOption == FloorCarryType.ThirdFloor
            viewBinding.tvFloorCarry3.isSelected = isThirdFloor
            val isForthFloor = floorCarryOption == FloorCarryType.ForthFloor
            viewBinding.tvFloorCarry4.isSelected = isForthFloor
            val isFifthFloor = floorCarryOption == FloorCarryType.FifthFloor
            viewBinding.tvFloorCarry5.isSelected = isFifthFloor
            val isSixthFloor = floorCarryOption == FloorCarryType.SixthFloor
            viewBinding.tvFloorCarry6.isSelected = isSixthFloor
        } else {
            // Hiding the row leaves the floor options' selected states unchanged from the last
            // floor-carry call.
            llFloorCarry.visibility = View.GONE
        }
    }

    /**
     * Assigned once in init, and every public method relies on it.
     */
    val viewBinding: LayoutCarryServiceInfoFormBinding

    init {
        // Inflating against this parent with attachToRoot false still gives the root this
        // FrameLayout's layout params from the XML; addView then attaches it.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_carry_service_info_form,this,false)
        addView(root)

        viewBinding = LayoutCarryServiceInfoFormBinding.bind(root)

        // The cast requires that the view be created with an AppCompatActivity context; with any
        // other context the cast throws on tap.
        viewBinding.tvLargeCargo.setOnClick {
            RouteStickerDialog()
                .show(context as AppCompatActivity)
        }

    }

    companion object {
        const val defaultValue = 0
    }
}
