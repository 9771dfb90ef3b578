/*
 * Holds the views of the order_add_price_pop layout: two dividers, a price input, title and unit
 * texts, four radio buttons in a radio group, and a confirm text. inflate inflates the layout
 * detached, optionally adds it to a parent, and passes the root to bind. bind looks up every id in
 * a fixed order and casts each result into the matching constructor parameter.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OrderAddPricePopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatEditText priceInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final AppCompatRadioButton radioFirst;

    @NonNull
    public final AppCompatRadioButton radioSecond;

    @NonNull
    public final AppCompatRadioButton radioThird;

    @NonNull
    public final AppCompatRadioButton radioFourth;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView confirmText;

    /**
     * Only stores the references; all views must be non-null, which bind guarantees before calling
     * this constructor.
     */
    public OrderAddPricePopBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider,
            @NonNull View bottomDivider, @NonNull AppCompatEditText priceInput,
            @NonNull TextView titleText, @NonNull TextView unitText,
            @NonNull AppCompatRadioButton radioFirst, @NonNull AppCompatRadioButton radioSecond,
            @NonNull AppCompatRadioButton radioThird, @NonNull AppCompatRadioButton radioFourth,
            @NonNull RadioGroup radioGroup, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.priceInput = priceInput;
        this.titleText = titleText;
        this.unitText = unitText;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioGroup = radioGroup;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderAddPricePopBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added when attachToParent is true, so parent must
        // be non-null in that case. The views are bound only after that step.
        View root = inflater.inflate(com.rennovik.transport.order.R.layout.order_add_price_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The views by their ids: the preset amounts are the radio buttons rbPrice5 to rbPrice15.
     */
    @NonNull
    public static OrderAddPricePopBinding bind(@NonNull View rootView) {
        // The order of ids fixes each view's index in views and must match the casts below. For
        // example, index 2 (price) becomes the AppCompatEditText priceInput, index 4 (tvTaxPrice)
        // becomes unitText, and index 9 (rg_price) becomes radioGroup.
        int[] ids = {com.rennovik.transport.order.R.id.divider1, com.rennovik.transport.order.R.id.divider2,
                com.rennovik.transport.order.R.id.price, com.rennovik.transport.order.R.id.title,
                com.rennovik.transport.order.R.id.tvTaxPrice, com.rennovik.transport.order.R.id.rbPrice5,
                com.rennovik.transport.order.R.id.rbPrice8, com.rennovik.transport.order.R.id.rbPrice10,
                com.rennovik.transport.order.R.id.rbPrice15, com.rennovik.transport.order.R.id.rg_price,
                com.rennovik.transport.order.R.id.btnConfirm};
        View[] views = new View[ids.length];
        // The loop stops at the first id with no view and throws with that id's resource name, so
        // any later missing ids go unreported.
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each view is cast to its parameter type; a view of another type throws
        // ClassCastException.
        return new OrderAddPricePopBinding((ConstraintLayout) rootView, views[0], views[1],
                (AppCompatEditText) views[2], (TextView) views[3], (TextView) views[4],
                (AppCompatRadioButton) views[5], (AppCompatRadioButton) views[6],
                (AppCompatRadioButton) views[7], (AppCompatRadioButton) views[8],
                (RadioGroup) views[9], (TextView) views[10]);
    }
}
