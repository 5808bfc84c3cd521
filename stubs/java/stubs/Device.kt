// STAND-IN for the phone: the start command (stubs/run) runs the app under Robolectric, its host here,
// against the stand-in server, and this class plays the device's part and no more: it reads one
// command a line from standard input (tap, type, back, open, push, notification, work, shot), delivers it
// to the app, and prints what the screen shows (switch states, toasts) and what the app started (intents,
// notifications).
package stubs

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestWorkerBuilder
import com.daltaren.contenedores.MainActivity
import com.daltaren.contenedores.work.AvisosWorker
import com.daltaren.contenedores.work.PushService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.util.concurrent.Executors
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import kotlinx.coroutines.awaitCancellation

@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Device {
    @get:Rule val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val notified = mutableSetOf<Notification>()
    private var toasts = 0

    @Test
    fun run() {
        // The stand-in's sales end today, as in the tests, so that Ventas shows figures on any day.
        val server = StubServer.start().salesUpTo(LocalDate.now())
        try {
            server.startHttps()
            StubServer.trustStubCertificate()
        } catch (e: Exception) {
            println("(no https stand-in for the fixed hosts: ${e.message})")
        }
        println("Stand-in server: http://127.0.0.1:${server.port()}")
        app.getSharedPreferences("ajustes", Context.MODE_PRIVATE).edit()
            .putString("modo_conexion", "local").putString("servidor_local", "127.0.0.1:${server.port()}").commit()
        // The app composes as on a phone: under its window's own recomposer, on the main looper. Under the rule's
        // test recomposer (unconfined), a coroutine that resumed after its work on Dispatchers.IO went on on that
        // thread, and composed there (a Dialog wanted a looper) or wrote state that the screen then missed.
        // What asks for a frame on every frame (a spinner, a popup's position check) is held, as the rule holds
        // it: Robolectric's frames come one after another, and such a loop would never let the looper go idle.
        val holdInfinite = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val scenario = WindowRecomposerPolicy.withFactory({ it.createLifecycleAwareWindowRecomposer(holdInfinite) }) {
            ActivityScenario.launch(MainActivity::class.java)
        }
        show()
        try {
            generateSequence(::readLine).map(String::trim).filter(String::isNotEmpty).forEach { line ->
                println("> $line")
                try {
                    command(scenario, line)
                } catch (e: Throwable) {
                    println("! ${e.javaClass.simpleName}: ${e.message?.lineSequence()?.take(3)?.joinToString(" / ")}")
                }
                show()
            }
        } finally {
            scenario.close()
            server.stop()
        }
    }

    private fun command(scenario: ActivityScenario<MainActivity>, line: String) {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "")
        when (word) {
            "tap" -> if (Regex("\\d+ \\d+").matches(rest)) touch(scenario, rest.split(' ').map(String::toFloat)) else rule.onAllNodes(hasText(rest, substring = true) or hasContentDescription(rest)).let { found ->
                val exact = rule.onAllNodes(hasText(rest, substring = false) or hasContentDescription(rest))
                val node = (if (exact.fetchSemanticsNodes().isNotEmpty()) exact else found)[0]
                // Scrolled into view first, as a user would (only nodes inside a scrolling container move).
                runCatching { node.performScrollTo() }
                node.performClick()
            }
            "type" -> {
                val (label, text) = if (rest.startsWith("\"")) {
                    rest.substring(1).substringBefore('"') to rest.substring(1).substringAfter('"').trim()
                } else rest.substringBefore(' ') to rest.substringAfter(' ', "")
                val own = rule.onAllNodes(hasSetTextAction() and (hasText(label, substring = true) or hasContentDescription(label)))
                val field = if (own.fetchSemanticsNodes().isNotEmpty()) own[0] else {
                    // A label drawn above its field: the first text field after the label, in screen order.
                    val order = rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { flatten(it) }
                    val at = order.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
                    require(at >= 0) { "no field labelled $label" }
                    val target = order.drop(at + 1).first { SemanticsActions.SetText in it.config }
                    rule.onAllNodes(hasSetTextAction())[rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().indexOfFirst { it.id == target.id }]
                }
                runCatching { field.performScrollTo() }
                field.performTextReplacement(text)
            }
            "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            "open" -> scenario.onActivity { it.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(rest))) }
            "push" -> {
                val data = Bundle()
                rest.split(' ').filter { '=' in it }.forEach { data.putString(it.substringBefore('='), it.substringAfter('=')) }
                data.putString("google.message_id", "m${System.nanoTime()}")
                Robolectric.setupService(PushService::class.java).onMessageReceived(RemoteMessage(data))
            }
            "notification" -> {
                val manager = app.getSystemService(NotificationManager::class.java)!!
                val posted = manager.activeNotifications.lastOrNull {
                    it.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.contains(rest) == true
                } ?: throw IllegalArgumentException("no notification titled $rest")
                println("tapped notification: ${posted.notification.extras.getCharSequence(Notification.EXTRA_TITLE)}")
                if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
                // MainActivity is singleTask: the system hands it the content intent through onNewIntent.
                val intent = shadowOf(posted.notification.contentIntent).savedIntent
                scenario.onActivity { it.onNewIntent(intent) }
            }
            "work" -> println("work: " + TestWorkerBuilder.from(app, AvisosWorker::class.java, Executors.newSingleThreadExecutor()).build().doWork())
            "shot" -> {
                settle()
                scenario.onActivity { activity ->
                    val view = activity.window.decorView
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    File(rest).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
                println("wrote $rest")
            }
            else -> println("? commands: tap <text>, tap <x> <y>, type <label> <text>, back, open <uri>, push <key=value>...," +
                " notification <title>, work, shot <file.png>")
        }
    }

    /** A finger's touch at a point of the screen, in the pixels of the image that `shot` writes. */
    private fun touch(scenario: ActivityScenario<MainActivity>, at: List<Float>) = scenario.onActivity { activity ->
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time, action, at[0], at[1], 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Lets the app finish what the command started: the main looper, and the network on other threads. */
    private fun settle() {
        var last = ""
        var stable = 0
        repeat(500) {
            // Time passes on the device: the app's delays (the search's pause) run out on the wall clock, and
            // its frames move the looper's clock.
            rule.waitForIdle()
            ShadowLooper.idleMainLooper()
            val now = screen()
            if (now == last) {
                if (++stable >= 50) return
            } else {
                stable = 0
                last = now
            }
            Thread.sleep(40)
        }
    }

    private fun screen(): String = try {
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().joinToString("") { dump(it) }
    } catch (e: Throwable) {
        "(no screen: ${e.message?.lineSequence()?.first()})\n"
    }

    private fun dump(node: SemanticsNode): String {
        val c = node.config
        val texts = (c.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[$it]" })).filter { it.isNotBlank() }
        // A switch or checkbox shows its state beside its node, with or without a text of its own.
        val state = c.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == ToggleableState.On) "(on)" else "(off)" }
        val self = if (texts.isEmpty() && state == null) "" else (if (SemanticsActions.OnClick in c) "  * " else "    ") +
            (texts + listOfNotNull(state)).joinToString(" | ") + "\n"
        return self + node.children.joinToString("") { dump(it) }
    }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun show() {
        settle()
        print(screen())
        val shadow = shadowOf(app)
        while (true) {
            val intent = shadow.nextStartedActivity ?: break
            println("  started: ${intent.action ?: ""} ${intent.data ?: ""} ${intent.type ?: ""}" +
                (intent.extras?.let { b -> " " + b.keySet().joinToString { "$it=${b.get(it)}" } } ?: ""))
        }
        if (ShadowToast.shownToastCount() > toasts) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter { notified.add(it) }.forEach {
            println("  notification [${it.channelId}]: ${it.extras.getString(Notification.EXTRA_TITLE)} / ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        println("--")
    }
}
