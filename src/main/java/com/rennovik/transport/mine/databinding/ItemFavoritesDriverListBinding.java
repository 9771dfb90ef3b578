/*
 * Holds the views of one driver row in the favourite and black lists. Each row binds a single
 * DriverTicket through setDriverTicket. The FlexboxLayout wraps the driver's tags across lines.
 * llCall, tvChooseDriver and tvPicture are the row's action views, and rootLayout is the whole
 * row.
 */
package com.rennovik.transport.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.rennovik.transport.mine.model.DriverTicket;

/**
 * A driver row of the favourite and black lists: avatar, name, rating, car, company, tags, call and picture buttons.
 */
public abstract class ItemFavoritesDriverListBinding extends ViewDataBinding {
  /**
   * Whole row; the usual target for a row-level click.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Tag container; FlexboxLayout wraps child views onto new lines when a row is full.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final SimpleRatingBar starBar;

  @NonNull
  public final TextView carNumberText;

  /**
   * Text used as the choose-driver action on the row.
   */
  @NonNull
  public final TextView tvChooseDriver;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView completedText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView scoreText;

  /**
   * The driver shown by this row; null until set.
   */
  @Bindable
  protected DriverTicket driverTicket;

  protected ItemFavoritesDriverListBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, FlexboxLayout flexboxLayout, ImageView avatarImage, LinearLayout llCall, SimpleRatingBar starBar, TextView carNumberText, TextView tvChooseDriver, TextView companyText, TextView specText, TextView completedText, TextView nameText, TextView tvPicture, TextView scoreText) {
    // 0 observable local fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.flexboxLayout = flexboxLayout;
    this.avatarImage = avatarImage;
    this.llCall = llCall;
    this.starBar = starBar;
    this.carNumberText = carNumberText;
    this.tvChooseDriver = tvChooseDriver;
    this.companyText = companyText;
    this.specText = specText;
    this.completedText = completedText;
    this.nameText = nameText;
    this.tvPicture = tvPicture;
    this.scoreText = scoreText;
  }

  /**
   * Abstract: the subclass keeps the ticket in driverTicket and binds it to the row.
   */
  public abstract void setDriverTicket(@Nullable DriverTicket driverTicket);

  @Nullable
  public DriverTicket getDriverTicket() {
    return driverTicket;
  }
}
