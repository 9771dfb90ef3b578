/*
 * Binds a list screen made of a title bar, an image, a refresh container around a recycler list,
 * and an add button. The views are held as final fields that the constructor sets once.
 * DataBindingUtil returns the concrete subclass, which locates the views and hands them to this
 * constructor.
 */
package com.rennovik.transport.mine.databinding;

import com.rennovik.transport.mine.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final Button addDriverButton;

  @NonNull
  public final ImageView bigCarPictureView;

  @NonNull
  public final RecyclerView driverRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityBlackListBinding(Object _bindingComponent, View _root,
      Button addDriverButton, ImageView bigCarPictureView, RecyclerView driverRecyclerView,
      SmartRefreshLayout refreshLayout, TitleLayout titleLayout) {
    // Passes a local field count of 0, so the base class allocates no observable-field listeners.
    super(_bindingComponent, _root, 0);
    this.addDriverButton = addDriverButton;
    this.bigCarPictureView = bigCarPictureView;
    this.driverRecyclerView = driverRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the arguments to the inflater unchanged. A non-null parent supplies layout params,
    // and attachToRoot decides whether the new root is added to that parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_black_list, root, attachToRoot);
  }

  public Button getBtnAddDriver() {
    // Returns the same Button object as the public addDriverButton field.
    return addDriverButton;
  }
}
