package app.ui.dashboard;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screens.MainScreenKt;

public final class DeferredContentLambda implements Function2 {
    public final int $r8$classId;
    public final Function1 $onOpen;
    public final TalnoNorViewModel $viewModel;
    public final Uri $uri;

    public DeferredContentLambda(TalnoNorViewModel viewModel, Function1 onOpen, Uri uri, int flags, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = viewModel;
        this.$onOpen = onOpen;
        this.$uri = uri;
    }

    // Restarts the main screen when its composition is invalidated
    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Both branches call MainScreen again with the captured arguments and flags from
        // RecomposeScopeImplKt.updateChangedFlags(1), so the id does not change the result.
        switch (this.$r8$classId) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MainScreenKt.MainScreen(this.$viewModel, this.$onOpen, this.$uri, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int otherUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MainScreenKt.MainScreen(this.$viewModel, this.$onOpen, this.$uri, composer, otherUpdatedFlags);
                return Unit.INSTANCE;
        }
    }
}
