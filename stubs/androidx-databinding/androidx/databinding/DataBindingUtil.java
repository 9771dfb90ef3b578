/*
 * Stand-in for the androidx.databinding runtime (not served by the registry): inflates a layout and makes
 * its binding through the app's DataBinderMapperImpl classes.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DataBindingUtil {
  private static List<DataBinderMapper> sMappers;

  private DataBindingUtil() { }

  /**
   * The mapper of the app module (com.rennovik.transport.shipper), which lists every module's mapper,
   * and all that those list in turn, each class once.
   */
  private static synchronized List<DataBinderMapper> mappers() {
    if (sMappers == null) {
      List<DataBinderMapper> all = new ArrayList<>();
      Set<Class<?>> seen = new HashSet<>();
      List<DataBinderMapper> queue = new ArrayList<>();
      try {
        // found by name, as the library finds the mapper that the app's build generates
        queue.add((DataBinderMapper) Class.forName("com.rennovik.transport.shipper.DataBinderMapperImpl")
            .getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("no data binding mapper in the app", e);
      }
      while (!queue.isEmpty()) {
        DataBinderMapper mapper = queue.remove(0);
        if (seen.add(mapper.getClass())) {
          all.add(mapper);
          queue.addAll(mapper.collectDependencies());
        }
      }
      sMappers = all;
    }
    return sMappers;
  }

  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, @LayoutRes int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent) {
    boolean attached = parent != null && attachToParent;
    int before = attached ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (!attached) {
      return bind(null, view, layoutId);
    }
    // Attached: the layout's views are the children added to parent (several for a <merge> root).
    int added = parent.getChildCount() - before;
    if (added == 1) {
      return bind(null, parent.getChildAt(before), layoutId);
    }
    View[] views = new View[added];
    for (int i = 0; i < added; i++) {
      views[i] = parent.getChildAt(before + i);
    }
    return bind(null, views, layoutId);
  }

  /** The binding already made for root, else a new one from the mapper that knows layoutId, else null. */
  @Nullable
  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent component, View root, int layoutId) {
    ViewDataBinding existing = ViewDataBinding.getBinding(root);
    if (existing != null) {
      return (T) existing;
    }
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent component, View[] roots, int layoutId) {
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }
}
