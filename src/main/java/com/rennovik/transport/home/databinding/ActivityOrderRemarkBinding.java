package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Binding for the order remark layout, rooted in a LinearLayoutCompat. All fields are final and
 * are set only by the constructor.
 */
public final class ActivityOrderRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Three pairs share a type: rvImages and rvTags, groupOne and groupTwo, and tvLabel and
   * tvSubmit. Swapping either member of a pair compiles, yet wires both fields to the wrong views.
   */
  public ActivityOrderRemarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatEditText etRemark,
      @NonNull Group groupOne, @NonNull Group groupTwo, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvTags, @NonNull TitleLayout titleLayout,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.etRemark = etRemark;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.rvImages = rvImages;
    this.rvTags = rvTags;
    this.titleLayout = titleLayout;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
