/*
 * Shows a fleet's name and charging-standards text in a bottom dialog. Launcher.show packs both
 * strings into the arguments and shows the dialog under a fixed tag. onViewCreated reads them back
 * into the text views, and both the close icon and the confirm button dismiss the dialog.
 */
package com.rennovik.transport.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.rennovik.core.ui.widget.BottomDialogFragment
import com.rennovik.transport.home.databinding.LayoutCodeliveryFleetChargingStandardsBinding
import unnamed.onClick

class CoDeliveryFleetChargingStandardsDialog : BottomDialogFragment() {

    private var binding: LayoutCodeliveryFleetChargingStandardsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // The binding is held until onDestroyView clears it, so views are touched only while the
        // view exists.
        binding = LayoutCodeliveryFleetChargingStandardsBinding.inflate(inflater, container, false)
        
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.ivClose.onClick {
                dismissAllowingStateLoss()
            }

            val fleetName = arguments?.getString(KEY_FLEET_NAME)
            // If the key is missing, the text is set to null, which leaves the view empty.
            binding.tvFleetName.text = fleetName

            val chargingStandards = arguments?.getString(KEY_CHARGING_STANDARDS_CONTENT)
            binding.tvChargingStandards.text = chargingStandards

            binding.tvConfirm.onClick {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object Launcher {
        const val INDEX = 0
        private const val KEY_FLEET_NAME = "__KEY_FLEET_NAME"
        private const val KEY_CHARGING_STANDARDS_CONTENT = "__KEY_CHARGING_STANDARDS_CONTENT"
        /**
         * Building the dialog through this function is what supplies its arguments; a dialog
         * created any other way shows empty fleet and standards text.
         */
        fun show(manager: FragmentManager, fleetName: String, chargingStandards: String) {
            CoDeliveryFleetChargingStandardsDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_FLEET_NAME, fleetName)
                    putString(KEY_CHARGING_STANDARDS_CONTENT, chargingStandards)
                }
            }.show(
                manager,
                "CoDeliveryFleetChargingStandardsDialog"
            )
        }
    }
}
