/*
 * Restart lambda that re-runs UiHelpers.pairingScreen with the captured view model and uri when
 * its scope recomposes.
 */
package app.ui.dashboard;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.common.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    public final TalnoNorViewModel viewModel;
    public final Uri uri;
    public final int changed;

    public RecomposeUpdater(TalnoNorViewModel viewModel, Uri uri, int changed) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The captured changed flags are kept and the low force bit is ORed in, so pairingScreen
        // runs rather than being skipped.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiHelpers.pairingScreen(this.viewModel, this.uri, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
