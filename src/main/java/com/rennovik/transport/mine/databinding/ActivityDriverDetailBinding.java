/*
 * Holds the views of the driver-detail layout plus one bindable DriverTicket. Callers inflate
 * through inflate(), then hand the ticket to setDriverTicket or its alias setData. Both routes
 * reach the same abstract setter, and both getters read the same field. getImgCarPicture exposes
 * the small car picture view; the large one is reachable only as the public field.
 */
package com.rennovik.transport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.R;
import com.rennovik.transport.mine.model.DriverTicket;

/**
 * Views of a driver's detail: avatar, name, rating, car, company, tags and the car picture.
 */
public abstract class ActivityDriverDetailBinding extends ViewDataBinding {
  /**
   * Large car picture; kept separate from carPictureImageView, which is the view getImgCarPicture
   * returns.
   */
  @NonNull
  public final ImageView imgBigCarPicture;

  @NonNull
  public final ImageView carPictureImageView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final LinearLayout llCall;

  /**
   * Rating bar from the SimpleRatingBar library; starTextView sits beside it as a separate view.
   */
  @NonNull
  public final SimpleRatingBar starBar;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView carConfigTextView;

  @NonNull
  public final TextView carNoTextView;

  @NonNull
  public final TextView carTypeTextView;

  @NonNull
  public final TextView companyTextView;

  @NonNull
  public final TextView completedCountTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView starTextView;

  @NonNull
  public final TextView tagTextView;

  /**
   * Binding variable read by both getDriverTicket and getData; it is null until a ticket is set.
   */
  @Bindable
  protected DriverTicket driverTicket;

  protected ActivityDriverDetailBinding(Object _bindingComponent, View _root, ImageView imgBigCarPicture, ImageView carPictureImageView, ImageView headImageView, LinearLayout llCall, SimpleRatingBar starBar, TitleLayout titleLayout, TextView carConfigTextView, TextView carNoTextView, TextView carTypeTextView, TextView companyTextView, TextView completedCountTextView, TextView nameTextView, TextView starTextView, TextView tagTextView) {
    // The final argument is ViewDataBinding's localFieldCount, so this binding registers no
    // observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.imgBigCarPicture = imgBigCarPicture;
    this.carPictureImageView = carPictureImageView;
    this.headImageView = headImageView;
    this.llCall = llCall;
    this.starBar = starBar;
    this.titleLayout = titleLayout;
    this.carConfigTextView = carConfigTextView;
    this.carNoTextView = carNoTextView;
    this.carTypeTextView = carTypeTextView;
    this.companyTextView = companyTextView;
    this.completedCountTextView = completedCountTextView;
    this.nameTextView = nameTextView;
    this.starTextView = starTextView;
    this.tagTextView = tagTextView;
  }

  /**
   * Abstract: the concrete subclass decides how the ticket reaches the views and stores it in
   * driverTicket.
   */
  public abstract void setDriverTicket(@Nullable DriverTicket driverTicket);

  @Nullable
  public DriverTicket getDriverTicket() {
    return driverTicket;
  }

  /**
   * Returns carPictureImageView, not imgBigCarPicture.
   */
  public ImageView getImgCarPicture() {
    return carPictureImageView;
  }

  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_driver_detail through DataBindingUtil; root and attachToRoot are passed
    // through unchanged.
    return DataBindingUtil.inflate(inflater, R.layout.activity_driver_detail, root, attachToRoot);
  }

  /**
   * Same value as getDriverTicket, under a second name.
   */
  @Nullable
  public DriverTicket getData() {
    return driverTicket;
  }

  public void setData(@Nullable DriverTicket ticket) {
    // Forwards to the abstract setter, so setData and setDriverTicket have the same effect.
    setDriverTicket(ticket);
  }
}
