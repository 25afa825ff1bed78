package com.cybedor.forget.net.entity.rsp

/**
 * The token part of a login reply. It has no generated adapter, so Moshi reads it by reflection.
 */
data class UserInfoBean(
    var accessToken: String? = null,
)
