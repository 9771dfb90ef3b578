/*
 * Bottom dialog for picking one city. It reads a region list from its arguments, feeds the
 * provinces into a CityLayout, and stores each reported city and province name and code in its
 * public fields. Confirm passes those four values to cityPickListener and dismisses; cancel just
 * dismisses. Without the argument list the dialog dismisses itself at once. onDestroyView clears
 * the listener and binding, so the listener must be set again for a new view.
 */
package com.rennovik.transport.mine.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rennovik.core.ui.widget.BottomDialogFragment
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.mine.databinding.LayoutSelectCityBottomDialogBinding

import java.util.ArrayList

import unnamed.bindClick

/**
 * 单选城市
 */
class SelectCityBottomDialog : BottomDialogFragment() {

	var selectedProvinceName = ""
	var selectedProvinceCode = ""
	var selectedCityName = ""
	var selectedCityCode = ""

	/**
	 * Lazy, so the arguments are read on first use in onViewCreated.
	 */
	private val cityDataArg: ArrayList<Region>? by lazy {
		arguments?.getParcelableArrayList(ARG_KEY)
	}

	private var binding: LayoutSelectCityBottomDialogBinding? = null

	var cityPickListener: ((cityCode: String, cityName: String,
									provinceCode: String, provinceName: String) -> Unit)? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val inflated = LayoutSelectCityBottomDialogBinding.inflate(inflater, container, false)
		binding = inflated
		return inflated.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		cityPickListener = null
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val citys = cityDataArg ?: run {
			dismissAllowingStateLoss()
			return
		}
		var selectedProvinceIndex = DEFAULT_INDEX
		binding?.let {
			it.tvConfirm.bindClick {
				// The order is city code, city name, province code, province name, which differs
				// from the order the layout reports them.
				cityPickListener?.invoke(selectedCityCode,selectedCityName,selectedProvinceCode,selectedProvinceName)
				dismiss()
			}
			it.tvCancel.bindClick {
				dismissAllowingStateLoss()
			}
			it.cityLayout.setOnRegionClickListener { region, cityName, cityCode, provinceName, provinceCode ->
				region?.copy(cityName = cityName)
				region?.copy(cityCode = cityCode)
				region?.copy(provinceName = provinceName)
				region?.copy(provinceCode = provinceCode)
				selectedCityName = cityName
				selectedCityCode = cityCode
				selectedProvinceName = provinceName
				selectedProvinceCode = provinceCode
			}
			// The region listener is set above before the lists are filled, because updateRegions
			// below reports the default city at once.
			it.cityLayout.provinceAdapter.items.clear()
			citys.forEachIndexed { i, region ->
				region.isProvince = true
				// The last province marked picked wins; with none, index 0 is used.
				if (region.isPicked) selectedProvinceIndex = i
				it.cityLayout.provinceAdapter.items.add(region)
			}
			// The chosen province is marked picked and its cities loaded, which fills the selected
			// fields through the listener. An empty list leaves both columns empty, and confirm
			// then sends the fields' current values.
			citys.getOrNull(selectedProvinceIndex)?.let { region ->
				region.isPicked = true
				it.cityLayout.updateRegions(region.list)
			}
			it.cityLayout.provinceAdapter.notifyDataSetChanged()
		}
	}
	
	companion object {
		
		private const val ARG_KEY = "__cityData"
		const val DEFAULT_INDEX = 0
		
	}

}
