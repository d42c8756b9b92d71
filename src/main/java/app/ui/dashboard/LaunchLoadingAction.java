package app.ui.dashboard;

/**
 * Action that starts a connection test in the captured scope, using the view model and the
 * address, status and message states.
 */
public final class LaunchLoadingAction implements S2.a_2 {
    public final j3.e_2 scope;
    public final J.c0_2 loadingState;
    public final TalnoNorViewModel viewModel;
    public final J.c0_2 addressState;
    public final J.c0_2 statusState;
    public final J.c0_2 messageState;

    public LaunchLoadingAction(j3.e_2 scope, J.c0_2 loadingState, TalnoNorViewModel viewModel, J.c0_2 addressState, J.c0_2 statusState, J.c0_2 messageState) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
        this.addressState = addressState;
        this.statusState = statusState;
        this.messageState = messageState;
    }

    @Override // S2.a_2
    public final Object c() {
        J.c0_2 loading = this.loadingState;
        // Loading is set before the job is launched, so the flag is already true while the job
        // runs. The job receives the same loading state.
        loading.setValue(Boolean.TRUE);
        e3.C_2.t(this.scope, null, 0, new TestConnectionJob(this.viewModel, this.addressState, this.statusState, this.messageState, loading, null), 3);
        return F2.B_2.a;
    }
}
