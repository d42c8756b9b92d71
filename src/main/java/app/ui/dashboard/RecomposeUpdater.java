package app.ui.dashboard;

import android.net.Uri;

import app.ui.common.UiHelpers;

/**
 * Re-invokes the main screen with the same view model and uri.
 */
public final class RecomposeUpdater implements S2.e_2 {
    public final TalnoNorViewModel viewModel;
    public final Uri uri;
    public final int changed;

    public RecomposeUpdater(TalnoNorViewModel viewModel, Uri uri, int changed) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.changed = changed;
    }

    @Override // S2.e_2
    public final Object j(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into changed before the flags are converted.
        int updatedFlags = J.d_2.S(this.changed | 1);
        UiHelpers.mainScreen(this.viewModel, this.uri, composer, updatedFlags);
        return F2.B_2.a;
    }
}
