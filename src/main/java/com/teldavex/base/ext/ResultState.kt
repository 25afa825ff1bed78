/*
 * Models an outcome as success data, a numeric failure code with an optional message, or a caught
 * Throwable.
 */
package com.teldavex.base.ext

sealed class ResultState<out T> {
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Failed(val code: Int, val msg: String?) : ResultState<Nothing>()
    data class Error(val error: Throwable) : ResultState<Nothing>()

    /**
     * The builders widen each case to ResultState<T>, so a failure fits any expected T.
     */
    companion object {
        fun <T> onSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onFailed(code: Int, msg: String): ResultState<T> = Failed(code, msg)
        fun <T> onAppError(error: Throwable): ResultState<T> = Error(error)
    }
}
