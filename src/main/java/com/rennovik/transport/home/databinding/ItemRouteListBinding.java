/*
 * Declares the data-binding base type for the item_route_list layout. It holds the row's views and
 * the bound RouteTicket, and leaves setRouteTicket for a concrete implementation. inflate obtains
 * that implementation through DataBindingUtil.
 */
package com.rennovik.transport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.transport.home.R;
import com.rennovik.transport.home.model.RouteTicket;

/**
 * Data binding base for one route row: the origin texts are bound from the ticket, the stations go
 * to childRecycler, and the edit and delete actions are set by the adapter.
 */
public abstract class ItemRouteListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView originNameText;

  @NonNull
  public final TextView originDetailText;

  @NonNull
  public final View vClickDelegate;

  /**
   * Protected so that an implementation of setRouteTicket can store the bound ticket here.
   * getTicket reads this field, so it returns null until an implementation assigns it.
   */
  @Nullable
  protected RouteTicket routeTicket;

  /**
   * Parameter names differ from the field names: rvRoute fills childRecycler, tvDelete fills
   * deleteButton and tvEdit fills editButton. The 0 passed to the superclass is the local field
   * count, meaning this binding tracks no observable fields.
   */
  public ItemRouteListBinding(Object component, View root, ConstraintLayout rootLayout,
      RecyclerView rvRoute, TextView tvDelete, TextView tvEdit, TextView originNameText,
      TextView originDetailText, View vClickDelegate) {
    super(component, root, 0);
    this.rootLayout = rootLayout;
    this.childRecycler = rvRoute;
    this.deleteButton = tvDelete;
    this.editButton = tvEdit;
    this.originNameText = originNameText;
    this.originDetailText = originDetailText;
    this.vClickDelegate = vClickDelegate;
  }

  public abstract void setRouteTicket(@Nullable RouteTicket routeTicket);

  @Nullable
  public RouteTicket getTicket() {
    return routeTicket;
  }

  /**
   * Only forwards to the abstract setRouteTicket. Whatever an implementation does there also
   * happens through this name.
   */
  public void setTicket(@Nullable RouteTicket ticket) {
    setRouteTicket(ticket);
  }

  @NonNull
  public static ItemRouteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed straight through, unlike the view-binding classes, which inflate
    // detached and add the view themselves. With attachToRoot set to true, root must not be null.
    return DataBindingUtil.inflate(inflater, R.layout.item_route_list, root, attachToRoot);
  }
}
