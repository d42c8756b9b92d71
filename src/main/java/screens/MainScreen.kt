package screens

import android.net.Uri
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.talnonor.data.DefaultSupplier
import app.ui.common.UiHelpers
import app.ui.dashboard.SensorPanelContent
import app.ui.dashboard.TalnoNorViewModel
import ui.weather.ComposableLambda

/**
 * The app's root: nothing until the settings are read, the pairing screen while there is no token,
 * else the three tabs (Now, History, Settings) under a bottom navigation bar.
 */
@Composable
fun MainScreen(viewModel: TalnoNorViewModel, onOpen: (String) -> Unit, uri: Uri?) {
    val settings = viewModel.settings.collectAsState().value ?: return
    if (settings.token.isEmpty()) {
        UiHelpers.pairingScreen(viewModel, uri)
        return
    }
    val page = remember { DefaultSupplier(4).invoke() as MutableIntState }
    val state = viewModel.state.collectAsState()
    Scaffold(bottomBar = { ComposableLambda(2, page, viewModel).invoke(currentComposer, 0) }) { inner ->
        SensorPanelContent(viewModel, onOpen, page, state, 2).invoke(inner, currentComposer, 0)
    }
}
