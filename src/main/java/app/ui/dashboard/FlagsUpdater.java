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
    public final SettingsModel settings;

    public FlagsUpdater(TalnoNorViewModel viewModel, SettingsModel settings, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override // Function1
    public final Unit invoke(Boolean value) {
        int kind = this.kind;
        // The other two values come from settings as it was captured when this callback was
        // built.
        boolean checked = ((Boolean) value).booleanValue();
        SettingsModel settings = this.settings;
        // Replace one of the three settings with the new value and keep the others.
        switch (kind) {
            case 0:
                this.viewModel.saveSettings(checked, settings.alertSilent, settings.alertVoc);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.saveSettings(settings.alertLivability, checked, settings.alertVoc);
                return Unit.INSTANCE;
            default:
                this.viewModel.saveSettings(settings.alertLivability, settings.alertSilent, checked);
                return Unit.INSTANCE;
        }
    }
}
