/*
 * Acts as a function object that returns a new GeoCoder instance on each call.
 */
package unnamed

import com.baidu.mapapi.search.geocode.GeoCoder

object GeoCoderProvider : () -> GeoCoder {
  override fun invoke(): GeoCoder = GeoCoder.newInstance()
}
