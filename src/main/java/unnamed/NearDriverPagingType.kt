/*
 * A Gson type token that keeps the generic type PagingBean<NearDriverVo> at runtime for parsing.
 */
package unnamed

import com.rennovik.core.net.model.PagingBean
import com.rennovik.transport.home.model.NearDriverVo
import com.google.gson.reflect.TypeToken

private class NearDriverPagingType : TypeToken<PagingBean<NearDriverVo>>()
