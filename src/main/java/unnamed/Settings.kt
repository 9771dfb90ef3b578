/*
 * Stores up to ten int settings indexed by id, with bit id of mask marking which are set; merge
 * copies only the set entries.
 */
package unnamed

internal class Settings {
   val values = IntArray(10)
   var mask = 0


   val initialWindowSize: Int
         get() = if ((mask and 128) != 0) this.values[7] else 65535


   fun merge(other: Settings) {
      for (i in 0..9) {
         if (other.mask and (1 shl i) != 0) {
            set(i, other.values[i])
         }
      }
   }

   operator fun set(id: Int, value: Int) {
      if (id >= 0 && id < values.size) {
         mask = mask or (1 shl id)
         values[id] = value
      }
   }
}
