/*
 * Click listener that runs imageAddCoroutine in the activity's lifecycle scope, so the photo step
 * is cancelled if the activity is destroyed.
 */
package com.rennovik.transport.home.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CargoInfoClickHandler(private val activity: CargoInfoSelectorActivity) :
    (View) -> Unit {

    override fun invoke(view: View) {
        activity.lifecycleScope.launch { activity.imageAddCoroutine() }
    }
}
