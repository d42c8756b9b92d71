/*
 * Draws one History chart card and maps values to horizontal positions. When no series has points,
 * chartSection shows a placeholder. Otherwise it passes a copy of the series, the band range and
 * two colours packed as Long to SeriesCanvasDrawer, which paints the canvas. valueToX clamps the
 * result: with min 0, max 100 and width 200, value 25 gives 50, value 150 gives 200, and max <=
 * min gives 0.
 */
package app.ui.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.dashboard.ChartSeries
import app.ui.dashboard.SeriesCanvasDrawer

// The History chart card (chartSection) and the x mapping that the Now gauge shares (valueToX).
object ChartComposables {
    /** x of value on a bar of the given width that spans min..max, kept inside the bar. */
    @JvmStatic
    fun valueToX(min: Double, max: Double, width: Float, value: Double): Float =
        if (max <= min) 0f else (((value - min) / (max - min)).coerceIn(0.0, 1.0) * width).toFloat()

    /** One History chart: the title and unit above a canvas with the series and, behind them, the band. */
    @JvmStatic
    @Composable
    fun chartSection(title: String, unit: String, series: List<ChartSeries>, range: Pair<Double, Double>?, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.Bottom) {
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                Text(unit, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Spacer(Modifier.height(8.dp))
            // all() is also true for an empty list, so with no series the placeholder shows and
            // series.first() below is never reached.
            if (series.all { it.points.isEmpty() }) {
                Text("No data in this window", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            } else {
                // The band is drawn in the first series' colour at 18% opacity.
                val bandColor = Color(series.first().color.toULong()).copy(alpha = 0.18f)
                val gridColor = MaterialTheme.colorScheme.outlineVariant
                // Colours pass to the drawer as Color.value bits in a Long, and Color(toULong())
                // turns them back.
                Canvas(Modifier.fillMaxWidth().height(140.dp), onDraw = SeriesCanvasDrawer(ArrayList(series), range, bandColor.value.toLong(), gridColor.value.toLong()))
            }
        }
    }
}
