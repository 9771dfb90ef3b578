/*
 * Shows one certificate photo slot: a take-photo button until an image is set, then a rounded
 * preview that opens a full-screen viewer on tap. Images come from a local path, a remote URL or
 * an id turned into a URL, and the slot counts as filled while either path or URL is non-empty.
 * The action label from XML is both the caption and the toast text shown while the slot is still
 * empty. Clicks on the take-photo and reset buttons go to one caller-supplied listener, read at
 * click time so it can be set after inflation.
 */
package com.rennovik.core.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import com.rennovik.core.ui.R
import com.rennovik.core.ui.databinding.CertificatePhotoViewSmallBinding
import com.lxj.xpopup.XPopup

import unnamed.ImageViewerLoader
import unnamed.loadRoundedImage
import unnamed.AppUtils2

class CertificateSmallPhotoView : LinearLayout {
    private var imagePath: String? = null
    private var imageUrl: String? = null
    private var imageAction: String? = null
    internal var takePhotoClickListener: OnClickListener? = null
    /**
     * Nullable only by declaration; every read falls back to true.
     */
    private var clickEnabled: Boolean? = true


    lateinit var mBinding: CertificatePhotoViewSmallBinding

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(context, R.layout.certificate_photo_view_small, this)
        mBinding = CertificatePhotoViewSmallBinding.bind(this)
        orientation = VERTICAL
        mBinding.ivReset.setOnClickListener {
            takePhotoClickListener?.onClick(it)
        }
        // defStyleAttr is passed through with no default style resource; the typed array is
        // recycled only after every attribute is read.
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.CertificatePhoto, defStyleAttr, 0)
        imageAction = arr.getString(R.styleable.CertificatePhoto_action)
        clickEnabled = arr.getBoolean(R.styleable.CertificatePhoto_clickEnable, true)
        // The required-field marker stays hidden unless the necessary attribute is true.
        mBinding.tvNecessary.visibility = if (arr.getBoolean(R.styleable.CertificatePhoto_necessary, false)) VISIBLE else GONE
        mBinding.tvInfo.text = imageAction
        mBinding.ivReset.isEnabled = clickEnabled ?: true
        mBinding.ivTakePhoto.isEnabled = clickEnabled ?: true
        mBinding.ivTakePhoto.setOnClickListener {
            takePhotoClickListener?.onClick(it)
        }
        mBinding.ivPhoto.isEnabled = clickEnabled ?: true
        mBinding.ivPhoto.setOnClickListener { onPhotoClick(this, context, it) }
        arr.recycle()
    }

    /**
     * True only when both imagePath and imageUrl are null or empty; e.g. an empty path with a URL
     * set gives false.
     */
    fun isEmpty() = TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(imageUrl)

    fun isEmptyWithToast(): Boolean {
        return if (isEmpty()) {
            showToast()
            true
        } else {
            false
        }
    }

    fun setClickEnable(enable: Boolean) {
        clickEnabled = enable
        mBinding.ivTakePhoto.isEnabled = enable
        mBinding.ivReset.isEnabled = enable
        mBinding.ivPhoto.isEnabled = enable
    }

    /**
     * A null or empty id returns without touching imageUrl or the UI; otherwise id abc becomes
     * AppUtils2.picturePrefix() followed by abc.
     */
    fun setImageId(imageId: String?) {
        if (imageId.isNullOrEmpty()) {
            return
        }
        imageUrl = AppUtils2.picturePrefix() + imageId
        mBinding.ivTakePhoto.visibility = GONE
        mBinding.photoLayout.visibility = VISIBLE
        mBinding.ivPhoto.loadRoundedImage(imageUrl, 2f)
    }

    /**
     * Stores the path before the empty check, so passing null clears it for isEmpty while the
     * preview already shown stays visible.
     */
    fun setImagePath(imagePath: String?) {
        this.imagePath = imagePath
        if (imagePath.isNullOrEmpty()) {
            return
        }
        mBinding.ivTakePhoto.visibility = GONE
        mBinding.photoLayout.visibility = VISIBLE
        mBinding.ivPhoto.loadRoundedImage(this.imagePath, 2f)
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
        if (imageUrl.isNullOrEmpty()) {
            return
        }
        mBinding.ivTakePhoto.visibility = GONE
        mBinding.photoLayout.visibility = VISIBLE
        mBinding.ivPhoto.loadRoundedImage(imageUrl, 2f)
    }

    fun showToast() {
        Toast.makeText(context, "请上传$imageAction", Toast.LENGTH_SHORT).show()
    }

    fun takePhotoClickListener(onClickListener: OnClickListener) {
        this.takePhotoClickListener = onClickListener
    }

    companion object {
        // The take-photo button's click (ClickDispatcher2 kind 4).
        @JvmStatic
        fun onTakePhotoClicked(photoView: CertificateSmallPhotoView, view: View) {
            photoView.takePhotoClickListener?.onClick(view)
        }

        /**
         * A non-empty imagePath wins; otherwise any non-null imageUrl is shown, and with neither
         * set nothing opens.
         */
        fun onPhotoClick(view: CertificateSmallPhotoView, context: Context, v: View) {
            view.imagePath?.takeIf { it.isNotEmpty() }?.let { imagePath ->
                val imageView = view.mBinding.ivPhoto
                XPopup.Builder(context)
                    .asImageViewer(imageView, imagePath, ImageViewerLoader())
                    .show()
            } ?: view.imageUrl?.let { imageUrl ->
                val imageView = view.mBinding.ivPhoto
                XPopup.Builder(context)
                    .asImageViewer(imageView, imageUrl, ImageViewerLoader())
                    .show()
            }
        }
    }

}
