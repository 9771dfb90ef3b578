/*
 * Orders car types ascending by sort; compareValues puts a null sort first.
 */
package unnamed

import com.rennovik.transport.home.model.CarTypeBean

class CarTypeSortComparator : Comparator<CarTypeBean> {
  override fun compare(o1: CarTypeBean, o2: CarTypeBean): Int {
    return compareValues(o1.sort, o2.sort)
  }
}
