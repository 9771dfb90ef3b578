/*
 * Renders a fleet into the fragment's views: "route（fleet）" text, plus a grey pricing note and the
 * fleet phone, shown only when that phone is non-empty.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.model.CoDeliveryFleet
import kotlinx.coroutines.flow.FlowCollector

internal class FleetInfoCollector(

    private val fragment: CoDeliveryFragment

) : FlowCollector<CoDeliveryFleet?> {

    override suspend fun emit(value: CoDeliveryFleet?) {
        val fleet = value

        // With a null binding it returns and leaves every view unchanged.
        val b = fragment.binding ?: return

        // 渲染数据
        b.tvCoDeliveryFleet.text = fleet?.let { "${it.routeName}（${it.fleetName}）" }

        b.tvCoDeliveryMyOfferHint.let {
            // Hidden for a null fleet or a null or empty phone, and the text set below is null in
            // those same cases.
            it.isVisible = !fleet?.fleetPhone.isNullOrEmpty()

            it.text = fleet?.fleetPhone?.takeIf { it.isNotEmpty() }?.let {
                SpannableStringBuilder().apply {
                    append(
                        "运费计价说明：因货物个性化，车队共配价格无法实现标准化，请您依据线下约定、前期合作经验进行运费填写和支付。如有疑问，请联系车队管理方: ",
                        ForegroundColorSpan(0xFF666666.toInt()),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // The phone gets a LinkClickableSpan built from the same number, while the
                    // grey span covers only the note before it.
                    append(it, LinkClickableSpan(it), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
