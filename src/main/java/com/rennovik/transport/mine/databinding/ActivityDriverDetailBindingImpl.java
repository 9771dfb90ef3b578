/*
 * Fills a driver-detail screen from one DriverTicket variable. setDriverTicket, also reached
 * through setVariable with id 8, stores the ticket, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later snapshots and clears the flags, reads each ticket property once, and
 * writes text, the rating and two images into the views. Expression-bound views sit in slots 1 to
 * 11 of the mapped array, and id-only views sit in slots 12 to 28.
 */
package com.rennovik.transport.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.transport.mine.R;
import com.rennovik.transport.mine.model.CarImgInfo;
import com.rennovik.transport.mine.model.DriverTicket;

import java.util.List;

import unnamed.AppUtils2;
import kotlin.collections.CollectionsKt;
import unnamed.CommonUtilsKt;

public class ActivityDriverDetailBindingImpl extends ActivityDriverDetailBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleTl, 12);
    sViewsWithIds.put(R.id.cl1, 13);
    sViewsWithIds.put(R.id.llCall, 14);
    sViewsWithIds.put(R.id.imgCall, 15);
    sViewsWithIds.put(R.id.tvCall, 16);
    sViewsWithIds.put(R.id.tvCarNumTitle, 17);
    sViewsWithIds.put(R.id.divider1, 18);
    sViewsWithIds.put(R.id.tvCarTypeTitle, 19);
    sViewsWithIds.put(R.id.divider2, 20);
    sViewsWithIds.put(R.id.tvCarConfigTitle, 21);
    sViewsWithIds.put(R.id.divider3, 22);
    sViewsWithIds.put(R.id.tvCompanyTitle, 23);
    sViewsWithIds.put(R.id.divider4, 24);
    sViewsWithIds.put(R.id.tvTagTitle, 25);
    sViewsWithIds.put(R.id.divider5, 26);
    sViewsWithIds.put(R.id.tvCarPictureTitle, 27);
    sViewsWithIds.put(R.id.imgBigCarPicture, 28);
  }

  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ActivityDriverDetailBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses 29 slots, indexes 0 through 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ActivityDriverDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[14]
        , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[3]
        , (com.rennovik.core.ui.widget.TitleLayout) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the tags on the mapped views and the root, which leaves those tags free for other
    // use.
    this.carPictureImageView.setTag(null);
    this.headImageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.starBar.setTag(null);
    this.carConfigTextView.setTag(null);
    this.carNoTextView.setTag(null);
    this.nameTextView.setTag(null);
    this.carTypeTextView.setTag(null);
    this.companyTextView.setTag(null);
    this.completedCountTextView.setTag(null);
    this.starTextView.setTag(null);
    this.tagTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the rebind-all bit in the flag mapping. Assigning it replaces the initial -1, and
        // setDriverTicket ORs in 0x1 later.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 is this binding's id for driverTicket. Any other id returns false and leaves the ticket
    // unchanged.
    if (8 == variableId) {
      setDriverTicket((com.rennovik.transport.mine.model.DriverTicket) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setDriverTicket(@Nullable com.rennovik.transport.mine.model.DriverTicket driverTicket) {
    this.driverTicket = driverTicket;
    synchronized(this) {
      // Sets the ticket bit under the lock that executeBindings uses to snapshot and clear the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of id 8 before the rebind is queued.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies the flags and then clears them inside the lock. A setDriverTicket arriving mid-pass
    // sets a fresh bit and schedules another pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DriverTicket driverTicket = this.driverTicket;
    List<String> driverTicketLable = null;
    List<CarImgInfo> driverTicketCarImg = null;
    String driverTicketCompany = null;
    String driverTicketName = null;
    String driverTicketHeadUrl = null;
    String driverTicketCarNo = null;
    String driverTicketCarType = null;
    int driverTicketStar = 0;
    int completedCount = 0;

    // Mask 0x3 covers both the ticket bit and the rebind-all bit, so either one refreshes every
    // bound view. There is no per-property update.
    if ((dirtyFlags & 0x3L) != 0) {
        Integer driverTicketCompeletedCount = null;
        // With a null ticket every local keeps its default: strings and lists stay null and the
        // star count stays 0.
        if (driverTicket != null) {
          // read driverTicket.lable
          driverTicketLable = driverTicket.getLable();
          // read driverTicket.carImg
          driverTicketCarImg = driverTicket.getCarImg();
          // read driverTicket.company
          driverTicketCompany = driverTicket.getCompany();
          // read driverTicket.name
          driverTicketName = driverTicket.getName();
          // read driverTicket.headUrl
          driverTicketHeadUrl = driverTicket.getHeadUrl();
          // read driverTicket.carNo
          driverTicketCarNo = driverTicket.getCarNo();
          // read driverTicket.carType
          driverTicketCarType = driverTicket.getCarType();
          // read driverTicket.star
          driverTicketStar = driverTicket.getStar();
          // read driverTicket.compeletedCount
          driverTicketCompeletedCount = driverTicket.getCompeletedCount();
        }
        // safeUnbox turns a null count into 0. For example, a ticket without a count shows
        // "共完成0单".
        completedCount = ViewDataBinding.safeUnbox(driverTicketCompeletedCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // the first car image, if any, is shown by its id
      CarImgInfo driverTicketCarImg1;
      Long driverTicketCarImgId;
      // getOrNull returns null for index 0 of an empty list, so an empty image list is handled
      // like a missing one.
      if (driverTicketCarImg != null
          && (driverTicketCarImg1 = CollectionsKt.getOrNull(driverTicketCarImg, 0)) != null) {
        driverTicketCarImgId = driverTicketCarImg1.getId();
      } else {
        driverTicketCarImgId = null;
      }
      // A missing id becomes the empty string, which the next call treats as no image.
      String driverTicketCarImgIdString =
          driverTicketCarImgId == null ? "" : String.valueOf(driverTicketCarImgId);
      // An empty id passes null instead of the bare prefix. Otherwise, id 42 yields
      // picturePrefix() followed by "42". The trailing argument is the load-fail drawable.
      CommonUtilsKt.loadImage(carPictureImageView, driverTicketCarImgIdString.length() == 0 ? null
          : AppUtils2.picturePrefix().concat(driverTicketCarImgIdString),
          false, 0, 0, R.drawable.vector_drawable_load_fail);
      AppUtils2.setDriverAvatar(headImageView, driverTicketHeadUrl);
      // The int star is widened to float for the bar and reused in the score text, so 4 displays
      // as "4.0分".
      float starRating = driverTicketStar;
      starBar.setRating(starRating);
      // Reads each dimension straight from the ticket. With a null ticket, StringBuilder appends
      // "null" for each value, giving "null*null*nullm".
      carConfigTextView.setText(new StringBuilder()
          .append(driverTicket != null ? driverTicket.getCarLength() : null).append('*')
          .append(driverTicket != null ? driverTicket.getCarWidth() : null).append('*')
          .append(driverTicket != null ? driverTicket.getCarHeight() : null)
          .append('m').toString());
      // TextViewBindingAdapter.setText skips the update when the view already shows the same text.
      TextViewBindingAdapter.setText(carNoTextView, driverTicketCarNo);
      TextViewBindingAdapter.setText(nameTextView, driverTicketName);
      TextViewBindingAdapter.setText(carTypeTextView, driverTicketCarType);
      TextViewBindingAdapter.setText(companyTextView, driverTicketCompany);
      // For example, a count of 12 gives "共完成12单".
      completedCountTextView.setText("共完成" + completedCount + "单");
      starTextView.setText(starRating + "分");

        // Each label gets a leading space, so ["A","B"] becomes " A B". A null list leaves the
        // view with empty text.
        StringBuilder stringBuilder = new StringBuilder();
        if (driverTicketLable != null) {
        for (String driverTicketLableItem : driverTicketLable) {
            stringBuilder.append(" ");
            stringBuilder.append(driverTicketLableItem);
        }
      }
        tagTextView.setText(stringBuilder);
    }
  }
  /* flag mapping
      flag 0 (0x1L): driverTicket
      flag 1 (0x2L): null
      flag mapping end*/
}
