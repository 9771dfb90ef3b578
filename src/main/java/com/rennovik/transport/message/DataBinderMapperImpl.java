/*
 * Routes Android data binding requests for this module's six layouts. A layout resource id is
 * first mapped to a small local case number. The inflated root's tag is then checked against the
 * one accepted tag string, and the matching binding class is built. getLayoutId runs the reverse
 * lookup from tag to layout id through LayoutIdLookup, and convertBrIdToString names bindable ids
 * through BrIdLookup. collectDependencies returns three further mappers to be consulted alongside
 * this one.
 */
package com.rennovik.transport.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.message.databinding.ActivityOrderMessageBindingImpl;
import com.rennovik.transport.message.databinding.ActivitySysMessageBindingImpl;
import com.rennovik.transport.message.databinding.FragmentMessageMainBindingImpl;
import com.rennovik.transport.message.databinding.ItemMessageCenterBindingImpl;
import com.rennovik.transport.message.databinding.ItemOrderMessageBindingImpl;
import com.rennovik.transport.message.databinding.ItemSysMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ValueUtils;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the case numbers 1 to 6 used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for an absent key, so the case numbers must start
   * at 1 for 0 to mean unknown.
   */
  public static final SparseIntArray layoutIdsByResource = new SparseIntArray(6);

  static {
    layoutIdsByResource.put(R.layout.activity_order_message, 1);
    layoutIdsByResource.put(R.layout.activity_sys_message, 2);
    layoutIdsByResource.put(R.layout.fragment_message_main, 3);
    layoutIdsByResource.put(R.layout.item_message_center, 4);
    layoutIdsByResource.put(R.layout.item_order_message, 5);
    layoutIdsByResource.put(R.layout.item_sys_message, 6);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.item_sys_message yields 6 and reaches the last case, while a layout
    // from another module yields 0 and drops straight to the null return.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if (localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be identified, so it fails at once instead of
      // quietly returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1:
          // Each case accepts only the exact tag string for its layout. Any other tag, including
          // another suffix than _0, throws IllegalArgumentException that names the layout and
          // includes the tag received.
          if ("layout/activity_order_message_0".equals(tag)) {
            return new ActivityOrderMessageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ValueUtils.concat("The tag for activity_order_message is invalid. Received: ", tag));
        case 2:
          if ("layout/activity_sys_message_0".equals(tag)) {
            return new ActivitySysMessageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ValueUtils.concat("The tag for activity_sys_message is invalid. Received: ", tag));
        case 3:
          if ("layout/fragment_message_main_0".equals(tag)) {
            return new FragmentMessageMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ValueUtils.concat("The tag for fragment_message_main is invalid. Received: ", tag));
        case 4:
          if ("layout/item_message_center_0".equals(tag)) {
            return new ItemMessageCenterBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ValueUtils.concat("The tag for item_message_center is invalid. Received: ", tag));
        case 5:
          if ("layout/item_order_message_0".equals(tag)) {
            return new ItemOrderMessageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ValueUtils.concat("The tag for item_order_message is invalid. Received: ", tag));
        case 6:
          if ("layout/item_sys_message_0".equals(tag)) {
            return new ItemSysMessageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ValueUtils.concat("The tag for item_sys_message is invalid. Received: ", tag));
        // Reached only if the table held a number outside 1 to 6; it then ends at the null return
        // like an unknown layout.
        default:
          break;
      }
    }
    // null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload builds no binding for any input. It returns null for a null or empty array,
    // and otherwise only insists that the first view of a known layout carries a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Inverse of the tag check above. Returns 0 for a null or unknown tag, for example
   * "layout/item_sys_message_0" gives R.layout.item_sys_message.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing tag gives a null Integer, and unboxing that would throw, so it is turned into 0
    // instead.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0, 1 and 2, so callers can receive null.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below, and the list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rennovik.core.net.DataBinderMapperImpl());
    result.add(new com.rennovik.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable id names indexed by their numeric id; id 0 is the "_all" entry.
   */
  public static final class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(3);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "bean");
      brNames.put(2, "ticket");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is one accepted tag and each value its
   * layout id. A layout added there also needs an entry here and in layoutIdsByResource.
   */
  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);
    static {
      layoutIdsByTag.put("layout/activity_order_message_0", R.layout.activity_order_message);
      layoutIdsByTag.put("layout/activity_sys_message_0", R.layout.activity_sys_message);
      layoutIdsByTag.put("layout/fragment_message_main_0", R.layout.fragment_message_main);
      layoutIdsByTag.put("layout/item_message_center_0", R.layout.item_message_center);
      layoutIdsByTag.put("layout/item_order_message_0", R.layout.item_order_message);
      layoutIdsByTag.put("layout/item_sys_message_0", R.layout.item_sys_message);
    }
  }
}
