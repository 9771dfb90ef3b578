/*
 * Holds the views of one driver row inside a fleet list: avatar, name, car type and a call text.
 * One FleetDriverBean is bound per row through setFleetDriver and read back with getFleetDriver.
 */
package com.rennovik.transport.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.rennovik.transport.mine.model.FleetDriverBean;

/**
 * A driver row of a fleet: avatar, name, car type and the call button.
 */
public abstract class ItemFleetDriverBinding extends ViewDataBinding {
  /**
   * Whole row view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView carTypeText;

  /**
   * Row data; null until setFleetDriver runs.
   */
  @Bindable
  protected FleetDriverBean fleetDriver;

  protected ItemFleetDriverBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView avatarImage, TextView tvCall, TextView nameText, TextView carTypeText) {
    // No local observable fields, so the count passed is 0.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.tvCall = tvCall;
    this.nameText = nameText;
    this.carTypeText = carTypeText;
  }

  /**
   * Abstract; the subclass stores the bean and fills the row's views.
   */
  public abstract void setFleetDriver(@Nullable FleetDriverBean fleetDriver);

  @Nullable
  public FleetDriverBean getFleetDriver() {
    return fleetDriver;
  }
}
