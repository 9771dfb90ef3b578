/*
 * Maps this package's data-binding layouts to binding classes. A layout resource ID is first
 * turned into a small local constant. The view's tag is then checked against the expected layout
 * tag, and only then is SearchCityBindingImpl created; any other layout yields null. Two inner
 * classes hold the reverse lookups, from tag to layout and from BR index to name, and
 * collectDependencies lists the mappers of other libraries.
 */
package com.rennovik.transport.commonly;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.commonly.databinding.SearchCityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ValueUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SEARCHCITY = 1;

  /**
   * Unknown layout IDs read back as 0 from SparseIntArray.get, which the > 0 checks treat as not
   * handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_city, LAYOUT_SEARCHCITY);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCHCITY: {
          // The tag must match exactly; a view tagged "layout/search_city_1", for example, is
          // rejected with IllegalArgumentException.
          if ("layout/search_city_0".equals(tag)) {
            return new SearchCityBindingImpl(view, component);
          }
          throw new IllegalArgumentException(ValueUtils.concat("The tag for search_city is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise the tag is taken from the
    // first root view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has multiple roots, so once the tag is non-null this method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of InnerLayoutIdLookup: "layout/search_city_0" gives R.layout.search_city, and any
    // other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for an index with no entry; the only known indexes are 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.rennovik.core.net.DataBinderMapperImpl());
    result.add(new com.rennovik.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR index to property name: 0 is "_all" and 1 is "searchKey".
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "searchKey");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/search_city_0", R.layout.search_city);
    }
  }
}
