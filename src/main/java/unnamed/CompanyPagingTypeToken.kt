/*
 * Keeps the full generic type of a paging bean of CompanyVo so Gson can deserialize it.
 */
package unnamed

import com.rennovik.core.net.model.PagingBean
import com.rennovik.transport.home.model.CompanyVo
import com.google.gson.reflect.TypeToken

class CompanyPagingTypeToken : TypeToken<PagingBean<CompanyVo>>()
