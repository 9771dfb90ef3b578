/*
 * Abstract data binding that holds the single ItemOrderBaseInfoView of its layout, which the
 * subclass supplies and then rebinds.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.order.widget.ItemOrderBaseInfoView;

public abstract class OrderBaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final ItemOrderBaseInfoView orderInfoView;

    public OrderBaseInfoBinding(Object _bindingComponent, View _root, ItemOrderBaseInfoView orderInfoView) {
        // Zero local fields means no observable values are tracked for change callbacks.
        super(_bindingComponent, _root, 0);
        this.orderInfoView = orderInfoView;
    }
}
