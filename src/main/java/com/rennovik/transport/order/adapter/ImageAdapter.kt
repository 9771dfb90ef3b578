/*
 * Shows a list of integer picture ids as image cells. Each id becomes a URL made of
 * AppUtils2.picturePrefix() followed by the id. The URL is loaded into the cell's ImageView
 * through loadRoundedImage, and the cell gets an ImagePreviewClickListener built from the id.
 * onCreateViewHolder stores the parent's context in mContext, so a holder must be created before
 * any bind. ImageDiffUtil decides which ids are new.
 */
package com.rennovik.transport.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.R
import com.rennovik.transport.order.databinding.ItemImageBinding
import unnamed.ImagePreviewClickListener
import unnamed.loadRoundedImage
import unnamed.AppUtils2

class ImageAdapter : ListAdapter<Int, ImageAdapter.ImageHolder>(ImageDiffUtil) {

    /**
     * Overwritten on every onCreateViewHolder call, so it always holds the context of the parent
     * that created the most recent holder.
     */
    lateinit var mContext: Context

    inner class ImageHolder(val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.rootImage)

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val imgId = getItem(position)
        // reading the lateinit property throws if onCreateViewHolder has not run yet
        mContext
        /**
         * The URL is the prefix with the id's decimal digits appended. For example, id 42 with
         * prefix P gives "P42".
         */
        val imgUrl = "$imgId".takeIf { it.isNotEmpty() }?.let {
            "${AppUtils2.picturePrefix()}$it"
        } //图片
        holder.binding.image?.loadRoundedImage(imgUrl, 0f)
        holder.binding.image.setOnClickListener(
            ImagePreviewClickListener(imgId)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        mContext = parent.context
        // The layout is inflated without attaching it to the parent, and its root must be an
        // ImageView. Any other root type fails the cast with a ClassCastException.
        val inflate = (LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image, parent, false)
            ?: throw NullPointerException("rootView")) as ImageView
        // The same inflated ImageView fills both constructor arguments of the binding.
        val binding = ItemImageBinding(inflate, inflate)
        return ImageHolder(binding)
    }

}
