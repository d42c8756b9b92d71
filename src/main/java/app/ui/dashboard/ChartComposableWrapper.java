package app.ui.dashboard;

import app.ui.components.DashboardComponents;

/**
 * Recomposition lambda for the weather section. Every kind renders it with the same state, view
 * model and event callback.
 */
public final class ChartComposableWrapper implements S2.e_2 {
    public final int kind;
    public final WeatherState state;
    public final TalnoNorViewModel viewModel;
    public final S2.c_2 onEvent;

    public ChartComposableWrapper(WeatherState state, TalnoNorViewModel viewModel, S2.c_2 onEvent, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
    }

    @Override // S2.e_2
    public final Object j(Object obj, Object obj2) {
        int kind = this.kind;
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Flags come from the constant 1 on every call, whatever state is being shown.
                int flags = J.d_2.S(1);
                TalnoNorViewModel viewModel = this.viewModel;
                S2.c_2 onEvent = this.onEvent;
                DashboardComponents.weatherSection(this.state, viewModel, onEvent, composer, flags);
                return F2.B_2.a;
            default:
                int flags2 = J.d_2.S(1);
                TalnoNorViewModel viewModel2 = this.viewModel;
                S2.c_2 onEvent2 = this.onEvent;
                DashboardComponents.weatherSection(this.state, viewModel2, onEvent2, composer, flags2);
                return F2.B_2.a;
        }
    }
}
