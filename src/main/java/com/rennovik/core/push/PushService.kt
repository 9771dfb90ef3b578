/*
 * Declares the push service as a JCommonService subclass that adds nothing.
 */
package com.rennovik.core.push

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()
