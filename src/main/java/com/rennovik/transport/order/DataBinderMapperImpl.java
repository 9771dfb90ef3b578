/*
 * Tells the data binding library which generated binding class belongs to each of this module's
 * sixteen layouts. getDataBinder turns a layout resource id into a local index from 1 to 16
 * through layoutIds. It then checks the root view's tag against the expected "layout/<name>_0"
 * string before building the binding. getLayoutId does the reverse lookup from a tag to a resource
 * id, and convertBrIdToString names bindable property ids. collectDependencies returns the mappers
 * of four other modules for the library to consult as well, and all static tables are filled once
 * at class load and only read afterwards.
 */
package com.rennovik.transport.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.order.databinding.ActivityOrderDetailBindingImpl;
import com.rennovik.transport.order.databinding.ActivityPaymentDetailBindingImpl;
import com.rennovik.transport.order.databinding.FragmentOrderFilterListBindingImpl;
import com.rennovik.transport.order.databinding.FragmentOrderMainBindingImpl;
import com.rennovik.transport.order.databinding.FragmentOrderSubBindingImpl;
import com.rennovik.transport.order.databinding.ItemDestBindingImpl;
import com.rennovik.transport.order.databinding.ItemOrderBindingImpl;
import com.rennovik.transport.order.databinding.ItemRefundDetailBindingImpl;
import com.rennovik.transport.order.databinding.OrderBaseInfoBindingImpl;
import com.rennovik.transport.order.databinding.OrderCostInfoBindingImpl;
import com.rennovik.transport.order.databinding.OrderDriverInfoBindingImpl;
import com.rennovik.transport.order.databinding.OrderFilterDetailBindingImpl;
import com.rennovik.transport.order.databinding.OrderFilterHeaderBindingImpl;
import com.rennovik.transport.order.databinding.OrderItemBaseInfoBindingImpl;
import com.rennovik.transport.order.databinding.OrderItemDetailsDestBindingImpl;
import com.rennovik.transport.order.databinding.OrderItemMapInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ValueUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * SparseIntArray.get returns 0 for a missing key, which is why local indices start at 1: a 0
	 * means the layout does not belong to this module.
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(16);
	static {
		// Each value here must equal the matching case number in the getDataBinder switch, or the
		// wrong binding class would be built.
		layoutIds.put(R.layout.activity_order_detail, 1);
		layoutIds.put(R.layout.activity_payment_detail, 2);
		layoutIds.put(R.layout.fragment_order_filter_list, 3);
		layoutIds.put(R.layout.fragment_order_main, 4);
		layoutIds.put(R.layout.fragment_order_sub, 5);
		layoutIds.put(R.layout.item_dest, 6);
		layoutIds.put(R.layout.item_order, 7);
		layoutIds.put(R.layout.item_refund_detail, 8);
		layoutIds.put(R.layout.order_base_info, 9);
		layoutIds.put(R.layout.order_cost_info, 10);
		layoutIds.put(R.layout.order_driver_info, 11);
		layoutIds.put(R.layout.order_filter_detail, 12);
		layoutIds.put(R.layout.order_filter_header, 13);
		layoutIds.put(R.layout.order_item_base_info, 14);
		layoutIds.put(R.layout.order_item_details_dest, 15);
		layoutIds.put(R.layout.order_item_map_info, 16);
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// For example, R.layout.item_order gives 7, while a layout from another module gives 0 and
		// falls through to return null.
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// The layout id was recognised, so a view without a tag cannot be matched to its
			// binding, and this throws instead of returning null.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  1: {
					// Only the exact tag string for this layout is accepted. Any other tag, such
					// as one with a different numeric suffix, reaches the IllegalArgumentException
					// below.
					if("layout/activity_order_detail_0".equals(tag)) {
						return new ActivityOrderDetailBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for activity_order_detail is invalid. Received: ", tag));
				}
				case  2: {
					if("layout/activity_payment_detail_0".equals(tag)) {
						return new ActivityPaymentDetailBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for activity_payment_detail is invalid. Received: ", tag));
				}
				case  3: {
					if("layout/fragment_order_filter_list_0".equals(tag)) {
						return new FragmentOrderFilterListBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for fragment_order_filter_list is invalid. Received: ", tag));
				}
				case  4: {
					if("layout/fragment_order_main_0".equals(tag)) {
						return new FragmentOrderMainBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for fragment_order_main is invalid. Received: ", tag));
				}
				case  5: {
					if("layout/fragment_order_sub_0".equals(tag)) {
						return new FragmentOrderSubBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for fragment_order_sub is invalid. Received: ", tag));
				}
				case  6: {
					if("layout/item_dest_0".equals(tag)) {
						return new ItemDestBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for item_dest is invalid. Received: ", tag));
				}
				case  7: {
					if("layout/item_order_0".equals(tag)) {
						return new ItemOrderBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for item_order is invalid. Received: ", tag));
				}
				case  8: {
					if("layout/item_refund_detail_0".equals(tag)) {
						return new ItemRefundDetailBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for item_refund_detail is invalid. Received: ", tag));
				}
				case  9: {
					if("layout/order_base_info_0".equals(tag)) {
						return new OrderBaseInfoBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for order_base_info is invalid. Received: ", tag));
				}
				case  10: {
					if("layout/order_cost_info_0".equals(tag)) {
						return new OrderCostInfoBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for order_cost_info is invalid. Received: ", tag));
				}
				case  11: {
					if("layout/order_driver_info_0".equals(tag)) {
						return new OrderDriverInfoBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for order_driver_info is invalid. Received: ", tag));
				}
				case  12: {
					if("layout/order_filter_detail_0".equals(tag)) {
						return new OrderFilterDetailBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for order_filter_detail is invalid. Received: ", tag));
				}
				case  13: {
					if("layout/order_filter_header_0".equals(tag)) {
						return new OrderFilterHeaderBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for order_filter_header is invalid. Received: ", tag));
				}
				case  14: {
					if("layout/order_item_base_info_0".equals(tag)) {
						return new OrderItemBaseInfoBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for order_item_base_info is invalid. Received: ", tag));
				}
				case  15: {
					if("layout/order_item_details_dest_0".equals(tag)) {
						return new OrderItemDetailsDestBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for order_item_details_dest is invalid. Received: ", tag));
				}
				case  16: {
					if("layout/order_item_map_info_0".equals(tag)) {
						return new OrderItemMapInfoBindingImpl(view, component);
					}
					throw new IllegalArgumentException(ValueUtils.concat("The tag for order_item_map_info is invalid. Received: ", tag));
				}
			}
		}
		// Null tells the caller that this mapper does not know the layout, so it can try another
		// one.
		return null;
	}

	/**
	 * Handles the case where a layout has several root views. No layout here is built this way:
	 * for a known id it only requires a tag on the first view, and it returns null in every case.
	 */
	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Checking for an empty array first keeps views[0] from throwing an index error.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public final int getLayoutId(String tag) {
		// A null tag gives 0, the same result as a tag that is not in the table.
		if(tag == null) {
			return 0;
		}
		// The null check is needed because auto-unboxing a missing Integer would throw.
		// "layout/item_order_0" gives R.layout.item_order, while "layout/item_order_1" gives 0.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public final String convertBrIdToString(int localId) {
		// SparseArray.get returns null for any id outside 0 to 25.
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		// The capacity of 4 matches the four mappers added below.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.rennovik.core.net.DataBinderMapperImpl());
		result.add(new com.rennovik.core.pay.DataBinderMapperImpl());
		result.add(new com.rennovik.core.ui.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Maps bindable property ids to their names: 0 is the catch-all "_all" entry and the rest run
	 * 1 to 25 in name order. These ids must stay the same as the ones used when the bindings set
	 * variables.
	 */
	public static final class InnerBrLookup {
		public static final SparseArray<String> sKeys = new SparseArray<String>(26);
		static {
			sKeys.put(0, "_all");
			sKeys.put(1, "address");
			sKeys.put(2, "bean");
			sKeys.put(3, "businessTypeList");
			sKeys.put(4, "carNo");
			sKeys.put(5, "dest");
			sKeys.put(6, "destBean");
			sKeys.put(7, "driverOrTel");
			sKeys.put(8, "endTime");
			sKeys.put(9, "filterTicket");
			sKeys.put(10, "invoiceFlag");
			sKeys.put(11, "invoicingList");
			sKeys.put(12, "isReceiver");
			sKeys.put(13, "modify");
			sKeys.put(14, "orderDetail");
			sKeys.put(15, "orderOperateType");
			sKeys.put(16, "orderStatus");
			sKeys.put(17, "orderTicket");
			sKeys.put(18, "orderType");
			sKeys.put(19, "payStatus");
			sKeys.put(20, "payType");
			sKeys.put(21, "paymentDetail");
			sKeys.put(22, "requestEndTime");
			sKeys.put(23, "requestStartTime");
			sKeys.put(24, "startTime");
			sKeys.put(25, "userNm");
		}
	}

	/**
	 * The inverse of the tag checks in getDataBinder. Each key here must be exactly the string
	 * compared there, or getLayoutId would return an id whose binding then rejects the same tag.
	 */
	public static final class InnerLayoutIdLookup {
		public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);
		static {
			sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
			sKeys.put("layout/activity_payment_detail_0", R.layout.activity_payment_detail);
			sKeys.put("layout/fragment_order_filter_list_0", R.layout.fragment_order_filter_list);
			sKeys.put("layout/fragment_order_main_0", R.layout.fragment_order_main);
			sKeys.put("layout/fragment_order_sub_0", R.layout.fragment_order_sub);
			sKeys.put("layout/item_dest_0", R.layout.item_dest);
			sKeys.put("layout/item_order_0", R.layout.item_order);
			sKeys.put("layout/item_refund_detail_0", R.layout.item_refund_detail);
			sKeys.put("layout/order_base_info_0", R.layout.order_base_info);
			sKeys.put("layout/order_cost_info_0", R.layout.order_cost_info);
			sKeys.put("layout/order_driver_info_0", R.layout.order_driver_info);
			sKeys.put("layout/order_filter_detail_0", R.layout.order_filter_detail);
			sKeys.put("layout/order_filter_header_0", R.layout.order_filter_header);
			sKeys.put("layout/order_item_base_info_0", R.layout.order_item_base_info);
			sKeys.put("layout/order_item_details_dest_0", R.layout.order_item_details_dest);
			sKeys.put("layout/order_item_map_info_0", R.layout.order_item_map_info);
		}
	}
}
