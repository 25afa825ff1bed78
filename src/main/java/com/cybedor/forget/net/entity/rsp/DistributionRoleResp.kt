/*
 * Describes a distribution role response that Moshi reads from JSON, with ids, states and messages
 * as nullable strings and flags as nullable booleans. Each property is mutable and has a default
 * that applies when its key is absent.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true this class is paired with DistributionRoleRespJsonAdapter, so any
 * change to property order, type or count must be made there too.
 */
@JsonClass(generateAdapter = true)
data class DistributionRoleResp(
    @Json(name = "distributionRoleId")
    var distributionRoleId: String? = "",
    @Json(name = "switchDistribution")
    var switchDistribution: Boolean? = false,
    @Json(name = "isDistribution")
    var isDistribution: Boolean? = false,
    @Json(name = "isDistributionMsg")
    var isDistributionMsg: String? = "",

    @Json(name = "status")
    var status: String? = "",
    @Json(name = "isStatus")
    var isStatus: Boolean? = false,
    @Json(name = "statusMsg")
    var statusMsg: String? = "",

    @Json(name = "protocolStatus")
    var protocolStatus: String? = "",
    @Json(name = "isProtocolStatus")
    var isProtocolStatus: Boolean? = false,

    @Json(name = "roleInvalidTime")
    var roleInvalidTime: String? = "",

    @Json(name = "zeJiaState")
    var zeJiaState: Boolean? = false,
    @Json(name = "zeJiaStateMsg")
    var zeJiaStateMsg: String? = "",
)
