package app.ui.dashboard;

import app.talnonor.data.SettingsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Toggle callback for one of three saved settings. Kind 0, kind 1 and any other kind choose which
 * one.
 */
public final class FlagsUpdater implements Function1<Boolean, Unit> {
    public final int kind;
    public final TalnoNorViewModel viewModel;
    public final SettingsModel serverInfo;

    public FlagsUpdater(TalnoNorViewModel viewModel, SettingsModel serverInfo, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.serverInfo = serverInfo;
    }

    @Override // Function1
    public final Unit invoke(Boolean obj) {
        int kind = this.kind;
        // The other two values come from serverInfo as it was captured when this callback was
        // built.
        boolean z = ((Boolean) obj).booleanValue();
        SettingsModel serverInfo = this.serverInfo;
        // Replace one of the three settings with the new value and keep the others.
        switch (kind) {
            case 0:
                this.viewModel.saveSettings(z, serverInfo.alertSilent, serverInfo.alertVoc);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.saveSettings(serverInfo.alertLivability, z, serverInfo.alertVoc);
                return Unit.INSTANCE;
            default:
                this.viewModel.saveSettings(serverInfo.alertLivability, serverInfo.alertSilent, z);
                return Unit.INSTANCE;
        }
    }
}
