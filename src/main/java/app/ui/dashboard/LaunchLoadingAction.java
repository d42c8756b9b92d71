/*
 * Click action that marks the loading state true, then starts a TestConnectionJob in the captured
 * scope. It returns at once without waiting for the job, so any later changes to the loading or
 * message states happen inside the job.
 */
package app.ui.dashboard;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Action that starts a connection test in the captured scope, using the view model and the
 * address, token and message states.
 */
public final class LaunchLoadingAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final TalnoNorViewModel viewModel;
    public final MutableState addressState;
    public final MutableState tokenState;
    public final MutableState messageState;

    public LaunchLoadingAction(CoroutineScope scope, MutableState loadingState, TalnoNorViewModel viewModel, MutableState addressState, MutableState tokenState, MutableState messageState) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
        this.addressState = addressState;
        this.tokenState = tokenState;
        this.messageState = messageState;
    }

    @Override // Function0
    public final Object invoke() {
        MutableState loading = this.loadingState;
        // Loading is set before the launch, so it is already true when the job first runs.
        loading.setValue(Boolean.TRUE);
        // The loading state handed to the job is the same object that was just set true.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TestConnectionJob(this.viewModel, this.addressState, this.tokenState, this.messageState, loading, null));
        return Unit.INSTANCE;
    }
}
