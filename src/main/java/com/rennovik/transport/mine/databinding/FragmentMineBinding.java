/*
 * Holds the views of the mine tab: an avatar and two header texts grouped by a ConstraintLayout
 * Layer, a banner, and menu rows and texts for bills, fleet, settings and similar entries. One
 * bindable MineUiModel feeds the layout, and three short getters expose the header views. No
 * inflate method is declared here, so creation happens outside this class.
 */
package com.rennovik.transport.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.rennovik.transport.mine.model.MineUiModel;
import com.youth.banner.Banner;

/**
 * Views of the mine tab: the user header (avatar, name, phone) and the menu entries.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  /**
   * A ConstraintLayout Layer; it transforms or takes clicks for the header views it references as
   * a group.
   */
  @NonNull
  public final Layer layerHead;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final LinearLayout llCommonRoute;

  @NonNull
  public final LinearLayout llFavDriver;

  @NonNull
  public final LinearLayout llFeeStandard;

  /**
   * Banner view from the youth banner library.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView tvBillManage;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvFleet;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserSafe;

  /**
   * Backing value for getUiModel; null until setUiModel is called.
   */
  @Bindable
  protected MineUiModel uiModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, ImageView headImage, Layer layerHead, LinearLayout llAddressBook, LinearLayout llCommonRoute, LinearLayout llFavDriver, LinearLayout llFeeStandard, Banner banner, TextView nameText, TextView phoneText, TextView tvBillManage, TextView tvCustomerService, TextView tvFleet, TextView tvProblem, TextView tvSetting, TextView tvUserSafe) {
    // localFieldCount of 0: no observable fields are tracked by ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.headImage = headImage;
    this.layerHead = layerHead;
    this.llAddressBook = llAddressBook;
    this.llCommonRoute = llCommonRoute;
    this.llFavDriver = llFavDriver;
    this.llFeeStandard = llFeeStandard;
    this.banner = banner;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.tvBillManage = tvBillManage;
    this.tvCustomerService = tvCustomerService;
    this.tvFleet = tvFleet;
    this.tvProblem = tvProblem;
    this.tvSetting = tvSetting;
    this.tvUserSafe = tvUserSafe;
  }

  /**
   * Abstract: the subclass stores the model and applies it to the views.
   */
  public abstract void setUiModel(@Nullable MineUiModel uiModel);

  @Nullable
  public MineUiModel getUiModel() {
    return uiModel;
  }

  public ImageView getHeadImg() {
    return headImage;
  }

  /**
   * Returns nameText, the header's name view.
   */
  public TextView getTvLogin() {
    return nameText;
  }

  /**
   * Returns phoneText, the header line under the name.
   */
  public TextView getTvHeadDes() {
    return phoneText;
  }
}
