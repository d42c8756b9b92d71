package app.ui.dashboard;

import app.talnonor.data.ServerInfo;

/**
 * Toggle callback for one of three saved settings. Kind 0, kind 1 and any other kind choose which
 * one.
 */
public final class FlagsUpdater implements S2.c_2 {
    public final int kind;
    public final TalnoNorViewModel viewModel;
    public final ServerInfo serverInfo;

    public FlagsUpdater(TalnoNorViewModel viewModel, ServerInfo serverInfo, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.serverInfo = serverInfo;
    }

    @Override // S2.c_2
    public final Object l(Object obj) {
        int kind = this.kind;
        // The other two values come from serverInfo as it was captured when this callback was
        // built.
        boolean z = ((Boolean) obj).booleanValue();
        ServerInfo serverInfo = this.serverInfo;
        // Replace one of the three settings with the new value and keep the others.
        switch (kind) {
            case 0:
                this.viewModel.saveSettings(z, serverInfo.secondOption, serverInfo.thirdOption);
                return F2.B_2.a;
            case 1:
                this.viewModel.saveSettings(serverInfo.firstOption, z, serverInfo.thirdOption);
                return F2.B_2.a;
            default:
                this.viewModel.saveSettings(serverInfo.firstOption, serverInfo.secondOption, z);
                return F2.B_2.a;
        }
    }
}
