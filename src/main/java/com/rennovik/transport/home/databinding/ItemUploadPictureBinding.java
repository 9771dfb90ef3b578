package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 应用JAVA扩展的视图绑定类。实现布局项目视图快速绑定的能力，减少视图检索开销
 */
public final class ItemUploadPictureBinding implements ViewBinding {
    /**
     * Root layout holding two image and label pairs.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The first image pairs with firstLabel, and the second image pairs with secondLabel.
     */
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;

    /**
     * 构建当前类的自定义绑定类
     *
     * @param rootView         布局结构的根视图对象
     * @param firstImageView   布局内叶级视图对象：对应第一个图片显示视图
     * @param secondImageView  布局内叶级视图对象：对应第二个图片显示视图
     * @param firstLabelView   布局内叶级视图对象：对应于第一个图片的描述标签
     * @param secondLabelView  布局内叶级视图对象：对应于第二个图片的描述标签
     */
    public ItemUploadPictureBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView, @NonNull AppCompatTextView firstLabelView, @NonNull AppCompatTextView secondLabelView) {
        // Each argument is stored as given. No view lookup happens here.
        this.rootLayout = rootView;
        this.firstImage = firstImageView;
        this.secondImage = secondImageView;
        this.firstLabel = firstLabelView;
        this.secondLabel = secondLabelView;
    }

    /**
     * 返回当前视图对应的根布局对象
     *
     * @return 构造Binding布局结构对应的根视图
     */
    @NonNull
    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout given first to the constructor.
        return rootLayout;
    }
}
