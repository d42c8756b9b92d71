/*
 * Runs the whole app under Robolectric against a live server as a walk-through rather than a
 * check. It launches MainActivity with a pairing deep link, presses Connect, then visits Now,
 * History and Settings in that order. At each stop it prints the unmerged semantics texts
 * depth-first and copies the window's pixels into a PNG. waitFor never fails, so every screen is
 * printed and saved even when the server is unreachable or refuses the token.
 */
package tech.zekael.talnonor.start

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.talnonor.data.TalnoNorDataStores
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tech.zekael.talnonor.ui.MainActivity
import java.io.File

/**
 * The app's start (not a test): MainActivity under Robolectric, opened with the pairing link for the server given by
 * -Dstart.url and -Dstart.token, then Connect and each tab; prints each screen's texts and saves target/start-<screen>.png
 * (the build directory, handed on by the pom as start.dir).
 * Run: mvn test -Dtest=StartApp -Dstart.url=http://127.0.0.1:8080 -Dstart.token=secret-token
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun start() {
        // Both values come from system properties, with defaults when none are given.
        val url = System.getProperty("start.url", "http://127.0.0.1:8080")
        val token = System.getProperty("start.token", "secret-token")
        val context: Context = ApplicationProvider.getApplicationContext()
        // Clearing stored settings makes the app start unpaired, so the deep link's pairing screen
        // is what opens.
        runBlocking { TalnoNorDataStores.getDataStore(context).edit { it.clear() } }
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Both query values are percent-encoded so that characters such as ':' and '/' in the URL
        // stay inside one parameter.
        val link = Uri.parse("talnonor://pair?url=${Uri.encode(url)}&token=${Uri.encode(token)}")
        println("Pairing link: $link")
        val scenario = ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, link, context, MainActivity::class.java))
        // The token appearing on screen means the link has filled the pairing form.
        waitFor(token)
        show(scenario, "pairing")
        rule.onNodeWithText("Connect").performClick()
        waitFor("Refresh")
        // Any of these texts means the Now tab shows either a score or a reason for having none.
        waitFor(" / 100", "Token rejected", "Server returned", "No readings yet", "Failed to connect")
        show(scenario, "now")
        rule.onNodeWithText("History").performClick()
        // Picks the 24h window before waiting for its charts or its empty message.
        rule.onNodeWithText("24h").performClick()
        waitFor("Temperature (sensor)", "No data in this window")
        show(scenario, "history")
        rule.onNodeWithText("Settings").performClick()
        waitFor("Update frequency")
        show(scenario, "settings")
        scenario.close()
    }

    /** Waits up to 10 s for any of the texts; a start goes on when none comes. */
    private fun waitFor(vararg texts: String) {
        // runCatching swallows the timeout, so a screen missing its expected text is still shown
        // and saved.
        runCatching { rule.waitUntil(10_000) { texts.any { rule.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() } } }
        rule.waitForIdle()
    }

    /** Prints the texts of the screen, in order, and saves the window as start-<name>.png in the build directory. */
    private fun show(scenario: ActivityScenario<MainActivity>, name: String) {
        println("== $name ==")
        printTexts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        var window: android.view.Window? = null
        // The window is read on the main thread through onActivity.
        scenario.onActivity { window = it.window }
        val view = window!!.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        var result = -1
        // PixelCopy answers through a callback posted to the main looper; idling that looper runs
        // it, so result holds its status, or -1 if it never ran.
        PixelCopy.request(window!!, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        // Falls back to target when start.dir is not set.
        val file = File(System.getProperty("start.dir", "target"), "start-$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("-- saved ${file.path} (${bitmap.width}x${bitmap.height}, PixelCopy result $result)")
    }

    private fun printTexts(node: SemanticsNode) {
        // Text fields report their content under EditableText and are printed with a [field]
        // prefix; blank texts are skipped.
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("[field] $it") }
        node.config.getOrNull(SemanticsProperties.Text)?.filter { it.isNotBlank() }?.forEach { println(it) }
        node.children.forEach { printTexts(it) }
    }
}
