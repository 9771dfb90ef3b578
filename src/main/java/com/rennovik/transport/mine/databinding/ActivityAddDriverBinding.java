/*
 * Holds the views of a phone-entry form, with an add button, a delete icon and a title bar, as
 * final fields that the constructor sets once. DataBindingUtil inflates the add-driver layout and
 * returns the concrete subclass that supplies these views.
 */
package com.rennovik.transport.mine.databinding;

import com.rennovik.transport.mine.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.ui.widget.TitleLayout;

public abstract class ActivityAddDriverBinding extends ViewDataBinding {
  @NonNull
  public final Button addDriverButton;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityAddDriverBinding(Object _bindingComponent, View _root,
      Button addDriverButton, EditText phoneEditText, ImageView deleteImageView,
      TitleLayout titleLayout) {
    // Passes a local field count of 0, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.addDriverButton = addDriverButton;
    this.phoneEditText = phoneEditText;
    this.deleteImageView = deleteImageView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the root is returned detached and the
    // caller attaches it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_add_driver, null, false);
  }

  public Button getBtnAddDriver() {
    // Returns the same Button object as addDriverButton.
    return addDriverButton;
  }

  public ImageView getImgDelete() {
    return deleteImageView;
  }

  /** The plate number input of the form. */
  public EditText getPlateEditText() {
    // Looks the view up by id on each call rather than caching it, and yields null if the layout
    // has no such id.
    return getRoot().findViewById(R.id.etPlate);
  }
}
