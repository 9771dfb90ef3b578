/*
 * Shows a centred, full-width dialog for entering a changed offer amount, with the platform guide
 * price read from the arguments. On confirm, the typed text goes back as a fragment result on the
 * parent fragment manager under a fixed request key. Cancel, a tap on the root or a touch outside
 * closes it without a result. The argument values are read lazily, so the arguments must be set
 * before the view is created.
 */
package com.rennovik.transport.home.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment.STYLE_NO_TITLE
import com.rennovik.core.ui.R.style
import com.rennovik.transport.home.databinding.FragmentMyOfferModifyInputBinding
import com.lxj.xpopup.util.KeyboardUtils
import unnamed.AmountUtils
import unnamed.AmountUtils.toAmount
import unnamed.setOnSingleClickListener

class MyOfferModifyInputDialog() : AppCompatDialogFragment() {

    private var binding: FragmentMyOfferModifyInputBinding? = null

    /**
     * toAmount receives a nullable Double, because arguments may be null; a missing key gives 0.0.
     */
    private val guidePrice by lazy { arguments?.getDouble("guidePrice").toAmount() }
    /**
     * Values at or below zero, including the 0.0 returned for a missing key, become null so they
     * can be treated as no suggestion. Example: 0.0 gives null, and 120.5 stays 120.5.
     */
    internal val suggestMaxPrice by lazy {
        arguments?.getDouble("suggestMaxPrice")?.let { if (it > 0) it else null }
    }
    /**
     * Follows the same rule as suggestMaxPrice: a value of zero or less gives null.
     */
    internal val suggestMinPrice by lazy {
        arguments?.getDouble("suggestMinPrice")?.let { if (it > 0) it else null }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for STYLE_NO_TITLE and the
        // full-screen style to take effect.
        setStyle(STYLE_NO_TITLE, style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root to its window
        // itself.
        return FragmentMyOfferModifyInputBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the back press and a touch outside the dialog can dismiss it.
        isCancelable = true
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            // Zero decor padding and a transparent background let the layout draw its own visible
            // card, which is sized to full width and content height and centred.
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // attributes is assigned back, not only changed in place, so the window applies
                // the new layout params.
                attributes = attributes.also {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.gravity = Gravity.CENTER
                }
            }
        }

        binding?.apply {
            // This is the first read of guidePrice, which runs its lazy load from the arguments.
            tvMessage.text = "平台指导价：${AmountUtils.formatAmount(guidePrice)}元"

            // Tapping the area around the content dismisses the dialog without sending a result.
            root.setOnSingleClickListener {
                dismiss()
            }

            // Consumes clicks so that tapping the content does not reach the root
            llContent.setOnSingleClickListener {

            }

            btnCancel.setOnSingleClickListener {
                dismiss()
            }

            btnConfirm.setOnSingleClickListener {
                // The raw text is sent as typed, possibly empty or null. Parsing is left to
                // whoever listens on the parent fragment manager with this request key.
                parentFragmentManager.setFragmentResult(
                    "MyOfferModifyInputDialog.REQUEST_KEY",
                    Bundle().also {
                        it.putString(
                            "MyOfferModifyInputDialog.RESULT_KEY",
                            etOfferAmount.text?.toString()
                        )
                    })
                // dismiss follows setFragmentResult so the result is posted before the dialog goes
                // away.
                dismiss()
            }

            // Asks for the soft keyboard on the amount field as soon as the view is set up.
            KeyboardUtils.showSoftInput(etOfferAmount)
        }

    }
}
