/*
 * Runs as periodic WorkManager work that reads the saved settings, fetches the insight, caches it,
 * redraws the widgets and then posts alerts. The alerts fire on edges: the verdict, stale and
 * VOC-high flags of the previous run are loaded from SettingsStore, compared with this run's and
 * saved back, so each condition notifies once when it begins. schedule and cancel share one unique
 * work name, so rescheduling changes the interval of the single job instead of adding another.
 */
package app.talnonor.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import store.FileStore
import ui.weather.WeatherContent
import java.util.concurrent.TimeUnit

/** The background refresh: every backgroundMinutes it fetches the insight, caches it, updates the widget and posts alerts. */
class RefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        val store = SettingsStore(context)
        val settings = store.dataStoreFlow.first()
        // Not paired: nothing to fetch.
        if (settings.token.isEmpty()) return Result.success()
        val insight = try {
            ApiClient(settings.baseUrl, settings.token).fetchInsight(settings.device)
        } catch (e: Exception) {
            // Cancellation is rethrown so stopped work ends instead of being turned into a retry.
            if (e is CancellationException) throw e
            // A failed fetch says nothing about the collector: no alert and no state change; WorkManager tries again.
            return Result.retry()
        }
        FileStore(context).writeInsight(insight)
        WeatherContent().updateAll(context)

        val verdict = AdviceLevelParser.parseLevel(insight.livability?.label).name
        // The Now tab's stale boundary: older than 60 s.
        val silent = insight.ageSeconds > 60
        val voc = insight.livability?.metrics?.firstOrNull { it.key == "voc_index" }
        val vocValue = voc?.value
        // This is the fourth band edge. With fewer than four edges, a null edge or no voc_index
        // metric, vocHigh stays false. A value equal to the bound is not high: value 150 with
        // bound 150 gives false.
        val vocBound = voc?.bands?.getOrNull(3)
        val vocHigh = vocValue != null && vocBound != null && vocValue > vocBound
        // Each alert fires when its condition starts, not again while it lasts.
        val (lastVerdict, lastSilent, lastVocHigh) = store.loadLastState()
        // A move from POOR to BAD gives no second alert because both are in the set, while a move
        // from any other level to POOR does alert.
        if (settings.alertLivability && verdict in POOR_OR_BAD && lastVerdict !in POOR_OR_BAD) {
            notify(context, 1, "Livability is ${verdict.lowercase()}", "Score ${insight.livability?.score?.let { Math.round(it) } ?: "—"}/100")
        }
        if (settings.alertSilent && silent && !lastSilent) {
            // The minutes are rounded half up: 150 s is 2.5 min and shows as 3.
            notify(context, 2, "Collector stopped reporting", "The newest reading is ${Math.round(insight.ageSeconds / 60)} min old")
        }
        if (settings.alertVoc && vocHigh && !lastVocHigh) {
            // When vocHigh is true, both vocValue and vocBound were non-null, so the !! assertions
            // hold here.
            notify(context, 3, "VOC index is high", "VOC index ${Math.round(vocValue!!)} is above its acceptable bound ${Math.round(vocBound!!)}")
        }
        // The state is saved whether or not the alerts are on. So turning an alert on while its
        // condition already holds stays quiet until the condition ends and starts again.
        store.saveLastState(verdict, silent, vocHigh)
        return Result.success()
    }

    companion object {
        private const val NAME = "refresh"
        const val CHANNEL = "alerts"
        /**
         * These are names as strings because the verdict is compared and saved as a String.
         */
        private val POOR_OR_BAD = setOf(AdviceLevel.POOR.name, AdviceLevel.BAD.name)

        fun schedule(context: Context, minutes: Int) {
            val request = PeriodicWorkRequestBuilder<RefreshWorker>(minutes.toLong(), TimeUnit.MINUTES).build()
            // UPDATE keeps an already enqueued job and applies the new interval to it. WorkManager
            // does not run periodic work more often than every 15 minutes.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(NAME)
        }

        /** Posts one alert on the "Alerts" channel; tapping it opens the app. */
        private fun notify(context: Context, id: Int, title: String, text: String) {
            val manager = context.getSystemService(NotificationManager::class.java)!!
            // Creating a channel whose id already exists does not add a second channel, so this
            // can run before every alert.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Alerts", NotificationManager.IMPORTANCE_DEFAULT))
            // If there is no launch intent, the notification has no tap action.
            val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) }
            val notification = Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build()
            // Each alert kind has a fixed id, so a repeated alert replaces its earlier
            // notification.
            manager.notify(id, notification)
        }
    }
}
