package app.ui.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.talnonor.data.Metric
import app.ui.dashboard.BandDrawer
import app.ui.dashboard.ChartColors

object ReadingCard {
    /** The metric's gauge: a bar with the acceptable band, the target band and a marker at the value. */
    @JvmStatic
    @Composable
    fun Content(metric: Metric, modifier: Modifier) {
        // bands[0] is the bar's low end; the high end is the highest edge or value, with some room.
        val known = metric.bands.filterNotNull() + listOfNotNull(metric.value)
        val lo = known.minOrNull() ?: 0.0
        val hi = known.maxOrNull() ?: 1.0
        val room = if (hi > lo) (hi - lo) * 0.1 else 1.0
        val min = if (metric.bands.getOrNull(0) != null) lo else lo - room
        val colors = MaterialTheme.colorScheme
        Canvas(
            modifier.fillMaxWidth().height(24.dp),
            onDraw = BandDrawer(
                colors.surfaceVariant.value.toLong(), metric, min, hi + room,
                Color(ChartColors.amber.toULong()).copy(alpha = 0.45f).value.toLong(),
                Color(ChartColors.brightGreen.toULong()).copy(alpha = 0.7f).value.toLong(),
                colors.surface.value.toLong(), colors.onSurface.value.toLong(),
            ),
        )
    }
}
