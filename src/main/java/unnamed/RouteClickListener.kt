package unnamed

import android.view.View

/**
 * A click that opens a screen by its route; [target] picks the screen: 2 is the forgotten-password
 * screen of the password login (find and reset the password by SMS code).
 */
class RouteClickListener(val target: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (target) {
            2 -> DRouterRequest.build("/mine/ModifyPwdActivity").navigate(null, null)
        }
    }
}
