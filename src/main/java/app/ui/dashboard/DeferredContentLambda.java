package app.ui.dashboard;

import android.net.Uri;

import screens.MainScreenKt;

public final class DeferredContentLambda implements S2.e_2 {
    public final int $r8$classId;
    public final S2.c_2 $onOpen;
    public final MainViewModel $viewModel;
    public final Uri $uri;

    public DeferredContentLambda(MainViewModel viewModel, S2.c_2 onOpen, Uri uri, int flags, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = viewModel;
        this.$onOpen = onOpen;
        this.$uri = uri;
    }

    // Restarts the main screen when its composition is invalidated
    @Override // S2.e_2
    public final Object j(Object composerObj, Object changedObj) {
        J.p_2 composer = (J.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // Both branches call MainScreen again with the captured arguments and flags from
        // J.d_2.S(1), so the id does not change the result.
        switch (this.$r8$classId) {
            case 0:
                int updatedFlags = J.d_2.S(1);
                MainScreenKt.MainScreen(this.$viewModel, this.$onOpen, this.$uri, composer, updatedFlags);
                return F2.B_2.a;
            default:
                int otherUpdatedFlags = J.d_2.S(1);
                MainScreenKt.MainScreen(this.$viewModel, this.$onOpen, this.$uri, composer, otherUpdatedFlags);
                return F2.B_2.a;
        }
    }
}
