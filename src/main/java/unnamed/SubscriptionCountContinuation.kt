/*
 * Predicate that lazy sharing uses to wait until at least one subscriber exists.
 */
package unnamed

internal fun subscriptionCountIsPositive(subscriptionCount: Int): Boolean {
    return subscriptionCount > 0
}
