/*
 * Finishes the splash activity when given true, and otherwise continues its launch.
 */
package unnamed

import com.rennovik.transport.shipper.ui.SplashActivity

class SplashResultHandler(val splashActivity: SplashActivity) :
  Function1<Boolean, Unit> {
  override fun invoke(shouldFinish: Boolean) {
    if (shouldFinish) {
      splashActivity.finish()
    } else {
      splashActivity.continueLaunch()
    }
  }
}
