/*
 * Immutable event record with a type string, any value and a data string.
 */
package com.cybedor.forget.bean

data class EventBean(val type: String, val value: Any, val data: String)
