/*
 * A ConstraintLayout that shows one load address and a list of unload addresses, and passes every
 * tap on to nullable callback properties set by the owner. The init block wires up the load row
 * and the fixed first unload row. setUnloadAddressModel then rebuilds the extra unload rows from a
 * list. Each extra address gets a row in llUnloadAddressList, plus a flipper icon and a "卸" badge
 * placeholder in llPrefix. Both containers are trimmed back to their fixed children before each
 * rebuild, so repeated calls replace rows instead of piling them up.
 */
package com.rennovik.transport.home.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.LayoutRoutesGroupBinding
import com.rennovik.transport.home.model.AddressDetailModel
import unnamed.bindClickListener
import unnamed.dpPx

class HomeRoutesGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutRoutesGroupBinding.inflate(LayoutInflater.from(context), this)

    var onLoadAddressBook: (() -> Unit)? = null

    var onCommonLoadAddress: (() -> Unit)? = null

    var onAddLoadAddress: (() -> Unit)? = null

    var onFlipLoadAddress: (() -> Unit)? = null

    /**
     * Receives the index that was captured when the row was bound, which is 0 for the default row.
     */
    var onUnloadAddressBook: ((Int) -> Unit)? = null

    /**
     * Receives the two neighbouring positions whose addresses should swap, always the previous and
     * the current one.
     */
    var onFlipUnloadAddress: ((Int, Int) -> Unit)? = null

    var onChangeUnloadAddress: ((Int) -> Unit)? = null

    /**
     * Unlike the other unload callbacks, this index is looked up when delete is tapped, via
     * indexOfChild on llUnloadAddressList; it is -1 if the row is not a child of that list.
     */
    var onDeleteUnloadAddress: ((Int) -> Unit)? = null

    var onAddUnloadAddress: (() -> Unit)? = null

    init {
        binding.layoutLoadAddress.bindAddressBookAction {
            onLoadAddressBook?.invoke()
        }
        binding.layoutLoadAddress.actionShowType = RoutesAddressContent.ActionShowType.AlwaysShow
        // The load row passes no delete callback, while unload rows pass one through
        // configureShowType(2, ...).
        binding.layoutLoadAddress.configureShowType(1, null)
        binding.layoutLoadAddress.emptyHint = "请输入装货地址"
        binding.layoutLoadAddress.bindClickListener {
            onAddLoadAddress?.invoke()
        }
        // The default unload row is bound once here with index 0; later rows are bound in
        // setUnloadAddressModel.
        bindAddressContent(binding.layoutDefaultUnloadAddress, DEFAULT_INDEX)
        binding.tvAddUnloadAddress.bindClickListener {
            onAddUnloadAddress?.invoke()
        }
        binding.ivDefaultFlipper.setOnClickListener {
            onFlipLoadAddress?.invoke()
        }
        binding.tvCommonRoute.bindClickListener {
            onCommonLoadAddress?.invoke()
        }
    }

    /**
     * Gives an unload row its background and hooks. The address book and tap callbacks use the
     * fixed index passed here, while delete resolves the row's current position at tap time.
     */
    private fun bindAddressContent(content: RoutesAddressContent, index: Int) {
        content.setBackgroundResource(R.drawable.bg_home_unload_address)
        content.bindAddressBookAction {
            onUnloadAddressBook?.invoke(index)
        }
        content.actionShowType = RoutesAddressContent.ActionShowType.AlwaysShow
        content.emptyHint = "请输入卸货地址"
        content.configureShowType(2) {
            onDeleteUnloadAddress?.invoke(binding.llUnloadAddressList.indexOfChild(content))
        }
        content.bindClickListener {
            onChangeUnloadAddress?.invoke(index)
        }
    }

    fun setLoadAddressModel(model: AddressDetailModel?) {
        binding.layoutLoadAddress.routesAddressModel = model
    }

    fun setUnloadAddressModel(addressDetailModels: List<AddressDetailModel>) {
        // An empty list gives null here and clears the default row.
        binding.layoutDefaultUnloadAddress.routesAddressModel = addressDetailModels.firstOrNull()
        // 只保留默认的第一个卸货地址
        val addressContainer = binding.llUnloadAddressList
        // Child 0 is kept, and every later child is an extra row from the previous call; with 3
        // earlier addresses the list holds 3 children and removeViews(1, 2) drops two.
        if (addressContainer.childCount > 1) {
            try {
                addressContainer.removeViews(1, addressContainer.childCount - 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 前三个是布局里固定的前缀视图
        val unloadContainer = binding.llPrefix
        // Each extra address adds two views here, the flipper and the badge container, so after 3
        // addresses llPrefix holds 3 + 4 = 7 and removeViews(3, 4) trims it back.
        if (unloadContainer.childCount > 3) {
            try {
                // 清理尾巴
                unloadContainer.removeViews(3, unloadContainer.childCount - 3)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Index 0 is skipped because the default row already shows it, so a list of n addresses
        // adds n - 1 rows.
        addressDetailModels.forEachIndexed { i, model ->
            if (i > 0) {
                // 第一个之后的卸货地址逐个添加
                val content = RoutesAddressContent(context, null)
                bindAddressContent(content, i)
                content.layoutParams =
                    LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = content.context.dpPx(8f)
                    }
                content.routesAddressModel = model
                addressContainer.addView(content)
                // 相邻卸货地址之间的切换按钮
                val flipperIcon = AppCompatImageView(unloadContainer.context).apply {
                    val padding = context.dpPx(6f)
                    setPadding(padding, padding, padding, padding)
                    setImageResource(R.drawable.ic_home_routes_flipper)
                    setOnClickListener {
                        // The icon added for address i swaps it with the one above; for i = 2 the
                        // call is (1, 2).
                        onFlipUnloadAddress?.invoke(i - 1, i)
                    }
                }
                unloadContainer.addView(
                    flipperIcon,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                // 这里加个容器占位
                val flexContainer = LinearLayoutCompat(unloadContainer.context).apply {
                    setGravity(Gravity.CENTER)
                    layoutParams =
                        LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Weight 1 lets the badge placeholders share the leftover space in
                            // llPrefix equally.
                            weight = 1f
                        }
                }
                AppCompatTextView(flexContainer.context).apply {
                    gravity = Gravity.CENTER
                    setBackgroundResource(R.drawable.bg_unload_address_prefix)
                    setTextColor(Color.WHITE)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    text = "卸"
                    // A fixed 16dp square holds the one-character badge.
                    layoutParams = LinearLayoutCompat.LayoutParams(context.dpPx(16f), context.dpPx(16f))
                }.also {
                    flexContainer.addView(it)
                }
                unloadContainer.addView(flexContainer)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
