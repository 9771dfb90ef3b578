/*
 * Keeps the generic PagingBean<FavoritesDriverItemBean> type at runtime so Gson can parse paged
 * replies.
 */
package com.rennovik.transport.mine.paging

import com.rennovik.core.net.model.PagingBean
import com.rennovik.transport.mine.model.FavoritesDriverItemBean
import com.google.gson.reflect.TypeToken

class FavoritesDriverPagingTypeToken :
    TypeToken<PagingBean<FavoritesDriverItemBean>>()
