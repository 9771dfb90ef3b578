/*
 * Wraps the add-money dialog's layout. inflate builds it and passes the root to bind, which picks
 * out the amount field and the two buttons by id. The constructor is private, so every instance
 * comes from bind.
 */
package com.rennovik.transport.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.rennovik.transport.order.R;

/** The views of order_append_money (AppendMoneyDialog): the amount, a close and a confirm button. */
public final class OrderAppendMoneyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText etAmount;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView btnConfirm;

    private OrderAppendMoneyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etAmount,
            @NonNull TextView tvClose, @NonNull TextView btnConfirm) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.tvClose = tvClose;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderAppendMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps root as the dialog's own
        // LinearLayout for bind; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.order_append_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderAppendMoneyBinding bind(@NonNull View rootView) {
        // Each view is looked up with findViewById on the root, and the root itself must be a
        // LinearLayout or the cast throws a ClassCastException.
        return new OrderAppendMoneyBinding((LinearLayout) rootView, rootView.findViewById(R.id.etAmount),
                rootView.findViewById(R.id.tvClose), rootView.findViewById(R.id.btnConfirm));
    }
}
