/*
 * Shows one route address card: either the address title, street and contacts, or an empty hint.
 * The routesAddressModel setter does all of the view updates. It reads actionShowType and showType
 * only at the moment of assignment, so set those (and call configureShowType) before assigning the
 * model. Changing them afterwards does not refresh the card until the model is assigned again.
 * bindAddressBookAction separately labels the action text and forwards its clicks.
 */
package com.rennovik.transport.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.rennovik.transport.home.databinding.LayoutRoutesAddressContentBinding
import com.rennovik.transport.home.model.AddressDetailModel
import unnamed.extractPivotMode
import unnamed.setOnSingleClickListener

class RoutesAddressContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * AlwaysShow and HideWhenEmpty differ only when there is no located address. In that case
     * HideWhenEmpty hides the action group.
     */
    enum class ActionShowType {
        AlwaysShow,
        HideWhenEmpty,
        AlwaysHide,
    }

    var actionShowType = ActionShowType.HideWhenEmpty

    private val binding: LayoutRoutesAddressContentBinding =
        LayoutRoutesAddressContentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read only through extractPivotMode in the model setter. A result other than 0 or 1 leaves
     * the clear icon's visibility unchanged, because neither when has an else branch.
     */
    var showType = 2
        private set

    fun configureShowType(showType: Int, iconListener: ((View) -> Unit)?) {
        val binding = binding
        this.showType = showType
        // A null listener leaves any earlier click listener on the clear icon in place.
        iconListener?.let { binding.ivClearAction.setOnSingleClickListener(block = it) }
    }

    var emptyHint: CharSequence? = null
        set(emptyHint) {
            field = emptyHint
            binding.tvEmptyHint.text = emptyHint
        }

    var routesAddressModel: AddressDetailModel? = null
        set(model) {
            field = model
            // A model whose location is null is shown exactly like no model. The empty branch
            // runs, although the field still holds that model.
            if (model != null && model.location != null) {
                binding.gWithAddress.isVisible = true
                binding.tvEmptyHint.isVisible = false
                binding.tvAddress.text = model.getAddressNameTitle()
                binding.tvStreet.run {
                    text = model.location?.addressDetail
                    // The street line is hidden when the detail is null or empty, so an empty
                    // string never leaves a blank row.
                    isVisible = !model.location?.addressDetail.isNullOrEmpty()
                }
                binding.tvContacts.apply {
                    // Empty names or numbers are dropped before joining. A name A and a phone B
                    // give "A/B", only B gives "B", and neither gives the placeholder text.
                    val contactsStr =
                        arrayOf(
                            model.contacts?.name?.takeIf { it.isNotEmpty() },
                            model.contacts?.phoneNumber?.takeIf { it.isNotEmpty() }
                        ).filterNotNull()
                    text = if (contactsStr.isEmpty()) {
                        "未填写联系人"
                    } else {
                        contactsStr.joinToString(separator = "/")
                    }
                }
                binding.gWithAction.isVisible = when (actionShowType) {
                    ActionShowType.AlwaysShow -> true
                    ActionShowType.HideWhenEmpty -> true
                    ActionShowType.AlwaysHide -> false
                }
                when (extractPivotMode(showType)) {
                    0 -> binding.ivClearAction.isVisible = false
                    1 -> binding.ivClearAction.isVisible = true
                }
            } else {
                binding.gWithAddress.isVisible = false
                binding.tvEmptyHint.isVisible = true
                binding.gWithAction.isVisible = when (actionShowType) {
                    ActionShowType.AlwaysShow -> true
                    ActionShowType.HideWhenEmpty -> false
                    ActionShowType.AlwaysHide -> false
                }
                // With no located address, the clear icon is hidden for both mode 0 and mode 1.
                when (extractPivotMode(showType)) {
                    0 -> binding.ivClearAction.isVisible = false
                    1 -> binding.ivClearAction.isVisible = false
                }
            }
        }

    /**
     * Each call replaces the label and the click listener. The clicked view is passed to onClick
     * as Any?.
     */
    fun bindAddressBookAction(onClick: (Any?) -> Unit) {
        val tvAction = binding.tvAction
        with(tvAction) {
            text = "地址簿"
            setOnSingleClickListener {
                onClick(it)
            }
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
