/*
 * A single Function0 whose tag decides how first and second are cast and used. Each caller must
 * build it with objects that match its tag, or the click throws ClassCastException.
 */
package app.ui.dashboard;

import androidx.compose.runtime.MutableIntState;

import app.talnonor.data.SettingsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One click callback for three callers, chosen by tag: 0 picks a history window chip, 1 opens the
 * History tab, 2 opens the server's website from the Settings tab.
 */
public final class ClickHandler implements Function0 {
    public final int tag;
    public final Object first;
    public final Object second;

    public ClickHandler(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override // Function0
    public final Object invoke() {
        // Any tag other than 0 or 1 takes the default branch.
        switch (this.tag) {
            case 0:
                // first is onSelect, second the window.
                ((Function1) this.first).invoke((String) this.second);
                break;
            case 1:
                // first is the view model, second the page state. The history of the selected
                // window is loaded the first time the tab opens.
                TalnoNorViewModel viewModel = (TalnoNorViewModel) this.first;
                ((MutableIntState) this.second).setIntValue(1);
                // The state is read at click time, so a history loaded before this click is not
                // fetched again.
                WeatherState state = viewModel.getState().getValue();
                if (state.history == null) {
                    viewModel.loadHistory(state.selectedWindow);
                }
                break;
            default:
                // first is onOpen, second the saved settings.
                ((Function1) this.first).invoke(((SettingsModel) this.second).baseUrl);
                break;
        }
        return Unit.INSTANCE;
    }
}
