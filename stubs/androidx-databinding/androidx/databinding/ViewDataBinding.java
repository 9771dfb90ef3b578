/*
 * Stand-in for the androidx.databinding runtime (not served by the registry): the base of the generated
 * bindings. It finds the bound views of an inflated layout (binding tags and view ids), keeps the
 * registrations of observed objects, and runs executeBindings on the main looper after a change.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements androidx.viewbinding.ViewBinding {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  /** Root view -> its binding (setRootTag). */
  private static final Map<View, ViewDataBinding> ROOTS = new WeakHashMap<>();

  private final View mRoot;
  /** One registration per locally observed field, indexed by the local field id. */
  private final FieldListener[] mFieldListeners;
  /** Set on an included binding: its rebinds go through the including one. */
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private DefaultLifecycleObserver mLifecycleObserver;
  private boolean mPendingRebind;
  /** A rebind that waits for the lifecycle owner to start. */
  private boolean mRebindWaitsForStart;
  private boolean mExecuting;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        mRebindWaitsForStart = true;
        return;
      }
      executePendingBindings();
    }
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mFieldListeners = new FieldListener[localFieldCount];
  }

  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  protected abstract void executeBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Runs the pending bindings now, on the calling thread. */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
      return;
    }
    executeBindingsInternal();
  }

  private void executeBindingsInternal() {
    if (mExecuting) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mExecuting = true;
    try {
      executeBindings();
    } finally {
      mExecuting = false;
    }
  }

  /** Runs an included binding's pending bindings from the including binding's executeBindings. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /** Schedules executePendingBindings on the main looper (once until it runs). */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    MAIN.post(mRebindRunnable);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** With an owner, bindings run only while it is started; a rebind asked for before that runs on start. */
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    if (mLifecycleOwner == owner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mLifecycleObserver);
    }
    mLifecycleOwner = owner;
    if (owner != null) {
      if (mLifecycleObserver == null) {
        mLifecycleObserver = new DefaultLifecycleObserver() {
          @Override
          public void onStart(@NonNull LifecycleOwner source) {
            if (mRebindWaitsForStart) {
              mRebindWaitsForStart = false;
              executePendingBindings();
            }
          }
        };
      }
      owner.getLifecycle().addObserver(mLifecycleObserver);
    }
  }

  /**
   * Observes observable as local field localFieldId (replacing what that field observed before); a change
   * that onFieldChange accepts requests a rebind. Returns whether the registration changed.
   */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    FieldListener listener = mFieldListeners[localFieldId];
    if (listener != null) {
      if (listener.target == observable) {
        return false;
      }
      listener.target.removeOnPropertyChangedCallback(listener);
      mFieldListeners[localFieldId] = null;
    }
    if (observable == null) {
      return listener != null;
    }
    listener = new FieldListener(this, localFieldId, observable);
    mFieldListeners[localFieldId] = listener;
    observable.addOnPropertyChangedCallback(listener);
    return true;
  }

  /** Holds the binding weakly, so an observed model that lives longer does not keep the views. */
  private static final class FieldListener extends Observable.OnPropertyChangedCallback {
    final WeakReference<ViewDataBinding> binding;
    final int localFieldId;
    final Observable target;

    FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
      this.binding = new WeakReference<>(binding);
      this.localFieldId = localFieldId;
      this.target = target;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      ViewDataBinding owner = binding.get();
      if (owner == null) {
        sender.removeOnPropertyChangedCallback(this);
      } else if (owner.onFieldChange(localFieldId, sender, propertyId)) {
        owner.requestRebind();
      }
    }
  }

  protected void setRootTag(View root) {
    synchronized (ROOTS) {
      ROOTS.put(root, this);
    }
  }

  @Nullable
  static ViewDataBinding getBinding(View root) {
    synchronized (ROOTS) {
      return ROOTS.get(root);
    }
  }

  protected static int getColorFromResource(View view, @ColorRes int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  protected static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  /**
   * The views of a layout by slot: the root's tag "layout/<name>_0" gives slot 0, a tag "binding_<n>" slot n,
   * and an untagged view whose id is in viewsWithIds the slot listed there. An included data binding layout
   * named in includes is bound itself and stored at its slot.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapView(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    int index = -1;
    Object tag = view.getTag();
    if (tag instanceof String) {
      String text = (String) tag;
      if (isRoot && text.startsWith("layout")) {
        index = parseIndex(text, text.lastIndexOf('_') + 1);
      } else if (text.startsWith("binding_")) {
        index = parseIndex(text, "binding_".length());
      }
    }
    if (index >= 0 && index < bindings.length) {
      if (bindings[index] == null) {
        bindings[index] = view;
      }
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int slot = viewsWithIds.get(view.getId(), -1);
      if (slot >= 0 && bindings[slot] == null) {
        bindings[slot] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] included = includes != null && index >= 0 && index < includes.layouts.length ? includes.layouts[index] : null;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int j = included == null ? -1 : includedIndex(included, child.getTag());
      if (j >= 0) {
        int slot = includes.indexes[index][j];
        if (bindings[slot] == null) {
          bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[index][j]);
        }
      } else {
        mapView(component, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** Which of the names the tag "layout/<name>_<n>" names, or -1. */
  private static int includedIndex(String[] names, Object tag) {
    if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
      return -1;
    }
    String text = (String) tag;
    int end = text.lastIndexOf('_');
    String name = end > 7 ? text.substring(7, end) : text.substring(7);
    for (int j = 0; j < names.length; j++) {
      if (name.equals(names[j])) {
        return j;
      }
    }
    return -1;
  }

  private static int parseIndex(String text, int start) {
    int value = 0;
    if (start >= text.length()) {
      return -1;
    }
    for (int i = start; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      value = value * 10 + (c - '0');
    }
    return value;
  }

  /** For each bound view group (by slot): the data binding layouts it includes, their slots and layout ids. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
