/*
 * Holds typed references to the eight views of the pay_activity_paying layout: a ConstraintLayout
 * root, a share frame, a status image and text, two buttons, a TitleLayout and a share text.
 * Callers get an instance either from inflate, which inflates the layout and hands its root to
 * bind, or by calling bind on a view they already inflated. bind looks up every child by id before
 * the constructor stores them in final fields, so an instance is only built once all seven
 * children are found.
 */
package com.rennovik.core.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovik.core.pay.R;

import com.rennovik.core.ui.widget.TitleLayout;

public final class PayActivityPayingBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final FrameLayout flShare;

   @NonNull
   public final ImageView statusImage;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final AppCompatButton mOrder;

   @NonNull
   public final AppCompatButton mHome;

   @NonNull
   public final TitleLayout title;

   @NonNull
   public final AppCompatTextView tvShare;

   /**
    * Stores the given views without checking them; bind is the path that ensures each one was
    * actually found.
    */
   public PayActivityPayingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShare,
      @NonNull ImageView statusImage,
      @NonNull TextView statusText,
      @NonNull AppCompatButton mOrder,
      @NonNull AppCompatButton mHome,
      @NonNull TitleLayout title,
      @NonNull AppCompatTextView tvShare
   ) {
      this.rootView = rootView;
      this.flShare = flShare;
      this.statusImage = statusImage;
      this.statusText = statusText;
      this.mOrder = mOrder;
      this.mHome = mHome;
      this.title = title;
      this.tvShare = tvShare;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static PayActivityPayingBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attachment, so the inflated root gets no layout params
      // from a parent.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PayActivityPayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false lets a parent supply layout params without adding the
      // view; attaching happens separately below, so passing true requires a non-null parent.
      View root = inflater.inflate(R.layout.pay_activity_paying, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Binds a view inflated from R.layout.pay_activity_paying; a missing view throws
    * NullPointerException naming its id.
    */
   @NonNull
   public static PayActivityPayingBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup so that, when a lookup fails and the block is left, it
      // still holds the id of the missing view for the message.
      int id;
      missingId: {
         id = R.id.flShare;
         FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
         if (flShare == null) {
            break missingId;
         }
         // The statusImage field is bound from the view with id iv, and statusText below from
         // mContent, so field names and layout ids differ.
         id = R.id.iv;
         ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
         if (statusImage == null) {
            break missingId;
         }
         id = R.id.mContent;
         TextView statusText = ViewBindings.findChildViewById(rootView, id);
         if (statusText == null) {
            break missingId;
         }
         id = R.id.mOrder;
         AppCompatButton mOrder = ViewBindings.findChildViewById(rootView, id);
         if (mOrder == null) {
            break missingId;
         }
         id = R.id.mHome;
         AppCompatButton mHome = ViewBindings.findChildViewById(rootView, id);
         if (mHome == null) {
            break missingId;
         }
         id = R.id.title;
         TitleLayout title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }
         id = R.id.tvShare;
         AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
         if (tvShare == null) {
            break missingId;
         }
         // The cast requires the root itself to be a ConstraintLayout; any other root type throws
         // ClassCastException here even when all children are found.
         return new PayActivityPayingBinding((ConstraintLayout) rootView, flShare, statusImage, statusText, mOrder, mHome, title, tvShare);
      }
      // Reached only through a break; lookups run in declaration order, so when several views are
      // missing the message names the first one checked, e.g. flShare before tvShare.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
