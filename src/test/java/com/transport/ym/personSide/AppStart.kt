package com.transport.ym.personSide

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.io.File

/**
 * The README's start command (tools/start.sh): Robolectric creates the application from the manifest
 * and launches the launcher activity, with the backend stand-in on 127.0.0.1; each screen that the app
 * then opens follows, as a user taps the agree button and logs in with an SMS code. Each screen's texts are
 * printed and it is drawn to target/screens/NN-<screen>.png. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        BackendServer.start(0)
        System.setProperty("shipper.baseUrl", BackendServer.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        println("app: ${app.javaClass.name}, backend stand-in at ${BackendServer.baseUrl()}")
        val pm = app.packageManager
        val providers = pm.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        if (providers.any { it.name == InitializationProvider::class.java.name }) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        }
        if (providers.any { it.name == ChuckContentProvider::class.java.name }) {
            Robolectric.setupContentProvider(ChuckContentProvider::class.java, "${app.packageName}.chuck.provider")
        }
        val launcher = pm.getLaunchIntentForPackage(app.packageName)
        // Until the launcher is in the build, the first screen of the manifest that is in and opens.
        val candidates = listOfNotNull(launcher) + pm.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities.orEmpty().map { Intent().setClassName(app, it.name) }.filter { it.inBuild() }
        var n = 0
        var activity = candidates.firstNotNullOfOrNull { show(it, n + 1) }
        while (activity != null && ++n < 6) {
            if (!activity.logInWithSmsCode()) {
                activity.window.decorView.findAgreeButton()?.let { println("tap: ${it.text}"); it.performClick() }
            }
            // The next screen may open after a database read off the main thread: wait up to 5 s.
            var next: Intent? = null
            for (i in 0 until 100) {
                ShadowLooper.idleMainLooper()
                next = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(50); null }
                if (next != null) break
            }
            activity = next?.let { show(it, n + 1) }
        }
        BackendServer.stop()
    }

    private fun Intent?.inBuild() = this?.component?.className?.let { runCatching { Class.forName(it) }.isSuccess } ?: false

    private fun show(intent: Intent, n: Int): Activity? {
        val name = intent.component?.className ?: return null
        val type = runCatching { Class.forName(name).asSubclass(Activity::class.java) }.getOrNull()
            ?: return null.also { println("screen $n: $name is not in the build") }
        val activity = try {
            Robolectric.buildActivity(type, intent).setup().get()
        } catch (e: RuntimeException) {
            println("screen $n: ${type.simpleName} does not open yet: ${e.message?.lineSequence()?.first()}"); return null
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("screen $n: ${type.simpleName}: " + root.texts().joinToString(" | "))
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(n, type.simpleName)).apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  drawn to $file")
        return activity
    }

    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** On the login screen: a phone number, the agreement, the SMS code that the backend stand-in "sent", log in. */
    private fun Activity.logInWithSmsCode(): Boolean {
        fun <T : View> view(name: String): T? = findViewById(resources.getIdentifier(name, "id", packageName))
        val phone = view<TextView>("etPhoneNumber") ?: return false
        phone.text = "13900000001"
        view<View>("llLoginAgreement")?.performClick()
        view<View>("flLoginCode")?.performClick()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (BackendServer.lastSmsCode("13900000001") != null) break
            Thread.sleep(50)
        }
        println("log in: ${phone.text} with the SMS code ${BackendServer.lastSmsCode("13900000001")}")
        view<TextView>("etCode")?.text = BackendServer.lastSmsCode("13900000001")
        view<View>("btnLogin")?.performClick()
        return true
    }

    private fun View.findAgreeButton(): TextView? = when {
        visibility != View.VISIBLE -> null
        this is TextView && isClickable && text?.toString()?.let { it.contains("同意") && !it.contains("不同意") } == true -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findAgreeButton() }
        else -> null
    }
}
