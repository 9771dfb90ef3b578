/*
 * Binds a favourite-driver list row to a DriverTicket. The row shows an avatar, a star rating, a
 * score, the name, the car number, the company, a completed-order count, a spec line built from
 * the car size and labels, and a set of fleet tags created as new TextViews. setDriverTicket,
 * called directly or through setVariable with id 8, stores the ticket, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then clears the flags under the lock, reads every value with
 * null guards and writes all bound views in one pass. A null ticket produces nulls, zeros and
 * defaults rather than skipped writes, so the bound views of a reused row never keep the previous
 * driver's values.
 */
package com.rennovik.transport.mine.databinding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.transport.mine.R;
import com.rennovik.transport.mine.model.DriverTicket;
import com.google.android.flexbox.FlexboxLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.List;

import unnamed.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtilsKt;

public class ItemFavoritesDriverListBindingImpl extends ItemFavoritesDriverListBinding {

    /**
     * Views that have ids but take no bound value get slots 10 to 16. Slots 0 to 9 hold the root
     * and the nine views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds
                .put(R.id.flowTitle, 10);
        sViewsWithIds
                .put(R.id.divider, 11);
        sViewsWithIds
                .put(R.id.llCall, 12);
        sViewsWithIds
                .put(R.id.imgCall, 13);
        sViewsWithIds
                .put(R.id.tvCall, 14);
        sViewsWithIds
                .put(R.id.tvPicture, 15);
        sViewsWithIds
                .put(R.id.tvChooseDriver, 16);
    }

    /**
     * Bit 0x1 marks driverTicket as changed and bit 0x2 marks a full rebind. The initial -1 means
     * every bit is pending until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public ItemFavoritesDriverListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 17 slots, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ItemFavoritesDriverListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 11, 13 and 14 (flowTitle, divider, imgCall and tvCall) are mapped but not
        // passed to the superclass.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.flexbox.FlexboxLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout.setTag(null);
        this.flexboxLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.starBar.setTag(null);
        this.carNumberText.setTag(null);
        this.companyText.setTag(null);
        this.specText.setTag(null);
        this.completedText.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the same id setDriverTicket notifies. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (8 == variableId) {
            setDriverTicket((com.rennovik.transport.mine.model.DriverTicket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDriverTicket(@Nullable com.rennovik.transport.mine.model.DriverTicket DriverTicket) {
        // The field is written before the flag is set under the lock, so the next executeBindings
        // sees this ticket.
        this.driverTicket = DriverTicket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setDriverTicket during this pass sets
            // a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // driverTicket
        DriverTicket driverTicketValue = this.driverTicket;
        // driverTicketCompany
        java.lang.String driverTicketCompany = null;
        // driverTicketCarNumber
        java.lang.String driverTicketCarNumber = null;
        // driverTicketHeadUrl
        java.lang.String driverTicketHeadUrl = null;
        // driverTicketStar
        int driverTicketStar = 0;
        // driverTicketName
        java.lang.String driverTicketName = null;
        // Integer driverTicketCompeletedCount
        java.lang.Integer driverTicketCompeletedCount = null;
        // unboxed driverTicketCompeletedCount
        int completedCount = 0;

        // The ticket was copied into a local before this check, and every read below uses that
        // copy, so one pass draws all views from one ticket.
        if ((dirtyFlags & 0x3L) != 0) {
                if (driverTicketValue != null) {
                    // read driverTicket.company
                    driverTicketCompany = driverTicketValue.getCompany();
                    // read driverTicket.name
                    driverTicketName = driverTicketValue.getName();
                    // read driverTicket.carNumber
                    driverTicketCarNumber = driverTicketValue.getCarNumber();
                    // read driverTicket.headUrl
                    driverTicketHeadUrl = driverTicketValue.getHeadUrl();
                    // read driverTicket.star
                    driverTicketStar = driverTicketValue.getStar();
                    // read driverTicket.compeletedCount
                    driverTicketCompeletedCount = driverTicketValue.getCompeletedCount();
                }
                // safeUnbox turns a null count, from a missing ticket or a missing value, into 0
                // instead of throwing on unboxing.
                completedCount = ViewDataBinding.safeUnbox(driverTicketCompeletedCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // one tag per fleet name
            FlexboxLayout flexboxLayout = this.flexboxLayout;
            // checkNotNullParameter throws NullPointerException naming flexboxLayout if the view
            // reference is null.
            Intrinsics.checkNotNullParameter(flexboxLayout, "flexboxLayout");
            // As with the guarded reads above, the reads below treat a null ticket as having no
            // values.
            // Rows are reused, so the previous ticket's tags are removed before this one's are
            // added. A null fleet list leaves the box empty.
            flexboxLayout.removeAllViews();
            // The fleet list is read through the same null guard. An empty list also adds no tags.
            List<String> fleetNames = driverTicketValue != null ? driverTicketValue.getFleetNames() : null;
            if (fleetNames != null) {
                int size = fleetNames.size();
                // Each name becomes one new TextView, so a list of three names adds three tags.
                for (int index = 0; index < size; index++) {
                    String fleetName = fleetNames.get(index);
                    TextView fleetText = new TextView(flexboxLayout.getContext());
                    fleetText.setGravity(Gravity.CENTER);
                    fleetText.setText(fleetName);
                    // The size 12 is in sp, the default unit of setTextSize(float).
                    fleetText.setTextSize(12.0F);
                    fleetText.setTextColor(ContextCompat.getColor(flexboxLayout.getContext(),
                            com.rennovik.core.ui.R.color.textSecondaryColor));
                    fleetText.setBackgroundResource(R.drawable.gray_radius_1_bg);
                    Context context = flexboxLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    // Padding is converted from dp for this context: 2 dp for top and bottom and 4
                    // dp for start and end. The context is fetched and null-checked again before
                    // each conversion.
                    int verticalPadding = ViewUtilsKt.dpToPx(context, 2.0F);
                    context = flexboxLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    int horizontalPadding = ViewUtilsKt.dpToPx(context, 4.0F);
                    // setPaddingRelative takes start, top, end and bottom, so the horizontal value
                    // goes to both start and end and follows right-to-left layouts.
                    ViewCompat.setPaddingRelative(fleetText, horizontalPadding, verticalPadding, horizontalPadding,
                            verticalPadding);
                    // WRAP_CONTENT in both directions sizes each tag to its text.
                    ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    context = flexboxLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    int rightMargin = ViewUtilsKt.dpToPx(context, 8.0F);
                    context = flexboxLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    // setMargins takes absolute left, top, right and bottom values: 4 dp above
                    // each tag, 8 dp to its right, and none on the left or below.
                    params.setMargins(0, ViewUtilsKt.dpToPx(context, 4.0F), rightMargin, 0);
                    fleetText.setLayoutParams(params);
                    flexboxLayout.addView(fleetText);
                }
            }
            // A null ticket passes a null head URL to AppUtils2.setDriverAvatar.
            AppUtils2.setDriverAvatar(this.avatarImage, driverTicketHeadUrl);
            SimpleRatingBar starBar = this.starBar;
            // The int star is widened to float once, and the same value feeds both the rating bar
            // and the score text.
            float star = driverTicketStar;
            Intrinsics.checkNotNullParameter(starBar, "starBar");
            starBar.setRating(star);
            TextViewBindingAdapter.setText(this.carNumberText, driverTicketCarNumber);
            TextViewBindingAdapter.setText(this.companyText, driverTicketCompany);
            // car size line followed by the labels
            TextView specText = this.specText;
            Intrinsics.checkNotNullParameter(specText, "textView");
            // Each label is prefixed with " | ", so labels [A, B] give " | A | B", and no labels
            // give an empty string.
            StringBuilder labelText = new StringBuilder();
            List<String> labels = driverTicketValue != null ? driverTicketValue.getLable() : null;
            if (labels != null) {
                for (String label : labels) {
                    labelText.append(" | ");
                    labelText.append(label);
                }
            }
            StringBuilder specBuilder = new StringBuilder();
            String carType = driverTicketValue != null ? driverTicketValue.getCarType() : null;
            // The spec line is the car type, a fixed label, then length*width*height followed by
            // "m " and the labels. A missing type is written as empty and a missing dimension as
            // 0. For type X, length 4.2, width 2, no height and labels [A], the line is X, the
            // label, 4.2*2*0m and then | A.
            specBuilder.append(carType == null ? "" : carType).append(" \u8f66\u53a2\u957f\u5bbd\u9ad8");
            String carLength = driverTicketValue != null ? driverTicketValue.getCarLength() : null;
            specBuilder.append(carLength == null ? "0" : carLength).append('*');
            String carWidth = driverTicketValue != null ? driverTicketValue.getCarWidth() : null;
            specBuilder.append(carWidth == null ? "0" : carWidth).append('*');
            String carHeight = driverTicketValue != null ? driverTicketValue.getCarHeight() : null;
            specText.setText(specBuilder.append(carHeight != null ? carHeight : "0").append("m ")
                    .append((Object) labelText).toString());
            TextView completedText = this.completedText;
            Intrinsics.checkNotNullParameter(completedText, "textView");
            // The count is already unboxed, so a missing count appears as 0 between the fixed
            // prefix and suffix.
            completedText.setText("\u5171\u5b8c\u6210" + completedCount + "\u5355");
            TextViewBindingAdapter.setText(this.nameText, driverTicketName);
            TextView scoreText = this.scoreText;
            Intrinsics.checkNotNullParameter(scoreText, "textView");
            // Concatenating the float always gives a decimal form, so a star of 5 produces 5.0
            // followed by the fixed suffix.
            scoreText.setText(star + "\u5206");
        }
    }
}
