package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components.DashboardComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for the weather section. Every kind renders it with the same state, view
 * model and event callback.
 */
public final class ChartComposableWrapper implements Function2<Object, Object, Object> {
    public final int kind;
    public final WeatherState state;
    public final TalnoNorViewModel viewModel;
    public final Function1<? super String, Unit> onEvent;

    public ChartComposableWrapper(WeatherState state, TalnoNorViewModel viewModel, Function1<? super String, Unit> onEvent, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Flags come from the constant 1 on every call, whatever state is being shown.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TalnoNorViewModel viewModel = this.viewModel;
                Function1<? super String, Unit> onEvent = this.onEvent;
                DashboardComponents.settingsTab(this.state, viewModel, onEvent, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TalnoNorViewModel viewModel2 = this.viewModel;
                Function1<? super String, Unit> onEvent2 = this.onEvent;
                DashboardComponents.settingsTab(this.state, viewModel2, onEvent2, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
