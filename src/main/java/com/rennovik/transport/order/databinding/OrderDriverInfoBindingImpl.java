/*
 * Binds one OrderDetail onto the driver card: name, car number, company, rating, finish count,
 * avatar, fleet tags, a car description line and a collect button. setOrderDetail sets dirty bit 1
 * and invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock, and when
 * either is set it refreshes every view from the detail's DriverInfo. A null detail or driver
 * hides the card's root layout and leaves texts at null or zero defaults.
 */
package com.rennovik.transport.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.core.root.model.CarLable;
import com.rennovik.core.root.model.DriverInfo;
import com.rennovik.core.root.model.DriverLable;
import com.rennovik.core.root.model.OrderDetail;
import com.rennovik.transport.order.R;
import com.google.android.flexbox.FlexboxLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.List;

import unnamed.CommonUtilsKt;
import unnamed.FleetTagFactory;
import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppUtils2;

public class OrderDriverInfoBindingImpl extends OrderDriverInfoBinding {
    /**
     * View ids that carry no binding expression, mapped to slots 11 to 15 of the array mapBindings
     * returns; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout layout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.divider, 11);
        sparseIntArray.put(R.id.tvCall, 12);
        sparseIntArray.put(R.id.tvMessage, 13);
        sparseIntArray.put(R.id.chatBadge, 14);
        sparseIntArray.put(R.id.tvVehiclePicture, 15);
    }

    public OrderDriverInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private OrderDriverInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view's type and passed in the base constructor's parameter
        // order; a wrong index binds the wrong view or fails with ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[14], (TextView) bindings[10], (View) bindings[11], (FlexboxLayout) bindings[9], (ImageView) bindings[1], (SimpleRatingBar) bindings[4], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[15]);
        this.collectDriver.setTag(null);
        this.flexboxLayout.setTag(null);
        this.imageView.setTag(null);
        // The root is kept because the bind pass toggles its visibility depending on whether a
        // driver is present.
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.starBar.setTag(null);
        this.tvCarNumber.setTag(null);
        this.tvCarrier.setTag(null);
        this.tvCarrierType.setTag(null);
        this.tvFinishCount.setTag(null);
        this.tvName.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setOrderDetail(@Nullable OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Id 19 is the only variable id setVariable accepts, and it routes here.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String carNumber;
        String nickName;
        String finishCount;
        String companyName;
        DriverInfo driverInfo;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderDetail orderDetail = this.orderDetail;
        // Score defaults to 0, so with no driver the rating bar shows zero and the rate label
        // shows "0.0分".
        float score = 0.0f;
        // Driver fields are extracted once here; with no driver, every string stays null.
        if ((dirtyFlags & 3) != 0) {
            if (orderDetail != null) {
                driverInfo = orderDetail.getDriverInfo();
            } else {
                driverInfo = null;
            }
            if (driverInfo != null) {
                score = driverInfo.getScore();
                nickName = driverInfo.getNickName();
                companyName = driverInfo.getCompanyName();
                finishCount = driverInfo.getFinishCount();
                carNumber = driverInfo.getCarNumber();
            } else {
                carNumber = null;
                companyName = null;
                finishCount = null;
                nickName = null;
            }
        } else {
            driverInfo = null;
            carNumber = null;
            nickName = null;
            finishCount = null;
            companyName = null;
        }
        // Bit 1 or 2 means every view below is refreshed; with no bits set, the pass changes
        // nothing.
        if ((dirtyFlags & 3) != 0) {
            TextView tvView = this.collectDriver;
            Intrinsics.checkNotNullParameter(tvView, "textView");
            // Only an appoint flag of 1 counts as appointed. Clicks are disabled when appointed
            // and enabled otherwise.
            boolean isAppointed = orderDetail != null && orderDetail.getAppointDriverFlag() == 1;
            if (isAppointed) {
                tvView.setClickable(false);
            } else {
                tvView.setClickable(true);
            }
            // The label follows the same flag: "已收藏" when appointed and "收藏司机" otherwise.
            tvView.setText(isAppointed ? "已收藏" : "收藏司机");
            // Fleet tags use the secondary text colour at size 12.
            int colorFromResource = getColorFromResource(this.flexboxLayout, com.rennovik.core.ui.R.color.textSecondaryColor);
            Float textSize = 12.0f;
            FlexboxLayout fleetLayout = this.flexboxLayout;
            Intrinsics.checkNotNullParameter(fleetLayout, "flexboxLayout");
            // Clears earlier tags first, so repeated bind passes don't stack duplicates; fleet
            // names ["A", "", null, "B"] yield exactly two tags, A and B.
            fleetLayout.removeAllViews();
            if (driverInfo != null) {
                List<String> fleetNames = driverInfo.getFleetNames();
                if (fleetNames != null) {
                    for (String fleetName : fleetNames) {
                        if (!(fleetName == null || fleetName.length() == 0)) {
                            fleetLayout.addView(FleetTagFactory.createFleetTag(fleetLayout, fleetName, colorFromResource, textSize));
                        }
                    }
                }
            }
            ImageView imageView = this.imageView;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            DriverInfo avatarOwner;
            String avatarId;
            // Reads the driver again from the detail; a missing or empty avatar id passes null as
            // the image address instead of a prefixed id, with default_driver_header as the
            // placeholder.
            if (orderDetail != null && (avatarOwner = orderDetail.getDriverInfo()) != null) {
                avatarId = avatarOwner.getAvatarId();
            } else {
                avatarId = null;
            }
            CommonUtilsKt.loadImageWithPlaceholder(imageView, (avatarId == null || avatarId.length() == 0) ? null : MiscUtils.concat(AppUtils2.picturePrefix(), avatarId), com.rennovik.core.ui.R.drawable.default_driver_header, null);
            ConstraintLayout constraintLayout = this.layout;
            Intrinsics.checkNotNullParameter(constraintLayout, "layout");
            // GONE (8) when there is no driver info, and VISIBLE (0) otherwise.
            constraintLayout.setVisibility((orderDetail != null ? orderDetail.getDriverInfo() : null) == null ? 8 : 0);
            SimpleRatingBar simpleRatingBar = this.starBar;
            Intrinsics.checkNotNullParameter(simpleRatingBar, "starBar");
            simpleRatingBar.setRating(score);
            TextViewBindingAdapter.setText(this.tvCarNumber, carNumber);
            TextViewBindingAdapter.setText(this.tvCarrier, companyName);
            TextView tvView2 = this.tvCarrierType;
            Intrinsics.checkNotNullParameter(tvView2, "textView");
            // Car labels and then driver labels are joined into one suffix, each preceded by " |
            // ", with null names written as empty strings.
            StringBuilder sb = new StringBuilder();
            if (driverInfo != null) {
                List<CarLable> carLableList = driverInfo.getCarLableList();
                if (carLableList != null) {
                    for (CarLable carLable : carLableList) {
                        sb.append(" | ");
                        String name = carLable.getName();
                        if (name == null) {
                            name = "";
                        }
                        sb.append(name);
                    }
                }
            }
            if (driverInfo != null) {
                List<DriverLable> driverLableList = driverInfo.getDriverLableList();
                if (driverLableList != null) {
                    for (DriverLable driverLable : driverLableList) {
                        sb.append(" | ");
                        String name = driverLable.getName();
                        if (name == null) {
                            name = "";
                        }
                        sb.append(name);
                    }
                }
            }
            String carTypeName = driverInfo != null ? driverInfo.getCarTypeName() : null;
            String carLength = driverInfo != null ? driverInfo.getCarLength() : null;
            String carWidth = driverInfo != null ? driverInfo.getCarWidth() : null;
            String carHeight = driverInfo != null ? driverInfo.getCarHeight() : null;
            // Example: type "Van", dimensions 4.2, 1.8 and 1.9, and labels X then Y give "Van
            // 车厢长宽高4.2m*1.8*1.9m  | X | Y"; missing parts become empty strings, but the fixed text
            // remains.
            tvView2.setText(new StringBuilder().append(carTypeName == null ? "" : carTypeName).append(" 车厢长宽高").append(carLength == null ? "" : carLength).append("m*").append(carWidth == null ? "" : carWidth).append('*').append(carHeight == null ? "" : carHeight).append("m ").append((Object) sb).toString());
            TextView tvView3 = this.tvFinishCount;
            Intrinsics.checkNotNullParameter(tvView3, "textView");
            StringBuilder finishBuilder = new StringBuilder();
            finishBuilder.append("共完成");
            // A null finish count shows as "共完成0单", and "15" gives "共完成15单".
            finishBuilder.append(finishCount == null ? "0" : finishCount);
            finishBuilder.append('单');
            tvView3.setText(finishBuilder.toString());
            TextViewBindingAdapter.setText(this.tvName, nickName);
            TextView tvView4 = this.tvRate;
            Intrinsics.checkNotNullParameter(tvView4, "textView");
            // Float concatenation writes whole values with one decimal, so a score of 4 shows
            // "4.0分" and 4.5 shows "4.5分".
            tvView4.setText(score + "分");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the initial -1 before invalidateAll
            // runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, and both it and bit 1 fall under the mask 3 that
            // executeBindings checks.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 19 returns false to report that the variable was not taken.
        if (19 != variableId) {
            return false;
        }
        setOrderDetail((OrderDetail) variable);
        return true;
    }
}
