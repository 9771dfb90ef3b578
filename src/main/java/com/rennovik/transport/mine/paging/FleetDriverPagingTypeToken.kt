/*
 * Gson type token that keeps FleetDriverPagingBean's type for parsing.
 */
package com.rennovik.transport.mine.paging

import com.rennovik.transport.mine.model.FleetDriverPagingBean
import com.google.gson.reflect.TypeToken

class FleetDriverPagingTypeToken :
    TypeToken<FleetDriverPagingBean>()
