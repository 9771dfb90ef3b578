/*
 * A coroutine context element, found by its companion Key, that carries a mutable enabled flag.
 */
package unnamed

class StateElement : AbstractContextElement(Key) {

    companion object Key : CoroutineContext2.Key<StateElement>

    var enabled = false
}
