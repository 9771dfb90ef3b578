/*
 * Declares the data-binding base for a layout holding a map view, a current-location image and a
 * RelativeLayout container, with one bindable OrderDetail variable that subclasses must accept
 * through setOrderDetail.
 */
package com.rennovik.transport.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.rennovik.core.root.model.OrderDetail;

public abstract class OrderItemMapInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final TextureMapView mapView;
    /**
     * Bindable variable, which can be set by name through the generated setVariable as well as
     * through setOrderDetail.
     */
    @Bindable
    public OrderDetail orderDetail;

    public OrderItemMapInfoBinding(Object databindingComponent, View root, @NonNull ImageView currentLocation, @NonNull TextureMapView mapView, @NonNull RelativeLayout container) {
        // Passes zero as the count of local observable fields, so no field listeners are
        // registered.
        super(databindingComponent, root, 0);
        this.currentLocation = currentLocation;
        this.mapView = mapView;
        this.container = container;
    }

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView currentLocation;

    public abstract  void setOrderDetail( @Nullable OrderDetail orderDetail);

  @NonNull
  public static OrderItemMapInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Goes through DataBindingUtil, which builds the generated implementation for this layout
    // rather than this abstract type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.rennovik.transport.order.R.layout.order_item_map_info, root, attachToRoot);
  }
}
