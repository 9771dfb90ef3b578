/*
 * Fills the origin section of the route screen from a RouteTicket passed to it as a suspending
 * callback. Only a ticket with a non-empty origin address name changes anything: the origin views
 * are shown, the input prompt is hidden, and the title and detail text are set. Any other ticket
 * leaves all three views as they were.
 */
package unnamed

import androidx.core.view.isVisible
import com.rennovik.transport.home.activity.RouteModifyActivity
import com.rennovik.transport.home.model.RouteTicket

class RouteModifyObserverCoroutine(
    private val activity: RouteModifyActivity
) : suspend (RouteTicket) -> Unit {
    override suspend fun invoke(ticket: RouteTicket) {
        when {
            !ticket.originAddressName.isNullOrEmpty() -> {
                activity.binding.tvOrigin.isVisible = true
                activity.binding.tvOriginDetail.isVisible = true
                activity.binding.tvInput.isVisible = false
                // Example: name "Dock 3" with road "Ring Rd" gives "Dock 3(Ring Rd)"; a null or
                // empty road adds nothing.
                val titleBuilder = StringBuilder(ticket.originAddressName ?: "")
                if (!ticket.roadName.isNullOrEmpty()) {
                    titleBuilder.append("(").append(ticket.roadName).append(")")
                }
                with(activity.binding) {
                    tvOrigin.text = titleBuilder
                    tvOriginDetail.text = buildString {
                        // The detail text is the address, a newline, then the user name and a
                        // slash only when a name exists, then the phone and two trailing spaces.
                        append(ticket.originAddressDetail ?: "").append('\n')
                        if (!ticket.originUserName.isNullOrEmpty()) {
                            append(ticket.originUserName).append("/")
                        }
                        append(ticket.originUserPhone)
                        append("  ")
                    }
                }
            }
        }
    }
}
