/*
 * Restart lambda that the composition calls with a Composer and an int of changed flags. invoke
 * casts the first argument to Composer and calls DashboardComponents.settingsTab with the captured
 * values.
 */
package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components.DashboardComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for the settings tab. Every kind renders it with the same state, view
 * model and open callback.
 */
public final class ChartComposableWrapper implements Function2<Object, Object, Object> {
    public final int kind;
    public final WeatherState state;
    public final TalnoNorViewModel viewModel;
    public final Function1<? super String, Unit> onOpen;

    public ChartComposableWrapper(WeatherState state, TalnoNorViewModel viewModel, Function1<? super String, Unit> onOpen, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
        this.onOpen = onOpen;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Kind 0 and the default branch make identical calls, so any kind value produces the same
        // output.
        switch (kind) {
            case 0:
                // updateChangedFlags(1) sets the low bit that Compose uses to force the composable
                // to run rather than skip on this recomposition.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TalnoNorViewModel viewModel = this.viewModel;
                Function1<? super String, Unit> onOpen = this.onOpen;
                DashboardComponents.settingsTab(this.state, viewModel, onOpen, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TalnoNorViewModel viewModel2 = this.viewModel;
                Function1<? super String, Unit> onOpen2 = this.onOpen;
                DashboardComponents.settingsTab(this.state, viewModel2, onOpen2, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
