/*
 * Inflates the item_payment layout, looks up its required child views by id one after another, and
 * returns a binding holding the root and four of them. If any lookup fails, it throws an exception
 * naming the first missing id instead.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.transport.order.R;

public final class ItemPaymentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView typeNameText;

    public ItemPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView priceText, @NonNull TextView remarkText,
            @NonNull TextView typeNameText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.remarkText = remarkText;
        this.typeNameText = typeNameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The layout is always inflated detached from the parent, and this class offers no option
        // to attach it.
        View rootView = inflater.inflate(R.layout.item_payment, parent, false);
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the failing
        // id, so the error message below can name it.
        missingId: {
            id = R.id.layout;
            // The layout view must be present, but it is not kept in the binding.
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = R.id.typeName;
            TextView typeNameText = ViewBindings.findChildViewById(rootView, id);
            if (typeNameText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root is cast to ConstraintLayout.
            return new ItemPaymentBinding((ConstraintLayout) rootView,
                    recyclerView, priceText, remarkText, typeNameText);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
