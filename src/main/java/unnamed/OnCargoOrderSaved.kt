/*
 * Runs the cargo order UI refresh only once the fragment's lifecycle is at least resumed.
 */
package unnamed

import androidx.lifecycle.whenResumed

import com.rennovik.transport.home.fragment.CargoOrderFragment

internal suspend inline fun CargoOrderFragment.onCargoOrderSaved() {
    whenResumed {
        refreshCargoOrderUi()
    }
}
