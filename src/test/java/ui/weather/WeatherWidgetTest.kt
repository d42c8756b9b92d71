/*
 * Renders the Glance weather widget through its receiver under Robolectric and checks the texts it
 * shows. render() caches an insight in FileStore, binds a widget in the shadow AppWidgetManager
 * and sends the update broadcast. awaitView() then turns the main looper until the widget has
 * views, and texts() collects the visible TextView texts depth-first. closeSessions() must run
 * between renders so that the next render starts a fresh widget session.
 */
package ui.weather

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.talnonor.data.ApiClient
import app.talnonor.data.ApiClientTest
import app.talnonor.data.Insight
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.FileStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WeatherWidgetTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val widgets = AppWidgetManager.getInstance(context)
    private val receiver = ComponentName(context, WeatherWidgetReceiver::class.java)

    @Before
    fun setUp() = WorkManagerTestInitHelper.initializeTestWorkManager(context)

    @After
    fun closeSessions() {
        // Glance keeps a widget's session open; cancelling its work ends it.
        WorkManager.getInstance(context).cancelAllWork()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Caches [insight], lets the system update a bound widget through the receiver, and returns the widget's texts. */
    private fun render(insight: Insight?): List<String> {
        // The widget shows what this call caches; null gives the nothing-cached case.
        runBlocking { FileStore(context).writeInsight(insight) }
        // Binding the widget lets the shadow manager hold views for ID once the update has run.
        shadowOf(widgets).addBoundWidget(ID, AppWidgetProviderInfo().apply { provider = receiver; minWidth = 180; minHeight = 110 })
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(ID)))
        return texts(awaitView(context, ID))
    }

    @Test
    fun rendersTheCachedInsight() {
        val texts = render(insight(ApiClientTest.INSIGHT))
        // Every line comes from the shared insight: score 72, label fair, 21.5 °C with a 10.2 °C
        // dew point, VOC 180 and an age of 12 s.
        assertEquals(listOf("72", "▲ fair", "21.5 °C   10.2 °C dew", "VOC 180", "12s ago"), texts)
    }

    @Test
    fun nothingCachedShowsDashes() {
        // With nothing cached, the values fall back to dashes, the VOC line is absent and the age
        // reads never updated.
        assertEquals(listOf("—", "○ unknown", "— °C   — °C dew", "never updated"), render(null))
    }

    @Test
    fun ageTurnsToMinutesThenHours() {
        // 4000 s is 66.7 min and shows as 67, so minutes are rounded; 7200 s is exactly 2 h.
        assertTrue(render(insight(ApiClientTest.INSIGHT.replace("\"age_s\":12", "\"age_s\":4000"))).contains("67 min ago"))
        // Ends the first widget's session so the second render draws anew.
        closeSessions()
        assertTrue(render(insight(ApiClientTest.INSIGHT.replace("\"age_s\":12", "\"age_s\":7200"))).contains("2 h ago"))
    }

    companion object {
        const val ID = 7

        fun insight(json: String): Insight = ApiClient.json.decodeFromString(Insight.Companion.serializer(), json)

        /** Runs the main looper (Glance composes there) until the widget has got its views. */
        fun awaitView(context: Context, id: Int): View {
            val shadow = shadowOf(AppWidgetManager.getInstance(context))
            // A wall-clock deadline, because idleFor moves only the looper's own clock.
            val deadline = System.currentTimeMillis() + 10_000
            while (true) {
                // Glance's frame clock paces frames with delays: let the main looper's clock move on.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                shadow.getViewFor(id)?.let { return it }
                // Fails with this message after ten real seconds without views.
                check(System.currentTimeMillis() < deadline) { "widget $id got no views" }
                // A real sleep gives threads outside the main looper time to work before the next
                // turn.
                Thread.sleep(20)
            }
        }

        fun texts(view: View): List<String> = when {
            // An invisible view adds nothing, and neither do its children.
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
