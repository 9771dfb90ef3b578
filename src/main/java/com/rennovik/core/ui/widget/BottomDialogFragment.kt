package com.rennovik.core.ui.widget

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's bottom dialogs: a dialog fragment laid out across the full width at the bottom
 * of the screen. Subclasses give the content in onCreateView.
 */
open class BottomDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
