/*
 * Checks that every layout file carrying data binding inflates and binds, reporting all failures
 * at once and pinning how many bind.
 */
package com.cybedor.forget.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cybedor.forget.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every data-binding layout inflates and DataBindingUtil hands back its binding. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyBindingLayoutInflatesThroughItsBinding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = mutableListOf<String>()
        var bound = 0
        val app = RuntimeEnvironment.getApplication()
        // File names are read from the source tree relative to the working directory and resolved
        // to layout ids by name.
        for (name in File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()) {
            val root = inflater.inflate(app.resources.getIdentifier(name, "layout", app.packageName), null, false)
            // Only data-binding layouts have a root tag starting with layout/; the others are
            // skipped without being counted.
            if ((root.tag as? String)?.startsWith("layout/") != true) continue
            val binding = runCatching { DataBindingUtil.bind<ViewDataBinding>(root) }
            if (binding.getOrNull() == null) failures += "$name: ${binding.exceptionOrNull() ?: "no binding"}"
            else bound++
        }
        assertEquals(emptyList<String>(), failures)
        // The exact count catches a layout that lost its binding markup; adding or removing one
        // means updating it.
        assertEquals(144, bound)
    }
}
