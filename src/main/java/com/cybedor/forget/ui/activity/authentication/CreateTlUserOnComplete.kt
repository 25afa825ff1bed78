/*
 * Completion callback taking no arguments whose invoke does nothing.
 */
package com.cybedor.forget.ui.activity.authentication

object CreateTlUserOnComplete : () -> Unit {
    override fun invoke() {

    }

}
