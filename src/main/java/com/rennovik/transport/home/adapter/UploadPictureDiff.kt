/*
 * Diff callback for upload tiles that uses equality in both checks. A placeholder tile equals
 * itself, so it stays the same item across list updates.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil

import com.rennovik.transport.home.model.UploadPictureUiModel

object UploadPictureDiff : DiffUtil.ItemCallback<UploadPictureUiModel>() {
    override fun areItemsTheSame(oldItem: UploadPictureUiModel, newItem: UploadPictureUiModel) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: UploadPictureUiModel, newItem: UploadPictureUiModel) =
        oldItem == newItem
}
