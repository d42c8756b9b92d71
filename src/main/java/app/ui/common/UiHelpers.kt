/*
 * Builds the pairing screen and turns pairing links into field values. The screen keeps four
 * remembered states (URL, token, checking flag and error) and hands them to small callback
 * classes. A QR scan result, a deep link and each keystroke go through ValueSetterCallback or
 * UriLoadCoroutine, and Connect runs LaunchLoadingAction. applyUri fills the URL and token states
 * from a link or a plain URL text.
 */
package app.ui.common

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.talnonor.data.DefaultSupplier
import app.ui.dashboard.ComposableContent
import app.ui.dashboard.ExtraTabs
import app.ui.dashboard.LaunchLoadingAction
import app.ui.dashboard.TalnoNorViewModel
import app.ui.dashboard.UriLoadCoroutine
import app.ui.dashboard.ValueSetterCallback
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.CoroutineScope

/** The pairing screen and its helpers. A pairing link reads `talnonor://pair?url=<url-encoded server URL>&token=<token>`. */
object UiHelpers {
    /** The pairing screen: server URL and API token, typed, scanned or from the deep link [uri]; Connect checks and saves them. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun pairingScreen(viewModel: TalnoNorViewModel, uri: Uri?) {
        // remember keeps each state across recompositions, and the casts rely on DefaultSupplier
        // returning a MutableState of the matching type.
        val url = remember { DefaultSupplier(5).invoke() as MutableState<String> }
        val token = remember { DefaultSupplier(6).invoke() as MutableState<String> }
        val checking = remember { DefaultSupplier(7).invoke() as MutableState<Boolean> }
        val error = remember { DefaultSupplier(8).invoke() as MutableState<String?> }
        val scope = rememberCoroutineScope()
        // The scan result goes to a callback that holds both the url and token states.
        val scanner = rememberLauncherForActivityResult(ScanContract(), ValueSetterCallback(url, token, 0) as (ScanIntentResult) -> Unit)
        // This is keyed on uri: a new link cancels the running loader and starts it again, while
        // recomposing with the same uri does not.
        LaunchedEffect(uri, block = UriLoadCoroutine(uri, url, token, null) as suspend CoroutineScope.() -> Unit)
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Pair with your sensor server", style = MaterialTheme.typography.titleLarge)
            // Each edit passes through a callback that holds the field and error states, not
            // straight into url.
            OutlinedTextField(url.value, ValueSetterCallback(url, error, 1) as (String) -> Unit, Modifier.fillMaxWidth(),
                label = { ExtraTabs.serverUrlLabel.invoke(currentComposer, 0) }, singleLine = true)
            OutlinedTextField(token.value, ValueSetterCallback(token, error, 2) as (String) -> Unit, Modifier.fillMaxWidth(),
                label = { ExtraTabs.apiTokenLabel.invoke(currentComposer, 0) }, singleLine = true)
            // Scanning is limited to QR codes.
            OutlinedButton({ scanner.launch(ScanOptions().setDesiredBarcodeFormats(ScanOptions.QR_CODE).setPrompt("Scan the pairing QR code")) }) {
                ExtraTabs.scanQrLabel.invoke(this, currentComposer, 0)
            }
            // The button is disabled while checking is true, so a second Connect cannot start
            // while one is running.
            Button(LaunchLoadingAction(scope, checking, viewModel, url, token, error) as () -> Unit, enabled = !checking.value) {
                ComposableContent(3, checking).invoke(this, currentComposer, 0)
            }
            // Nothing is shown while error is null.
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }

    /** Fills the fields from a pairing link; a plain http(s) URL fills just the server URL. */
    @JvmStatic
    fun applyUri(url: MutableState<String>, token: MutableState<String>, uriString: String) {
        // The text is trimmed first, so spaces from a paste don't end up in the scheme or in the
        // saved URL.
        val text = uriString.trim()
        val uri = Uri.parse(text)
        // The scheme is compared in lower case, so an upper-case scheme also matches. Any other
        // scheme, or none, leaves both fields as they were.
        when (uri.scheme?.lowercase()) {
            "talnonor" -> {
                // getQueryParameter returns percent-decoded values, and an absent parameter leaves
                // its field unchanged. The host part of the link is not checked.
                uri.getQueryParameter("url")?.let { url.value = it }
                uri.getQueryParameter("token")?.let { token.value = it }
            }
            "http", "https" -> url.value = text
        }
    }
}
