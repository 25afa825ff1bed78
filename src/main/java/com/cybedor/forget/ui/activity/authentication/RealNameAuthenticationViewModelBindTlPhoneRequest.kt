/*
 * Passes the string map given at construction, unconverted, to bindTlPhone on each coroutine
 * invocation and returns the untyped response.
 */
package com.cybedor.forget.ui.activity.authentication

import com.gk.net.entity.ApiResponse
import com.cybedor.forget.net.getApiService

class RealNameAuthenticationViewModelBindTlPhoneRequest(
        private val data: Map<String, String>
    ) {
        suspend operator fun invoke(): ApiResponse<Any> {
            return getApiService().bindTlPhone(data)
        }
    }
