/*
 * Wi-Fi name and password pair, serialized by a generated Moshi adapter.
 */
package com.cybedor.forget.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConnectWifiBean(
    var ssid: String,
    var pwd: String,
)
