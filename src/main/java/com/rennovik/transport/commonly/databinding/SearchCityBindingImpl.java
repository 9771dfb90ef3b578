/*
 * Keeps the search input and a searchText variable in step both ways. setSearchText stores the
 * text, sets dirty bit 0x1 and asks for a rebind; executeBindings copies the text into the input,
 * and after a full invalidate also installs a text watcher whose listener writes user edits back
 * through setSearchText. mDirtyFlags, guarded by synchronized(this), is the state shared between
 * the setters and executeBindings.
 */
package com.rennovik.transport.commonly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.transport.commonly.R;

public class SearchCityBindingImpl extends SearchCityBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id during mapBindings: ivClear goes to slot 2 and btnSearch to slot 3;
        // slot 0, the root layout, and slot 1, searchInput, are filled from tagged views, matching
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClear, 2);
        sViewsWithIds.put(R.id.btnSearch, 3);
    }
    // Writes the edited text back into the searchText variable
    public final InverseBindingListener androidDataBindingAndroidWidgetTextViewAttrAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SearchCityBindingImpl binding = SearchCityBindingImpl.this;
            // Reads the input's current text as a String; setSearchText then schedules a rebind
            // whose setText leaves the input alone when the text already matches, so this round
            // trip does not loop.
            String callbackArg = TextViewBindingAdapter.getTextString(binding.searchInput);
            String searchText = binding.mSearchText;
            if (binding != null) {
                binding.setSearchText(callbackArg);
            }
        }
    };

    public SearchCityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SearchCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (ImageView) bindings[2]
            );
        this.searchInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, replacing its all-ones initial value, and requests a rebind, so
        // the first executeBindings both sets the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id this class also passes to notifyPropertyChanged for searchText; any other
        // id returns false and changes nothing.
        if (31 == variableId) {
            setSearchText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchText(@Nullable java.lang.String SearchText) {
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter racing this pass marks them
            // again for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchText = mSearchText;

        // Mask 0x3 fires on a text change or a full invalidate; for example, after construction
        // the flags are 0x2 and both branches run, while a later setSearchText sets only 0x1 and
        // skips the watcher.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, androidDataBindingAndroidWidgetTextViewAttrAndroidTextAttrChanged);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchText
        flag 1 (0x2L): null
    flag mapping end*/
}
