/*
 * getDataBinder turns an Android layout resource id into a local index from 1 to 5 through
 * layoutIdMap. It requires the root view's tag to equal the matching "layout/<name>_0" string
 * before it builds that layout's binding, and it returns null for ids it does not know.
 * getLayoutId and convertBrIdToString answer the reverse questions from the two nested lookup
 * tables. Those tables must stay in step with layoutIdMap and the switch cases.
 */
package com.rennovik.transport.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.home.databinding.ActivityRouteManagerBindingImpl;
import com.rennovik.transport.home.databinding.ActivityRouteModifyBindingImpl;
import com.rennovik.transport.home.databinding.ItemRouteChildListBindingImpl;
import com.rennovik.transport.home.databinding.ItemRouteListBindingImpl;
import com.rennovik.transport.home.databinding.ItemRouteModifyListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data binding layouts to their generated bindings and
 * collects the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public DataBinderMapperImpl() { }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added, and the list is built fresh on each call, so
    // every call hands back new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rennovik.core.net.DataBinderMapperImpl());
    result.add(new com.rennovik.core.pay.DataBinderMapperImpl());
    result.add(new com.rennovik.core.ui.DataBinderMapperImpl());
    result.add(new com.rennovik.transport.commonly.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 to mean "not a layout of this module".
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

  static {
    layoutIdMap.put(R.layout.activity_route_manager, 1);
    layoutIdMap.put(R.layout.activity_route_modify, 2);
    layoutIdMap.put(R.layout.item_route_child_list, 3);
    layoutIdMap.put(R.layout.item_route_list, 4);
    layoutIdMap.put(R.layout.item_route_modify_list, 5);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_route_list gives 4, while an id from any other module gives 0 and
    // skips straight to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag fails
      // with a RuntimeException instead of yielding null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0 for its own layout; any other tag, including
      // one for a different layout here, throws IllegalArgumentException rather than creating a
      // mismatched binding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_route_manager_0".equals(tag)) {
            return new ActivityRouteManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(unnamed.ValueUtils.concat("The tag for activity_route_manager is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_route_modify_0".equals(tag)) {
            return new ActivityRouteModifyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(unnamed.ValueUtils.concat("The tag for activity_route_modify is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/item_route_child_list_0".equals(tag)) {
            return new ItemRouteChildListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(unnamed.ValueUtils.concat("The tag for item_route_child_list is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/item_route_list_0".equals(tag)) {
            return new ItemRouteListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(unnamed.ValueUtils.concat("The tag for item_route_list is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/item_route_modify_list_0".equals(tag)) {
            return new ItemRouteModifyListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(unnamed.ValueUtils.concat("The tag for item_route_modify_list is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId has no entry in layoutIdMap.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps views[0] below from being read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from several root views; for a known layout the only effect of this
    // method is the tag check above.
    return null;
  }
  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_route_modify_0" yields R.layout.activity_route_modify.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 return null, since SparseArray.get yields null for a missing key.
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Index 0 holds "_all"; the three other entries name the bindable variables by their ids.
   */
  public static final class BrIdLookup {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(4);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "bean");
      brIdToName.put(2, "routeTicket");
      brIdToName.put(3, "searchKey");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: adding a layout needs an entry here, one in
   * layoutIdMap and a new switch case.
   */
  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

    static {
      tagToLayoutId.put("layout/activity_route_manager_0", R.layout.activity_route_manager);
      tagToLayoutId.put("layout/activity_route_modify_0", R.layout.activity_route_modify);
      tagToLayoutId.put("layout/item_route_child_list_0", R.layout.item_route_child_list);
      tagToLayoutId.put("layout/item_route_list_0", R.layout.item_route_list);
      tagToLayoutId.put("layout/item_route_modify_list_0", R.layout.item_route_modify_list);
    }
  }
}
