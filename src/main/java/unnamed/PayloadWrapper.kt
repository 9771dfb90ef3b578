package unnamed

/** A value that stands for a named state (locked, unlocked, done...); PayloadWrapper is one. */
interface Payload

/** A named marker value, compared by identity; it prints as its name. */
class PayloadWrapper(@JvmField val symbol: String) : Payload {
    override fun toString(): String = "<$symbol>"
}
