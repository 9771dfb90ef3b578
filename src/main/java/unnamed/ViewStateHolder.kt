/*
 * Holds a tab badge config built with 0 and a nullable page title.
 */
package unnamed

class ViewStateHolder: BadgeDrawable2(){
    val tabBadge = TabBadgeConfig(0)
    var pageTitle: String?        = null
}
