// Starts the app as README says: runs StartWalk under Robolectric and reports its outcome.
package com.cybedor.forget.start

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartWalk::class.java)
        result.failures.forEach { println("START FAILED: ${it.message}\n${it.trace}") }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
