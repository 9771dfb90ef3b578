/*
 * Holds the SettingRepository for the logout screen and adds no state or methods of its own.
 */
package com.rennovik.transport.mine.vm

import com.rennovik.core.net.http.HttpViewModel
import unnamed.SettingRepository

class LogoutViewModel(
    val settingRepository: SettingRepository
) : HttpViewModel()
