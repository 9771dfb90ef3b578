/*
 * Gson type token carrying FleetPagingBean's type for response parsing.
 */
package com.rennovik.transport.mine.paging

import com.rennovik.transport.mine.model.FleetPagingBean
import com.google.gson.reflect.TypeToken

class FleetPagingTypeToken :
    TypeToken<FleetPagingBean>()
