/*
 * Turns a whole compressed reply body into text: gzip or zlib bytes are read fully into memory,
 * then decoded with the named charset.
 */
package com.cybedor.forget.net.interceptor.logging.util

import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream

/** Decodes compressed reply bodies to text. */
object ZipHelper {
    /**
     * An unknown charset name throws from Charset.forName, and bad gzip data throws an
     * IOException.
     */
    fun decompressForGzip(compressed: ByteArray, charsetName: String): String =
        String(GZIPInputStream(compressed.inputStream()).use { it.readBytes() }, Charset.forName(charsetName))

    fun decompressToStringForZlib(compressed: ByteArray, charsetName: String): String =
        String(InflaterInputStream(compressed.inputStream()).use { it.readBytes() }, Charset.forName(charsetName))
}
