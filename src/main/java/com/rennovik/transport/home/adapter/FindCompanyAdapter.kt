/*
 * Shows pages of companies, each with its name, score, logo, car type labels and a radio mark for
 * the selected one. Items arrive as SelectableWrapper pages diffed with SelectableWrapperDiff.
 * Each holder gets one click listener at creation. On each bind the label container is rebuilt
 * from scratch.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagingDataAdapter
import com.bumptech.glide.Glide
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ItemCompanySelectorBinding
import com.rennovik.transport.home.model.CompanyItemUiModel
import com.rennovik.transport.home.model.SelectableWrapper
import unnamed.DispatchingClickListener

/**
 * Pages of companies for the company selector; the selected company shows a check mark. A row
 * click hands the company to [onItemClick] (through DispatchingClickListener's company branch).
 */
class FindCompanyAdapter(
    val onItemClick: (CompanyItemUiModel) -> Unit,
) : PagingDataAdapter<SelectableWrapper<CompanyItemUiModel>, FindCompanyViewHolder>(
    SelectableWrapperDiff()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindCompanyViewHolder {
        val binding = ItemCompanySelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = FindCompanyViewHolder(binding)
        // One listener per holder, built from this adapter and the holder instead of a position
        // captured now.
        holder.itemView.setOnClickListener(DispatchingClickListener(10, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: FindCompanyViewHolder, position: Int) {
        // A placeholder row (null item) is left unbound.
        val wrapper = getItem(position) ?: return
        val company = wrapper.data
        with(holder.binding) {
            tvCompanyName.text = company.name
            // The score is shown through toString, with no formatting or rounding.
            tvScore.text = company.score.toString()
            ivCompanySelected.setImageResource(
                if (wrapper.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected
            )
            // The placeholder shows until the logo loads. Loading into the same ImageView again
            // replaces that view's earlier Glide request, so a recycled row does not receive the
            // old company's logo.
            Glide.with(ivCompanyLogo).load(company.logo).placeholder(R.drawable.place_holder_img).into(ivCompanyLogo)
            // The labels are cleared first because holders are reused. Without this, a recycled
            // row would keep the previous company's labels and append the new ones after them.
            flCompanyCarTypes.removeAllViews()
            // One new text view is added per car type, and an empty list leaves the container
            // empty.
            company.carTypes.forEach { carType ->
                flCompanyCarTypes.addView(AppCompatTextView(root.context).apply {
                    text = carType
                    // setPadding takes pixels, so these are 8 and 4 raw pixels on any screen
                    // density.
                    setPadding(8, 4, 8, 4)
                })
            }
        }
    }
}
