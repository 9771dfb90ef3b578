/*
 * Opens three router-addressed selector screens and turns each screen's activity result back into
 * a nullable cargo model for the caller's lambda. Cargo and co-delivery selection send the current
 * cargo under KEY_SELECTED_CARGO_INFO. Joint selection sends a JointCargoInfoSelectorInput under
 * KEY_CARGO_SELECTOR_INPUT. All three read the answer from KEY_SELECTED_CARGO_INFO.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.didi.drouter.router.RouterCallback
import unnamed.Router

class CargoInfoContract {
    companion object {
        /**
         * This shared key carries the cargo into the cargo and co-delivery selectors and carries
         * the chosen cargo back from all three selectors.
         */
        const val KEY_SELECTED_CARGO_INFO = "__KEY_SELECTED_CARGO_INFO"
        fun launchForCargo(
            activity: Activity,
            cargoInfo: CargoInfoUiModel?,
            callback: (CargoInfoUiModel?) -> Unit
        ) {
            Router.build("/home/CargoInfoSelectorActivity")
                .putExtra(KEY_SELECTED_CARGO_INFO, cargoInfo)
                .start(activity, object : RouterCallback.ActivityCallback() {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // The callback gets null when the result is not RESULT_OK and also when
                        // the returned Intent is null or lacks the extra, so a cancel and an empty
                        // result look the same to callers.
                        callback(data.takeIf { resultCode == Activity.RESULT_OK }
                            ?.getParcelableExtra<CargoInfoUiModel>(KEY_SELECTED_CARGO_INFO))
                    }
                })
        }

        fun launchForCoDelivery(
            activity: Activity,
            cargoInfo: CargoInfoUiModel?,
            callback: (CargoInfoUiModel?) -> Unit
        ) {
            // Follows the same flow as launchForCargo but routes to the co-delivery selector path.
            Router.build("/home/CoDeliveryCargoInfoSelectorActivity")
                .putExtra(KEY_SELECTED_CARGO_INFO, cargoInfo)
                .start(activity, object : RouterCallback.ActivityCallback() {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        callback(data.takeIf { resultCode == Activity.RESULT_OK }
                            ?.getParcelableExtra<CargoInfoUiModel>(KEY_SELECTED_CARGO_INFO))
                    }
                })
        }

        /**
         * This key is used only for the joint selector's input; that selector's result still comes
         * back under KEY_SELECTED_CARGO_INFO.
         */
        const val KEY_CARGO_SELECTOR_INPUT = "__KEY_CARGO_SELECTOR_INPUT"
        fun launchForJoint(
            activity: Activity,
            input: JointCargoInfoSelectorInput,
            callback: (CargoInfoUiModel?) -> Unit
        ) {
            Router.build("/home/JointCargoInfoSelectorActivity")
                .putExtra(KEY_CARGO_SELECTOR_INPUT, input)
                .start(activity, object : RouterCallback.ActivityCallback() {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        callback(data.takeIf { resultCode == Activity.RESULT_OK }
                            ?.getParcelableExtra<CargoInfoUiModel>(KEY_SELECTED_CARGO_INFO))
                    }
                })
        }
    }

    /**
     * Input for the joint selector: the preselected cargo plus caps on weight, volume and count,
     * any of which may be null.
     */
    data class JointCargoInfoSelectorInput(
        val cargoInfo: CargoInfoUiModel?,
        val maxWeight: Double?,
        val maxVolume: Double?,
        val maxNumber: Int?,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<JointCargoInfoSelectorInput> {
            override fun createFromParcel(parcel: Parcel): JointCargoInfoSelectorInput {
                // Each field is preceded by an int flag, where 0 means null with nothing following
                // and any other value means the field's value comes next. For example, a null
                // cargo with maxWeight 2.5 reads 0, then 1, then 2.5. The order must match
                // writeToParcel.
                return JointCargoInfoSelectorInput(
                    parcel.readInt().takeIf { it != 0 }?.run {
                        CargoInfoUiModel.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
                    parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                )
            }

            override fun newArray(size: Int): Array<JointCargoInfoSelectorInput?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a 1 or 0 presence flag before each field in the fixed order cargo, weight,
         * volume, number, so a null field takes one int and a present field takes the flag plus
         * its value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            cargoInfo.also {
                if (it == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            maxWeight.also {
                if (it == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            maxVolume.also {
                if (it == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeDouble(it)
                }
            }
            maxNumber.also {
                if (it == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }
    }
}
