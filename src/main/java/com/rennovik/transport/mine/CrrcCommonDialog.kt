package com.rennovik.transport.mine

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A titled message with one confirm button; setAllowDismiss(false) keeps it open against back
 * presses and outside taps until it is confirmed. Title and message outlive a rebuild of the
 * screen; the confirm listener does not, and the button then only closes the dialog.
 */
class CrrcCommonDialog : DialogFragment() {
    private var title: String? = null
    private var content: String? = null
    private var confirmListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            title = it.getString("title")
            content = it.getString("content")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("content", content)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton("确定") { _, _ -> confirmListener?.invoke() }
            .create()

    class Builder {
        private val dialog = CrrcCommonDialog()

        fun setTitle(title: String) = apply { dialog.title = title }

        fun setContent(content: String) = apply { dialog.content = content }

        fun setAllowDismiss(allow: Boolean) = apply { dialog.isCancelable = allow }

        fun setConfirmListener(listener: () -> Unit) = apply { dialog.confirmListener = listener }

        fun show(manager: FragmentManager) = dialog.show(manager, "CrrcCommonDialog")
    }
}
