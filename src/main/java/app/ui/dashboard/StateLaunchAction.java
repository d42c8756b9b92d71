package app.ui.dashboard;

import J.f0_2;

import app.ui.common.UiHelpers;

/**
 * Reads the slider, rounds it to an int and launches a job in the view model's scope. Kind 0
 * applies a level and any other kind applies a mode.
 */
public final class StateLaunchAction implements S2.a_2 {
    public final int kind;
    public final TalnoNorViewModel viewModel;
    public final f0_2 sliderState;

    public StateLaunchAction(TalnoNorViewModel viewModel, f0_2 sliderState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.sliderState = sliderState;
    }

    @Override // S2.a_2
    public final Object c() {
        int value;
        int value2;
        switch (this.kind) {
            case 0:
                // Rounding happens when the action runs, so the job gets the slider value at that
                // moment.
                value = UiHelpers.roundToInt(this.sliderState.g());
                TalnoNorViewModel talnoNorViewModel = this.viewModel;
                e3.C_2.t(androidx.lifecycle.L_2.f(talnoNorViewModel), null, 0, new ApplyLevelJob(talnoNorViewModel, value, null), 3);
                return F2.B_2.a;
            default:
                value2 = UiHelpers.roundToInt(this.sliderState.g());
                TalnoNorViewModel talnoNorViewModel2 = this.viewModel;
                e3.C_2.t(androidx.lifecycle.L_2.f(talnoNorViewModel2), null, 0, new ApplyModeJob(talnoNorViewModel2, value2, null), 3);
                return F2.B_2.a;
        }
    }
}
