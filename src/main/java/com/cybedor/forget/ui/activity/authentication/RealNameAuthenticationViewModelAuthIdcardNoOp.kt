/*
 * Does nothing when invoked, so it can stand wherever an empty no-argument callback is expected.
 */
package com.cybedor.forget.ui.activity.authentication

object RealNameAuthenticationViewModelAuthIdcardNoOp : () -> Unit {
    override fun invoke() {
    }
}
