/*
 * Home page error states: normal, no permission, or a general error.
 */
package com.rennovik.transport.home.model

enum class HomeErrorState {
    /**
     * 正常状态
     */
    Normal,

    /**
     * 无权限
     */
    NoPermission,

    /**
     * 错误
     */
    Error
}
