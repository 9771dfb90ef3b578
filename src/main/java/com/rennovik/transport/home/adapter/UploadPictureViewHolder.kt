/*
 * Holds the view binding of one upload picture tile for UploadPictureAdapter.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.rennovik.transport.home.databinding.ItemUploadPictureBinding

class UploadPictureViewHolder(val binding: ItemUploadPictureBinding) :
    RecyclerView.ViewHolder(binding.root)
