/*
 * Click handler for the joint cargo screen that starts the single-photo capture flow inside the
 * activity's lifecycle coroutine scope.
 */
package com.rennovik.transport.home.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class JointCargoPictureChooseClickHandler(
    private val activity: JointCargoInfoSelectorActivity
) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        activity.lifecycleScope.launch {
            JointCargoPictureChooseCoroutine(activity)
        }
    }
}
