/*
 * Lays out the Settings tab as three cards in a scrolling column and provides a label-and-switch
 * row. The tab draws nothing until the saved settings have loaded. It then passes each card's
 * content class the settings and the view model, and gives the frequency card two float states
 * seeded from the saved intervals.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.dashboard.DashboardSectionContent
import app.ui.dashboard.TalnoNorViewModel
import app.ui.dashboard.WeatherState
import ui.CardContent

/** The Settings tab and its toggle rows. */
object DashboardComponents {
    /** The Settings tab: the Server card, the Update frequency card and the Alerts card, from the saved settings. */
    @JvmStatic
    @Composable
    fun settingsTab(@Suppress("UNUSED_PARAMETER") state: WeatherState, viewModel: TalnoNorViewModel, onOpen: (String) -> Unit) {
        // Returns early, drawing nothing, while settings is still null.
        val settings = viewModel.settings.collectAsState().value ?: return
        // Keyed on the saved value: the float is recreated from storage whenever the stored
        // seconds change, and otherwise keeps local changes across recompositions.
        val foregroundSeconds = remember(settings.foregroundSeconds) { mutableFloatStateOf(settings.foregroundSeconds.toFloat()) }
        val backgroundMinutes = remember(settings.backgroundMinutes) { mutableFloatStateOf(settings.backgroundMinutes.toFloat()) }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The content classes are invoked directly with the current composer inside the Card's
            // ColumnScope.
            Card(Modifier.fillMaxWidth()) { CardContent(settings, onOpen, viewModel, 3)(this, currentComposer, 0) }
            Card(Modifier.fillMaxWidth()) { CardContent(foregroundSeconds, viewModel, backgroundMinutes, 2)(this, currentComposer, 0) }
            Card(Modifier.fillMaxWidth()) { DashboardSectionContent(2, settings, viewModel)(this, currentComposer, 0) }
        }
    }

    /** A row with the label and a Switch. */
    @JvmStatic
    @Composable
    fun labeledToggle(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label the remaining width, which pushes the Switch to the end.
            Text(label, Modifier.weight(1f))
            // onChange receives the new value, but the Switch only moves when the caller passes
            // the updated checked value back in.
            Switch(checked = checked, onCheckedChange = onChange)
        }
    }
}
