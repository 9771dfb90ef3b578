/*
 * A FrameLayout with exactly one load row and one unload row for a joint order, passing taps to
 * nullable callbacks. The init block configures both rows once. setJointRoutes only pushes the two
 * addresses from a JointRouteUiModel into them. Because there is a single row of each kind, no
 * callback carries an index.
 */
package com.rennovik.transport.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennovik.transport.home.databinding.LayoutJointOrderRoutesGroupBinding
import com.rennovik.transport.home.model.JointRouteUiModel
import unnamed.bindClickListener

class JointOrderRoutesGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding =
        LayoutJointOrderRoutesGroupBinding.inflate(LayoutInflater.from(context), this, true)

    var onLoadAddressBook: (() -> Unit)? = null

    var onUnloadAddressBook: (() -> Unit)? = null

    var onDeleteUnloadAddress: (() -> Unit)? = null

    var onCommonLoadAddress: (() -> Unit)? = null

    /**
     * 添加装货地址
     */
    var onAddLoadAddress: (() -> Unit)? = null

    /**
     * 添加卸货地址
     */
    var onAddUnloadAddress: (() -> Unit)? = null

    /**
     * 装卸货地址切换
     */
    var onFlipAddress: (() -> Unit)? = null

    init {
        binding.loadAddressContent.run {
            emptyHint = "请输入装货地址"
            bindAddressBookAction {
                onLoadAddressBook?.invoke()
            }
            actionShowType = RoutesAddressContent.ActionShowType.AlwaysShow
            // The load row gets no delete hook; only the unload row receives one below.
            configureShowType(1, null)
            bindClickListener {
                onAddLoadAddress?.invoke()
            }
        }
        binding.unloadAddressContent.run {
            emptyHint = "请输入卸货地址"
            bindAddressBookAction {
                onUnloadAddressBook?.invoke()
            }
            actionShowType = RoutesAddressContent.ActionShowType.AlwaysShow
            configureShowType(2) {
                onDeleteUnloadAddress?.invoke()
            }
            // Tapping the unload row fires the add callback, so choosing an address and replacing
            // it go through the same path.
            bindClickListener {
                onAddUnloadAddress?.invoke()
            }
        }
        binding.ivFlipper.setOnClickListener { onFlipAddress?.invoke() }
        binding.tvCommonRoute.bindClickListener { onCommonLoadAddress?.invoke() }
    }

    fun setJointRoutes(route: JointRouteUiModel) {
        binding.loadAddressContent.apply {
            // A null address in the model is passed straight to the row.
            routesAddressModel = route.loadAddress
        }
        binding.unloadAddressContent.apply {
            routesAddressModel = route.unloadAddress
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
