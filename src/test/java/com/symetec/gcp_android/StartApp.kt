/*
 * start resets the shared state and launches the app through TestApp, then lets the main looper
 * run. It then walks the visible view tree for texts and draws the decor view into a bitmap that
 * is saved as a PNG.
 */
package com.symetec.gcp_android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start (not part of the test run): the back end stand-in and the app under Robolectric,
 * launched from the manifest's launcher intent. Prints the first screen's texts and leaves a picture of
 * it in target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {

    @Test
    fun start() {
        TestApp.reset()
        println("Back end stand-in: " + System.getProperty("gcp.api.url"))
        val activity = TestApp.launch()
        // Three seconds of the looper's clock let delayed posts and animations run before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        println("Started ${activity.javaClass.name}; on screen:")
        printTexts(activity.window.decorView)

        val root = activity.window.decorView
        // The decor view has a size because setup() laid it out at the configured 360 by 720 dp,
        // and native graphics mode makes draw produce real pixels.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/start-screen.png").apply { parentFile.mkdirs() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the first screen: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown) return
        if (view is TextView && (view.text.isNotBlank() || view.hint != null)) {
            // A view with no id is printed under the entry name of android.R.id.text1, and a blank
            // text is replaced by the hint.
            println("  [${view.resources.getResourceEntryName(view.id.takeIf { it != View.NO_ID } ?: android.R.id.text1)}] ${view.text.ifBlank { view.hint ?: "" }}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
