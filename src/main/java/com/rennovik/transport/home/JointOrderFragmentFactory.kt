/*
 * Builds a new JointOrderFragment for any pager position, ignoring the position itself, and gives
 * it the shared businessModule as a parcelable argument.
 */
package com.rennovik.transport.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennovik.transport.home.fragment.JointOrderFragment
import com.rennovik.transport.home.model.HomeBusinessModule

class JointOrderFragmentFactory(private val businessModule: HomeBusinessModule) : (Int) -> Fragment {
    override fun invoke(position: Int): Fragment {
        return JointOrderFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one used when the arguments are read.
                putParcelable("jointBusinessModule", businessModule)
            }
        }
    }
}
