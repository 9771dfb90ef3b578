/*
 * Abstract data binding for the item_route_modify_list layout that holds the row's view references
 * and the bindable route variable. A concrete subclass supplies setRoute and the binding steps.
 * inflate returns whatever binding DataBindingUtil creates for that layout, typed as this class.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennovik.transport.home.model.RouteBean;
import com.rennovik.transport.home.R;

/**
 * 为指定项目布局定义的数据绑定扩展类
 */
public abstract class ItemRouteModifyListBinding extends ViewDataBinding {
    /**
     * Passed to the ViewDataBinding constructor as the number of observable local fields; zero
     * means no field observers are set up.
     */
    public static final int baseIndex;

    static {
        baseIndex = 0;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Layer deleteLayer;
    @NonNull
    public final Layer detailLayer;
    @NonNull
    public final Layer inputLayer;
    @NonNull
    public final TextView fromText;
    @NonNull
    public final TextView toText;
    /**
     * The concrete binding reads this field when it rebinds. Write it through setRoute so the
     * change is flagged; a direct assignment schedules no rebind.
     */
    @Bindable
    public RouteBean route;

    public ItemRouteModifyListBinding(Object component, View view, ConstraintLayout rootLayout, View dividerView, Layer deleteLayer, Layer detailLayer, Layer inputLayer, TextView fromText, TextView toText) {
        super(component, view, baseIndex);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.deleteLayer = deleteLayer;
        this.detailLayer = detailLayer;
        this.inputLayer = inputLayer;
        this.fromText = fromText;
        this.toText = toText;
    }

    /**
     * 相应模型数据变化的事件处理函数
     *
     * @param routeInfo 数据模型对象
     */
    public abstract void setRoute(@Nullable RouteBean routeInfo);

    /**
     * attachToRoot has the usual LayoutInflater meaning; the result is the binding DataBindingUtil
     * builds for item_route_modify_list.
     */
    @NonNull
    public static ItemRouteModifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_route_modify_list, root, attachToRoot);
    }
}
