/*
 * Restart lambda that re-invokes DashboardComponents.labeledToggle with the captured label,
 * checked value and change callback, using the Composer passed as the first argument.
 */
package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components.DashboardComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledToggleComposable implements Function2<Object, Object, Object> {
    public final String label;
    public final boolean checked;
    public final Function1<? super Boolean, Unit> onCheckedChange;

    public LabeledToggleComposable(String label, boolean checked, Function1<? super Boolean, Unit> onCheckedChange, int changed) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags are computed from a fixed value, not from the changedArg passed in, so every
        // restart uses the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        DashboardComponents.labeledToggle(this.label, this.checked, this.onCheckedChange, composer, flags);
        return Unit.INSTANCE;
    }
}
