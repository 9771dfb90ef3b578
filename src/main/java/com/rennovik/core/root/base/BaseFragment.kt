/*
 * Open Fragment base whose onAttach calls requireActivity and requireContext, which throw if the
 * fragment has no host.
 */
package com.rennovik.core.root.base

import android.content.Context
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        val context = requireContext()
    }

}
