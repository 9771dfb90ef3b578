/*
 * Holds mutable settings for a tab badge's text, colors, stroke, sizes, offsets, padding and
 * anchoring. Several defaults are scaled by the screen density when the object is built.
 */
package unnamed

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.Px

/**
 * The density is truncated before integer defaults are multiplied, so at a density of 2.75
 * badgeCircleRadius is 4*2=8, not 11. badgeTextSize keeps the fraction and becomes 33f.
 */
data class TabBadgeConfig(
    var badgeText: String? = null,
    var badgeGravity: Int = Gravity.CENTER,
    var badgeSolidColor: Int = Color.RED,
    var badgeStrokeColor: Int = Color.TRANSPARENT,
    var badgeStrokeWidth: Int = 0,
    var badgeTextColor: Int = Color.WHITE,
    @Px var badgeTextSize: Float = 12f * ViewUtils.getScreenDensity(),
    var badgeCircleRadius: Int = 4 * ViewUtils.getScreenDensity().toInt(),
    var badgeRadius: Int = 10 * ViewUtils.getScreenDensity().toInt(),
    var badgeOffsetX: Int = 0,
    var badgeOffsetY: Int = 0,
    var badgeCircleOffsetX: Int = 0,
    var badgeCircleOffsetY: Int = 0,
    var badgePaddingLeft: Int = 4 * ViewUtils.getScreenDensity().toInt(),
    var badgePaddingRight: Int = 4 * ViewUtils.getScreenDensity().toInt(),
    var badgePaddingTop: Int = 0,
    var badgePaddingBottom: Int = 0,
    var badgeAnchorChildIndex: Int = -1,
    var badgeIgnoreChildPadding: Boolean = true,
    var badgeMinHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var badgeMinWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
)
