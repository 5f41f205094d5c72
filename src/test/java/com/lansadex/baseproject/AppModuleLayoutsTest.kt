/*
 * Finds every generated binding class of the app module on the class path and inflates each one,
 * checking that its root is a LinearLayout holding the binding's one TextView.
 */
package com.lansadex.baseproject

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppModuleLayoutsTest {

    @Test
    fun everyBindingInflatesItsLayoutAndBindsItsTextView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Turning the resource URL into a File needs the package to be a directory on the class
        // path, not inside a jar.
        val folder = File(javaClass.classLoader!!.getResource("com/lansadex/baseproject/databinding")!!.toURI())
        val names = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertEquals(40, names.size)
        for (name in names) {
            val type = Class.forName("com.lansadex.baseproject.databinding.$name")
            val binding = type.getMethod("inflate", android.view.LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater) as ViewBinding
            val root = binding.root as LinearLayout
            // single fails if a binding has no public TextView field or more than one.
            val text = type.fields.single { it.type == TextView::class.java }.get(binding) as TextView
            assertSame(name, root, text.parent)
        }
    }
}
