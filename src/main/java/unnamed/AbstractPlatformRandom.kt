package unnamed

import java.util.Random

/**
 * A [Random2] that draws its bits from a [java.util.Random] given by the subclass.
 */
abstract class AbstractPlatformRandom : Random2() {
    abstract val random: Random

    open fun nextInt(): Int = random.nextInt()

    override fun nextBits(): Int = nextInt()
}
