/*
 * Binds one EnterpriseFormBean to this layout. Setting the form marks the binding dirty and
 * schedules a rebind. executeBindings then copies the form's text fields into pairs of widgets and
 * derives every section's visibility from the audit status. Dirty state lives in mDirtyFlags: bit
 * 1 means the form was set and bit 2 means a full refresh was requested. Every read and write of
 * it happens under the instance lock. The constructor maps the inflated views into a 57-slot
 * array, hands them to the parent class and calls invalidateAll, so a first pass runs even before
 * any form is set.
 */
package com.rennovik.transport.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennovik.core.ui.widget.CertificateSmallPhotoView;
import com.rennovik.core.ui.widget.TitleLayout;
import com.rennovik.transport.mine.R;
import com.rennovik.transport.mine.model.EnterpriseFormBean;
import com.rennovik.transport.mine.model.EnterpriseImage;

public class ActivityEnterpriseUseCarBindingImpl extends ActivityEnterpriseUseCarBinding  {

    /**
     * Maps the ids of views that carry no binding expression to their slots 24 through 56 in the
     * bindings array. Slots 0 to 23 hold the views found through their binding tags, with slot 0
     * being the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.titleTl, 24);
        viewIdMap.put(R.id.certPhotoText, 25);
        viewIdMap.put(R.id.infoText, 26);
        viewIdMap.put(R.id.ll1, 27);
        viewIdMap.put(R.id.view1, 28);
        viewIdMap.put(R.id.ll2, 29);
        viewIdMap.put(R.id.view2, 30);
        viewIdMap.put(R.id.ll3, 31);
        viewIdMap.put(R.id.view3, 32);
        viewIdMap.put(R.id.ll4, 33);
        viewIdMap.put(R.id.view4, 34);
        viewIdMap.put(R.id.ll5, 35);
        viewIdMap.put(R.id.view5, 36);
        viewIdMap.put(R.id.ll6, 37);
        viewIdMap.put(R.id.ingImg, 38);
        viewIdMap.put(R.id.statusText, 39);
        viewIdMap.put(R.id.infoTextReadOnly, 40);
        viewIdMap.put(R.id.ll1ReadOnly, 41);
        viewIdMap.put(R.id.view1ReadOnly, 42);
        viewIdMap.put(R.id.ll2ReadOnly, 43);
        viewIdMap.put(R.id.view2ReadOnly, 44);
        viewIdMap.put(R.id.ll3ReadOnly, 45);
        viewIdMap.put(R.id.view3ReadOnly, 46);
        viewIdMap.put(R.id.ll4ReadOnly, 47);
        viewIdMap.put(R.id.view4ReadOnly, 48);
        viewIdMap.put(R.id.ll5ReadOnly, 49);
        viewIdMap.put(R.id.view5ReadOnly, 50);
        viewIdMap.put(R.id.ll6ReadOnly, 51);
        viewIdMap.put(R.id.view6ReadOnly, 52);
        viewIdMap.put(R.id.ll7ReadOnly, 53);
        viewIdMap.put(R.id.photoReadOnly, 54);
        viewIdMap.put(R.id.telText, 55);
        viewIdMap.put(R.id.telText2, 56);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces this value with 2.
     */
    public long mDirtyFlags = -1L;

    /**
     * 57 is the size of the bindings array, one more than the highest slot, 56, in viewIdMap.
     */
    public ActivityEnterpriseUseCarBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 57, null, viewIdMap));
    }

    private ActivityEnterpriseUseCarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameter order. A slot
        // moved in the layout or in viewIdMap either fails the cast with a ClassCastException or
        // hands the wrong view to a field.
        super(component, view, (TextView) bindings[13], (AppCompatTextView) bindings[23],
                (CertificateSmallPhotoView) bindings[3], (TextView) bindings[1], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[14], (AppCompatEditText) bindings[10],
                (AppCompatEditText) bindings[20], (LinearLayoutCompat) bindings[22],
                (AppCompatImageView) bindings[38], (TextView) bindings[12], (AppCompatImageView) bindings[54],
                (ConstraintLayout) bindings[11], (TextView) bindings[39], (LinearLayoutCompat) bindings[21],
                (TextView) bindings[55], (TextView) bindings[56], (TitleLayout) bindings[24],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[17], (AppCompatEditText) bindings[8],
                (AppCompatEditText) bindings[18], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[15],
                (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[19], (AppCompatEditText) bindings[6],
                (AppCompatEditText) bindings[16], (View) bindings[28], (View) bindings[42], (View) bindings[30],
                (View) bindings[44], (View) bindings[32], (View) bindings[46], (View) bindings[34],
                (View) bindings[48], (View) bindings[36], (View) bindings[50], (View) bindings[52]);
        // mapBindings located the views in slots 0 to 23 through their binding tags; each tag is
        // cleared once the view is held, the root included.
        this.labelTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.certificatePhotoView.setTag(null);
        this.detailTextView.setTag(null);
        this.firstRowLayout.setTag(null);
        this.secondRowLayout.setTag(null);
        this.thirdRowLayout.setTag(null);
        this.firstInputEdit.setTag(null);
        this.secondInputEdit.setTag(null);
        this.firstContainerLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.firstValueTextView.setTag(null);
        this.fourthRowLayout.setTag(null);
        this.secondContainerLayout.setTag(null);
        this.firstHintTextView.setTag(null);
        this.secondHintTextView.setTag(null);
        this.fifthInputEdit.setTag(null);
        this.sixthInputEdit.setTag(null);
        this.seventhInputEdit.setTag(null);
        this.eighthInputEdit.setTag(null);
        this.ninthInputEdit.setTag(null);
        this.tenthInputEdit.setTag(null);
        this.eleventhInputEdit.setTag(null);
        this.twelfthInputEdit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, then
        // requests the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Snapshots and clears the flags under the lock, so a setEnterpriseForm call that lands
        // while this pass runs sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the form once so the whole pass works on a single object, even if the field is
        // replaced meanwhile.
        EnterpriseFormBean form = this.mEnterpriseForm;
        String submitText = null;
        String licenseUrl = null;
        String uscCode = null;
        String cityName = null;
        String contactPhone = null;
        String useCarRequirement = null;
        String auditContent = null;
        String contact = null;
        String companyName = null;
        boolean isRejected = false;
        boolean isApproved = false;
        boolean isAuditing = false;
        int approvedVisibility = 0;
        int unsubmittedHiddenVisibility = 0;
        int unsubmittedVisibility = 0;

        // Mask 3 covers bit 1 (form set) and bit 2 (full refresh). With neither bit set, every
        // derived value keeps its default and no view is touched below.
        if ((l & 3L) != 0L) {
            Integer auditStatus = null;
            EnterpriseImage businessLicense = null;
            // A null form leaves every string null and the status null.
            if (form != null) {
                uscCode = form.getUscCode();
                auditStatus = form.getAuditStatus();
                cityName = form.getCityName();
                contactPhone = form.getContactPhone();
                useCarRequirement = form.getUseCarRequirement();
                businessLicense = form.getBusinessLicenseId();
                auditContent = form.getAuditContent();
                contact = form.getContact();
                companyName = form.getCompanyName();
            }
            // safeUnbox turns a null Integer into 0, so a missing form or a missing status is
            // shown the same way as status 0.
            int status = ViewDataBinding.safeUnbox(auditStatus);
            if (businessLicense != null) {
                licenseUrl = businessLicense.getUrl();
            }
            // Audit status: 0 not submitted, 1 in review, 2 approved, 3 to be certified again
            isRejected = (status == 3);
            isApproved = (status == 2);
            isAuditing = (status == 1);
            boolean isUnsubmitted = (status == 0);

            // These bits are set only on the local copy l, never on mDirtyFlags, and they record
            // which branch each status test took.
            if ((l & 3L) != 0L) {
                if (isRejected) {
                    l |= 8L;
                } else {
                    l |= 4L;
                }
            }

            if ((l & 3L) != 0L) {
                if (isApproved) {
                    l |= 8192L;
                } else {
                    l |= 4096L;
                }
            }

            if ((l & 3L) != 0L) {
                if (isAuditing) {
                    l |= 32L;
                    l |= 32768L;
                } else {
                    l |= 16L;
                    l |= 16384L;
                }
            }

            if ((l & 3L) != 0L) {
                if (isUnsubmitted) {
                    l |= 512L;
                    l |= 2048L;
                } else {
                    l |= 256L;
                    l |= 1024L;
                }
            }

            // Status 3 selects the first literal; every other status selects the second.
            submitText = isRejected ? "重新认证" : "提交申请";
            // The values are View.VISIBLE (0) and View.GONE (8). For example, status 2 gives
            // approvedVisibility 0, and status 0 gives unsubmittedVisibility 0 with
            // unsubmittedHiddenVisibility 8, so those last two always take opposite values.
            approvedVisibility = isApproved ? 0 : 8;
            unsubmittedHiddenVisibility = isUnsubmitted ? 8 : 0;
            unsubmittedVisibility = isUnsubmitted ? 0 : 8;
        }

        int submitVisibility = 0;
        int auditResultVisibility = 0;
        // Worked cases: status 1 gives submitVisibility 8 and auditResultVisibility 0; status 3
        // gives 0 for both; status 2 gives 8 for both; status 0 gives submit 0 and audit result 8.
        // A status outside 0 to 3, such as 5, leaves all four booleans false. The submit view then
        // shows with the second label, the unsubmitted rows are gone and the fourth row shows.
        if ((l & 3L) != 0L) {
            boolean approvedOrAuditing = isApproved || isAuditing;
            boolean rejectedOrAuditing = isRejected || isAuditing;

            if ((l & 3L) != 0L) {
                if (approvedOrAuditing) {
                    l |= 131072L;
                } else {
                    l |= 65536L;
                }
            }

            if ((l & 3L) != 0L) {
                if (rejectedOrAuditing) {
                    l |= 128L;
                } else {
                    l |= 64L;
                }
            }

            submitVisibility = approvedOrAuditing ? 8 : 0;
            auditResultVisibility = rejectedOrAuditing ? 0 : 8;
        }

        // Each form value is written to two widgets, so both members of a pair always hold the
        // same text; only the visibilities above decide which of them appear.
        if ((l & 3L) != 0L) {
            this.labelTextView.setVisibility(approvedVisibility);
            TextViewBindingAdapter.setText(subtitleTextView, submitText);
            this.subtitleTextView.setVisibility(submitVisibility);
            // A null form or a null license image passes a null path to setImagePath.
            this.certificatePhotoView.setImagePath(licenseUrl);
            TextViewBindingAdapter.setText(detailTextView, auditContent);
            this.firstRowLayout.setVisibility(unsubmittedVisibility);
            this.secondRowLayout.setVisibility(unsubmittedVisibility);
            this.thirdRowLayout.setVisibility(auditResultVisibility);
            TextViewBindingAdapter.setText(firstInputEdit, useCarRequirement);
            TextViewBindingAdapter.setText(secondInputEdit, useCarRequirement);
            this.firstContainerLayout.setVisibility(approvedVisibility);
            TextViewBindingAdapter.setText(this.firstValueTextView, auditContent);
            this.fourthRowLayout.setVisibility(unsubmittedHiddenVisibility);
            this.secondContainerLayout.setVisibility(auditResultVisibility);
            TextViewBindingAdapter.setText(firstHintTextView, cityName);
            TextViewBindingAdapter.setText(secondHintTextView, cityName);
            TextViewBindingAdapter.setText(fifthInputEdit, contact);
            TextViewBindingAdapter.setText(sixthInputEdit, contact);
            TextViewBindingAdapter.setText(seventhInputEdit, companyName);
            TextViewBindingAdapter.setText(eighthInputEdit, companyName);
            TextViewBindingAdapter.setText(ninthInputEdit, contactPhone);
            TextViewBindingAdapter.setText(tenthInputEdit, contactPhone);
            TextViewBindingAdapter.setText(eleventhInputEdit, uscCode);
            TextViewBindingAdapter.setText(twelfthInputEdit, uscCode);
        }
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, which tells the caller that this layout has no such
        // variable; the value is then ignored.
        boolean variableSet = true;
        // 10 is the binding id of the enterprise form variable
        if (10 == variableId) {
            setEnterpriseForm((EnterpriseFormBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEnterpriseForm(@Nullable EnterpriseFormBean EnterpriseForm) {
        this.mEnterpriseForm = EnterpriseForm;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
