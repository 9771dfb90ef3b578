/*
 * Declares the view references of activity_favorites_driver and a static inflate that builds the
 * concrete binding through DataBindingUtil. The subclass supplies the views from its mapped array,
 * and this class only stores them in final fields.
 */
package com.rennovik.transport.mine.databinding;

import com.rennovik.transport.mine.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.ui.widget.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFavoritesDriverBinding extends ViewDataBinding {

    /**
     * No observable local fields; the same 0 is passed to the parent constructor, so no field
     * listeners are registered.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final Button btnAddDriver;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final Group groupHistory;

    @NonNull
    public final AppCompatImageView ivHistoryDelete;

    @NonNull
    public final RecyclerView rvDriver;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TitleLayout titleTl;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Each view argument is stored once in a final field that callers read directly; the parent
     * receives the root view.
     */
    public ActivityFavoritesDriverBinding(Object object, View view, Button btnAddDriver,
            AppCompatEditText etSearch, Group groupHistory, AppCompatImageView ivHistoryDelete,
            RecyclerView rvDriver, RecyclerView rvHistory,
            SmartRefreshLayout smartRefreshLayout, TitleLayout titleTl) {
        super(object, view, 0);
        this.btnAddDriver = btnAddDriver;
        this.etSearch = etSearch;
        this.groupHistory = groupHistory;
        this.ivHistoryDelete = ivHistoryDelete;
        this.rvDriver = rvDriver;
        this.rvHistory = rvHistory;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleTl = titleTl;
    }

  @NonNull
  public static ActivityFavoritesDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_favorites_driver, null, false);
  }
}
