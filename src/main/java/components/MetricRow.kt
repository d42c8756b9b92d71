package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common.Values

/** One row of the indoors vs outdoors card: the label, the indoor value and the outdoor value. */
@Composable
fun MetricRow(label: String, unit: String, indoor: Double?, outdoor: Double?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(reading(indoor, unit), Modifier.width(88.dp), textAlign = TextAlign.End, style = MaterialTheme.typography.bodyMedium)
        Text(reading(outdoor, unit), Modifier.width(88.dp), textAlign = TextAlign.End, style = MaterialTheme.typography.bodyMedium)
    }
}

private fun reading(value: Double?, unit: String) = if (value == null) "—" else Values.formatValue(value, 1) + unit
