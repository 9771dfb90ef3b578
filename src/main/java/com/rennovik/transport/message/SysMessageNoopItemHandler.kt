/*
 * Accepts a system message bean and likewise ignores it.
 */
package com.rennovik.transport.message

import com.rennovik.transport.message.model.SysMessageBean

object SysMessageNoopItemHandler : (SysMessageBean) -> Unit {
    override fun invoke(bean: SysMessageBean) = Unit
}
