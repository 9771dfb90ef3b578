/*
 * Shows a full-width, vertically centred dialog that asks for an offer amount under a title taken
 * from the "title" argument. Tapping the background or Cancel dismisses it. Confirm hands its
 * handling to a DispatchClickListener. The amount field is restricted by an input filter, and the
 * soft keyboard opens as soon as the view is ready.
 */
package com.rennovik.transport.home.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import com.rennovik.transport.home.databinding.FragmentCommonMyOfferModifyInputBinding
import com.lxj.xpopup.util.KeyboardUtils
import unnamed.DecimalDigitsInputFilter
import unnamed.DispatchClickListener
import unnamed.click

class CommonMyOfferModifyInputDialog : AppCompatDialogFragment() {

  /**
   * Set in onCreateView; every view access in onViewCreated goes through it, so it must already be
   * set by then.
   */
  private var binding: FragmentCommonMyOfferModifyInputBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The full-screen style only supplies the look; onViewCreated then narrows the window to
    // wrap-content height.
    setStyle(STYLE_NO_TITLE, com.rennovik.core.ui.R.style.FullScreenDialogStyle)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return FragmentCommonMyOfferModifyInputBinding.inflate(
      inflater, container, false
    ).also { binding = it }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Together with setCanceledOnTouchOutside below, both the back key and a tap outside the
    // window cancel the dialog.
    setCancelable(true)
    dialog?.let {
      it.setCanceledOnTouchOutside(true)
      it.window?.let { window ->
        window.decorView.setPadding(0, 0, 0, 0)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params: WindowManager.LayoutParams = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        // The attributes object is written back so the window applies the changed size and
        // gravity.
        window.attributes = params
      }
    }

    binding?.apply {
      root.click { dismiss() }
      // If "title" is absent the text is set to null, which leaves the title empty.
      tvTitle.text = arguments?.getCharSequence("title")
      // Swallow clicks on the content so they don't reach the dismissing root
      llContent.click { }
      btnCancel.click { dismiss() }
      etOfferAmount.apply {
        filters = arrayOf(DecimalDigitsInputFilter(6, 2))
      }
      // Confirm hands the typed amount on as the fragment result and closes; with empty input the
      // dialog stays open.
      btnConfirm.click(DispatchClickListener(14, this, this@CommonMyOfferModifyInputDialog)::onClick)

      // Opening the keyboard immediately lets the user type without first tapping the amount
      // field.
      KeyboardUtils.showSoftInput(etOfferAmount)
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
