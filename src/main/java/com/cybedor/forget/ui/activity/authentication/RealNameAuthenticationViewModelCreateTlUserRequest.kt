/*
 * Calls createTlUser with no arguments each time it is invoked from a coroutine, and returns that
 * call's untyped response.
 */
package com.cybedor.forget.ui.activity.authentication

import com.gk.net.entity.ApiResponse
import com.cybedor.forget.net.getApiService

class RealNameAuthenticationViewModelCreateTlUserRequest() {
        suspend operator fun invoke(): ApiResponse<Any> {
            return getApiService().createTlUser()
        }
    }
