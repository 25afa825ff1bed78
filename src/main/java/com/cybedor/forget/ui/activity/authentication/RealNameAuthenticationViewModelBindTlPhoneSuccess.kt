/*
 * Sets the view model's bindTlPhoneLiveDate value to true when called, leaving the response and
 * message unused.
 */
package com.cybedor.forget.ui.activity.authentication

class RealNameAuthenticationViewModelBindTlPhoneSuccess(
        private val viewModel: RealNameAuthenticationViewModel
    ) : (Any?, String?) -> Unit{
        override fun invoke(resp: Any?, message: String?) {
            viewModel.bindTlPhoneLiveDate.value = true
        }
    }
