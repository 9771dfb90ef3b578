/*
 * Declares the views of a long form screen and one bindable EnterpriseFormBean. The views include
 * a title bar, a certificate photo view, row layouts and containers, edit fields, value and hint
 * text views, arrow images and dividers. Every view is final and arrives through the constructor
 * from the concrete subclass that DataBindingUtil selects in inflate. The bean is stored only
 * through the abstract setter, which that subclass implements, and read back with
 * getEnterpriseForm. Callers therefore inflate first and then set the form.
 */
package com.rennovik.transport.mine.databinding;

import android.view.ViewGroup;
import com.rennovik.transport.mine.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.core.ui.widget.CertificateSmallPhotoView;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.model.EnterpriseFormBean;

public abstract class ActivityEnterpriseUseCarBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final, fixed when the binding is built and never reassigned,
   * so code holding the binding can keep references to them.
   */
  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final CertificateSmallPhotoView certificatePhotoView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final ConstraintLayout firstRowLayout;

  @NonNull
  public final ConstraintLayout secondRowLayout;

  @NonNull
  public final ConstraintLayout thirdRowLayout;

  /**
   * The edit-field names run first, second, then fifth through twelfth. Match each field to its
   * view by its position in the constructor, not by the ordinal in its name.
   */
  @NonNull
  public final AppCompatEditText firstInputEdit;

  @NonNull
  public final AppCompatEditText secondInputEdit;

  @NonNull
  public final LinearLayoutCompat firstContainerLayout;

  @NonNull
  public final AppCompatImageView firstArrowImage;

  @NonNull
  public final TextView firstValueTextView;

  @NonNull
  public final AppCompatImageView secondArrowImage;

  @NonNull
  public final ConstraintLayout fourthRowLayout;

  @NonNull
  public final TextView thirdValueTextView;

  @NonNull
  public final LinearLayoutCompat secondContainerLayout;

  @NonNull
  public final TextView fourthValueTextView;

  @NonNull
  public final TextView fifthValueTextView;

  /**
   * The title bar is also a plain final field with no getter.
   */
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final AppCompatTextView firstHintTextView;

  @NonNull
  public final AppCompatTextView secondHintTextView;

  @NonNull
  public final AppCompatEditText fifthInputEdit;

  @NonNull
  public final AppCompatEditText sixthInputEdit;

  @NonNull
  public final AppCompatEditText seventhInputEdit;

  @NonNull
  public final AppCompatEditText eighthInputEdit;

  @NonNull
  public final AppCompatEditText ninthInputEdit;

  @NonNull
  public final AppCompatEditText tenthInputEdit;

  @NonNull
  public final AppCompatEditText eleventhInputEdit;

  @NonNull
  public final AppCompatEditText twelfthInputEdit;

  /**
   * dividerView1 through dividerView11 are public fields like the other views, so code can reach
   * each divider directly.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View dividerView4;

  @NonNull
  public final View dividerView5;

  @NonNull
  public final View dividerView6;

  @NonNull
  public final View dividerView7;

  @NonNull
  public final View dividerView8;

  @NonNull
  public final View dividerView9;

  @NonNull
  public final View dividerView10;

  @NonNull
  public final View dividerView11;

  @Bindable
  protected EnterpriseFormBean mEnterpriseForm;

  public ActivityEnterpriseUseCarBinding(Object _bindingComponent, View _root,
      TextView labelTextView, AppCompatTextView subtitleTextView,
      CertificateSmallPhotoView certificatePhotoView, TextView detailTextView,
      ConstraintLayout firstRowLayout, ConstraintLayout secondRowLayout,
      ConstraintLayout thirdRowLayout, AppCompatEditText firstInputEdit,
      AppCompatEditText secondInputEdit, LinearLayoutCompat firstContainerLayout,
      AppCompatImageView firstArrowImage, TextView firstValueTextView,
      AppCompatImageView secondArrowImage, ConstraintLayout fourthRowLayout,
      TextView thirdValueTextView, LinearLayoutCompat secondContainerLayout,
      TextView fourthValueTextView, TextView fifthValueTextView, TitleLayout titleLayout,
      AppCompatTextView firstHintTextView, AppCompatTextView secondHintTextView,
      AppCompatEditText fifthInputEdit, AppCompatEditText sixthInputEdit,
      AppCompatEditText seventhInputEdit, AppCompatEditText eighthInputEdit,
      AppCompatEditText ninthInputEdit, AppCompatEditText tenthInputEdit,
      AppCompatEditText eleventhInputEdit, AppCompatEditText twelfthInputEdit, View dividerView1,
      View dividerView2, View dividerView3, View dividerView4, View dividerView5, View dividerView6,
      View dividerView7, View dividerView8, View dividerView9, View dividerView10,
      View dividerView11) {
    // Passes 0 local observable fields. The form bean enters through the setter, not through field
    // observation, so onFieldChange has no slots to react to.
    super(_bindingComponent, _root, 0);
    this.labelTextView = labelTextView;
    this.subtitleTextView = subtitleTextView;
    this.certificatePhotoView = certificatePhotoView;
    this.detailTextView = detailTextView;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.firstInputEdit = firstInputEdit;
    this.secondInputEdit = secondInputEdit;
    this.firstContainerLayout = firstContainerLayout;
    this.firstArrowImage = firstArrowImage;
    this.firstValueTextView = firstValueTextView;
    this.secondArrowImage = secondArrowImage;
    this.fourthRowLayout = fourthRowLayout;
    this.thirdValueTextView = thirdValueTextView;
    this.secondContainerLayout = secondContainerLayout;
    this.fourthValueTextView = fourthValueTextView;
    this.fifthValueTextView = fifthValueTextView;
    this.titleLayout = titleLayout;
    this.firstHintTextView = firstHintTextView;
    this.secondHintTextView = secondHintTextView;
    this.fifthInputEdit = fifthInputEdit;
    this.sixthInputEdit = sixthInputEdit;
    this.seventhInputEdit = seventhInputEdit;
    this.eighthInputEdit = eighthInputEdit;
    this.ninthInputEdit = ninthInputEdit;
    this.tenthInputEdit = tenthInputEdit;
    this.eleventhInputEdit = eleventhInputEdit;
    this.twelfthInputEdit = twelfthInputEdit;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
    this.dividerView5 = dividerView5;
    this.dividerView6 = dividerView6;
    this.dividerView7 = dividerView7;
    this.dividerView8 = dividerView8;
    this.dividerView9 = dividerView9;
    this.dividerView10 = dividerView10;
    this.dividerView11 = dividerView11;
  }

  /**
   * Abstract, so the concrete subclass both stores the bean and decides what to rebind. In the
   * driver detail binding, the equivalent setter sets a dirty bit, notifies listeners and requests
   * a rebind.
   */
  public abstract void setEnterpriseForm(@Nullable EnterpriseFormBean enterpriseForm);

  @Nullable
  public EnterpriseFormBean getEnterpriseForm() {
    // Returns null until a form has been set, because no default bean is created.
    return mEnterpriseForm;
  }

  @NonNull
  public static ActivityEnterpriseUseCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attachToRoot to the inflater unchanged. A non-null parent provides
    // layout params, and true attaches the new root to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_enterprise_use_car, root, attachToRoot);
  }
}
