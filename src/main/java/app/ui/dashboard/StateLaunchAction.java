/*
 * Click action that turns a slider's float state into an int and hands it to a job launched in the
 * view model's scope. The float is read when the action runs, not when it is built, so the latest
 * slider position is used.
 */
package app.ui.dashboard;

import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Reads the slider, rounds it to an int and launches a job in the view model's scope. Kind 0
 * saves the foreground refresh seconds and any other kind the background refresh minutes.
 */
public final class StateLaunchAction implements Function0<Unit> {
    public final int kind;
    public final TalnoNorViewModel viewModel;
    public final MutableFloatState sliderState;

    public StateLaunchAction(TalnoNorViewModel viewModel, MutableFloatState sliderState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.sliderState = sliderState;
    }

    @Override // Function0
    public final Unit invoke() {
        int value;
        int value2;
        // Kind 0 launches ApplyLevelJob and every other kind launches ApplyModeJob; both jobs
        // receive the view model and the rounded value.
        switch (this.kind) {
            case 0:
                // roundToInt rounds halves up, so 2.5 becomes 3 and 2.4 becomes 2; a NaN slider
                // value throws.
                value = MathKt.roundToInt(this.sliderState.getFloatValue());
                TalnoNorViewModel viewModel = this.viewModel;
                // viewModelScope ties the job to the view model rather than to the composable, and
                // the job is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyLevelJob(viewModel, value, null));
                return Unit.INSTANCE;
            default:
                value2 = MathKt.roundToInt(this.sliderState.getFloatValue());
                TalnoNorViewModel viewModel2 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyModeJob(viewModel2, value2, null));
                return Unit.INSTANCE;
        }
    }
}
