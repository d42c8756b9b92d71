package app.ui.panels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.dashboard.SensorListBuilder
import app.ui.dashboard.WeatherState

object WeatherSection {
    /** The Now tab: status row, livability, one card per metric, tips and indoors vs outdoors. */
    @JvmStatic
    @Composable
    fun Content(state: WeatherState, onRefresh: () -> Unit) {
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = SensorListBuilder(state.insight, state, onRefresh),
        )
    }
}
