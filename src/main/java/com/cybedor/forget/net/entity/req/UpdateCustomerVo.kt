/*
 * Carries six string fields for a customer update, each defaulting to an empty string, with a
 * Moshi adapter generated from the annotation.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCustomerVo(
    /**
     * 用户ID
     */
    var userId: String = "",
    /**
     * 用户类型
     */
    var userType: String = "",
    /**
     * 昵称
     */
    var nickName: String = "",
    /**
     * 头像
     */
    var avatar: String = "",
    /**
     * 性别
     */
    var sex: String = "",
    /**
     * 生日
     */
    var birthday: String = "",
)
