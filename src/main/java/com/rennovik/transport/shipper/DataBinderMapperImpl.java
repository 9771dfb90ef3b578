/*
 * Data-binding mapper for the shipper module. convertBrIdToString reads a fixed table of binding
 * variable names, while the layout lookups begin empty. getLayoutId therefore resolves every tag
 * to 0, and the getDataBinder methods only check tags before returning null. collectDependencies
 * lists the mappers of the libraries and modules this one builds on.
 */
package com.rennovik.transport.shipper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final class BrIds {
    /**
     * Fixed table of 36 entries, keyed 0 to 35 with no gaps, where 0 maps to "_all".
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(36);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "address");
      brIdNames.put(2, "bean");
      brIdNames.put(3, "businessTypeList");
      brIdNames.put(4, "carNo");
      brIdNames.put(5, "dest");
      brIdNames.put(6, "destBean");
      brIdNames.put(7, "driverOrTel");
      brIdNames.put(8, "driverTicket");
      brIdNames.put(9, "endTime");
      brIdNames.put(10, "enterpriseFormBean");
      brIdNames.put(11, "filterTicket");
      brIdNames.put(12, "fleetBean");
      brIdNames.put(13, "fleetDriverBean");
      brIdNames.put(14, "invoiceFlag");
      brIdNames.put(15, "invoicingList");
      brIdNames.put(16, "isReceiver");
      brIdNames.put(17, "mineUiModel");
      brIdNames.put(18, "modify");
      brIdNames.put(19, "orderDetail");
      brIdNames.put(20, "orderOperateType");
      brIdNames.put(21, "orderStatus");
      brIdNames.put(22, "orderTicket");
      brIdNames.put(23, "orderType");
      brIdNames.put(24, "payStatus");
      brIdNames.put(25, "payType");
      brIdNames.put(26, "paymentDetail");
      brIdNames.put(27, "phone");
      brIdNames.put(28, "requestEndTime");
      brIdNames.put(29, "requestStartTime");
      brIdNames.put(30, "routeTicket");
      brIdNames.put(31, "searchKey");
      brIdNames.put(32, "startTime");
      brIdNames.put(33, "ticket");
      brIdNames.put(34, "user");
      brIdNames.put(35, "userNm");
    }
  }

  public static final class LayoutIds {
    /**
     * Tag-to-layout map; it is empty as created and nothing here adds to it.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * Maps a layout id to a local index; SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index counts as a match; a matched root view without a tag throws a
    // RuntimeException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and so does a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 35, and that null goes back to the
    // caller unchanged.
    String tmpVal = BrIds.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below, and the list keeps the order in which they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rennovik.core.net.DataBinderMapperImpl());
    result.add(new com.rennovik.core.pay.DataBinderMapperImpl());
    result.add(new com.rennovik.core.ui.DataBinderMapperImpl());
    result.add(new com.rennovik.transport.commonly.DataBinderMapperImpl());
    result.add(new com.rennovik.transport.home.DataBinderMapperImpl());
    result.add(new com.rennovik.transport.message.DataBinderMapperImpl());
    result.add(new com.rennovik.transport.mine.DataBinderMapperImpl());
    result.add(new com.rennovik.transport.order.DataBinderMapperImpl());
    return result;
  }
}
