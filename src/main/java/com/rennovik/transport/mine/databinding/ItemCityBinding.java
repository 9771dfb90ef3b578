/*
 * View binding for a city list item: a FrameLayout root that holds one CheckedTextView with the id
 * tvName. inflate creates the view without attaching it, adds it to the parent only on request,
 * and then calls bind. bind looks up the child and throws at once if it is absent. getTvName
 * returns the same view as the cityText field.
 */
package com.rennovik.transport.mine.databinding;

import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.mine.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCityBinding implements ViewBinding {


    @NonNull
    public final FrameLayout rootLayout;


    @NonNull
    public final CheckedTextView cityText;

    public ItemCityBinding(@NonNull FrameLayout rootLayout, @NonNull CheckedTextView cityText) {
        this.rootLayout = rootLayout;

        this.cityText = cityText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public CheckedTextView getTvName() {
        return cityText;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityBinding bind(@NonNull View rootView) {
        // Throws NullPointerException naming tvName when the layout lacks that view. The later
        // cast of rootView to FrameLayout throws ClassCastException if the root is some other
        // type.
        CheckedTextView name = ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: tvName");
        }
        return new ItemCityBinding((FrameLayout) rootView, name);
    }
}
