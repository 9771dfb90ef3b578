package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 为指定项目布局定义的数据绑定扩展类
 */
public final class ItemSearchedAddressBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout holding name, address and phone text views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView phoneText;

    /**
     * Arguments are kept in order as root, name, address and phone.
     */
    public ItemSearchedAddressBinding(@NonNull ConstraintLayout viewRoot, @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textAddress, @NonNull AppCompatTextView textPhone) {
        this.rootLayout = viewRoot;
        this.nameText = textName;
        this.addressText = textAddress;
        this.phoneText = textPhone;
    }

    /**
     * 查询当前类生成的根布局视图对象
     *
     * @return 当前类的布局根视图
     */
    @NonNull
    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout passed in first.
        return rootLayout;
    }
}
