/*
 * Builds a red BadgeDrawable showing the ticket count and attaches it to the item's red-dot view
 * after layout, then unregisters itself so this runs only once.
 */
package unnamed

import android.view.Gravity
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.rennovik.transport.message.R
import com.rennovik.transport.message.adapter.MessageCenterAdapter
import com.rennovik.transport.message.databinding.ItemMessageCenterBinding
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

internal class UnreadBadgeLayoutListener(
    val holder: MessageCenterAdapter.MyViewHolder,
    val binding: ItemMessageCenterBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val badgeDrawable = BadgeDrawable.create(holder.itemView.context)
        // A null ticket counts as 0, which hides the red-dot view; the badge is still created and
        // attached to it.
        badgeDrawable.number = binding.ticket?.count ?: 0
        binding.flRedDot.isVisible =
            badgeDrawable.number > 0
        // 设置 BadgeDrawable 的位置和方向
        // 设置BadgeDrawable 的方向为左上角
        badgeDrawable.badgeGravity = Gravity.TOP or Gravity.START
        badgeDrawable.setBackgroundColor(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.red_FF3141
            )
        )
        badgeDrawable.setVisible(true)
        // 将 BadgeDrawable 附加到需要显示的角标的View上
        BadgeUtils.attachBadgeDrawable(badgeDrawable, binding.flRedDot)
        // 移除这个监听器
        binding.flRedDot.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
