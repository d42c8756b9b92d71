/*
 * Restart lambda that re-applies AppTheme.applyTheme with the captured darkTheme flag and content
 * lambda, using the Composer passed in.
 */
package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final boolean darkTheme;
    public final Function2 content;

    public ToggleComposable(boolean darkTheme, Function2 content, int changed) {
        this.darkTheme = darkTheme;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the fixed value 49 rather than from changedArg, so every restart
        // passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(49);
        AppTheme.applyTheme(this.darkTheme, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
