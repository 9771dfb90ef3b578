/*
 * Lists upload picture tiles diffed with UploadPictureDiff. Two shared placeholder models stand
 * for add tiles, and every other model is a picture loaded from its url. Click listeners are
 * attached once per holder and look up the item at tap time. Binding checks the item's identity
 * against the placeholders to decide which of the image, delete icon and two upload labels are
 * shown.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ItemUploadPictureBinding
import com.rennovik.transport.home.model.UploadPictureUiModel

import unnamed.UploadPictureListener
import unnamed.dpToPx
import unnamed.loadImage
import unnamed.setDebouncedListener

class UploadPictureAdapter(
    val clickListener: UploadPictureListener
) : ListAdapter<UploadPictureUiModel, UploadPictureViewHolder>(UploadPictureDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadPictureViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_upload_picture, parent, false)

        return UploadPictureViewHolder(ItemUploadPictureBinding.bind(view)).apply {
            // A tap on an add tile asks for pictures, a tap on a picture previews it. The delete
            // icon has its own listener.
            itemView.setDebouncedListener {
                val position = bindingAdapterPosition
                // Taps on rows that are being removed or have not been laid out yet are dropped.
                if (position == RecyclerView.NO_POSITION) return@setDebouncedListener
                val item = getItem(position)
                if (item === UploadPictureUiModel.PLACE_HOLDER_CAMERA || item === UploadPictureUiModel.PLACE_HOLDER_ADD) {
                    clickListener.onImageAddClick(itemView.context)
                } else {
                    clickListener.previewImage(item)
                }
            }

            binding.ivImageDelete.setDebouncedListener {
                // The delete icon is gone on both placeholder tiles, so only picture rows can
                // reach removeImage.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) clickListener.removeImage(getItem(bindingAdapterPosition))
            }
        }
    }

    override fun onBindViewHolder(holder: UploadPictureViewHolder, position: Int) {
        val item = getItem(position)

        // This is 4 dp converted to pixels for the screen density. It is recomputed on each bind
        // and used only for real pictures.
        val defaultRadius = dpToPx(holder.binding.root.context, 4.0f)

        with(holder.binding) {
            // placeholders are matched by identity, not by equality
            when {
                // Every branch sets all four views, because a reused holder would otherwise keep
                // the visibility left by its previous item.
                item === UploadPictureUiModel.PLACE_HOLDER_CAMERA -> {
                    ivImage.setImageResource(R.drawable.bg_upload_image_placeholder)
                    ivImageDelete.isGone = true

                    tvImageUpload.isVisible = true
                    tvImageUploadAdd.isGone = true
                }
                item === UploadPictureUiModel.PLACE_HOLDER_ADD -> {
                    ivImage.setImageResource(R.drawable.bg_upload_image_placeholder)
                    // Setting isVisible to false makes the icon GONE, the same effect as isGone =
                    // true in the camera branch.
                    ivImageDelete.isVisible = false

                    tvImageUpload.isGone = true
                    tvImageUploadAdd.isVisible = true
                }
                else -> {
                    ivImage.loadImage(item.url, radius = defaultRadius)
                    ivImageDelete.isVisible = true

                    tvImageUpload.isGone = true
                    tvImageUploadAdd.isGone = true
                }
            }
        }
    }
}
