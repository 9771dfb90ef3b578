package com.rennovik.core.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Holds the views of one inflated layout; every field is final and set once in the constructor.
 */
public final class PayActivityPayingBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final AppCompatButton payButton;

   @NonNull
   public final AppCompatButton cancelButton;

   @NonNull
   public final TitleLayout titleLayout;

   @NonNull
   public final AppCompatTextView amountText;

   /**
    * Stores the views as given and checks nothing, so callers must pass non-null views as the
    * annotations declare.
    */
   public PayActivityPayingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView,
      @NonNull TextView statusText,
      @NonNull AppCompatButton payButton,
      @NonNull AppCompatButton cancelButton,
      @NonNull TitleLayout titleLayout,
      @NonNull AppCompatTextView amountText
   ) {
      this.rootView = rootView;
      this.frameLayout = frameLayout;
      this.imageView = imageView;
      this.statusText = statusText;
      this.payButton = payButton;
      this.cancelButton = cancelButton;
      this.titleLayout = titleLayout;
      this.amountText = amountText;
   }

   /**
    * Returns the ConstraintLayout passed as rootView, not any of the child views.
    */
   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
