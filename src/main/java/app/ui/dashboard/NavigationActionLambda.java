package app.ui.dashboard;

import J.g0_2;

/**
 * Passes 0 to $navController.h for id 0 and 2 for any other id, then returns the unit value.
 */
public final class NavigationActionLambda implements S2.a_2 {
    public final int $r8$classId;
    public final g0_2 $navController;

    public NavigationActionLambda(g0_2 navController, int classId) {
        this.$r8$classId = classId;
        this.$navController = navController;
    }

    @Override // S2.a_2
    public final Object c() {
        switch (this.$r8$classId) {
            case 0:
                this.$navController.h(0);
                break;
            default:
                this.$navController.h(2);
                break;
        }
        return F2.B_2.a;
    }
}
