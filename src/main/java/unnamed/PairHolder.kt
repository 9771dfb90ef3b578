/*
 * Holds a FirstItem and a SecondItem together in read-only properties.
 */
package unnamed

class PairHolder(val first: FirstItem, val second: SecondItem)
