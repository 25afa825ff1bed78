/*
 * Converts ConnectWifiBean to and from a JSON object whose "ssid" and "pwd" keys are both required
 * non-null strings. Reading matches each key against a prebuilt options table, decodes strings
 * through a String adapter from Moshi, skips unknown keys, and builds the bean once the object is
 * closed. Writing always emits both keys in that order.
 */
package com.cybedor.forget.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectWifiBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectWifiBean>() {
    /**
     * selectName returns 0 for "ssid" and 1 for "pwd" following this order, so reordering the list
     * would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ssid", "pwd")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ssid")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ConnectWifiBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ConnectWifiBean {
        var ssid: String? = null
        var pwd: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means an unknown key that selectName did not consume, so both its name and its
            // value are skipped; {"ssid":"a","pwd":"b","x":1} still parses.
            when (reader.selectName(this.options)) {
                0 -> {
                    ssid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssid",
                        "ssid", reader)
                }
                1 -> {
                    pwd = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pwd",
                        "pwd", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key raises missingProperty here, while a key set to JSON null already raised
        // unexpectedNull inside the loop.
        return ConnectWifiBean(
            ssid = ssid ?: throw Util.missingProperty("ssid", "ssid", reader),
            pwd = pwd ?: throw Util.missingProperty("pwd", "pwd", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectWifiBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssid")
        this.stringAdapter.toJson(writer, value_.ssid)
        writer.name("pwd")
        this.stringAdapter.toJson(writer, value_.pwd)
        writer.endObject()
    }
}
