package app.ui.dashboard;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passes 0 to $page.setIntValue for id 0 and 2 for any other id, then returns the unit value.
 */
public final class NavigationActionLambda implements Function0 {
    public final int $r8$classId;
    public final MutableIntState $page;

    public NavigationActionLambda(MutableIntState page, int classId) {
        this.$r8$classId = classId;
        this.$page = page;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$page.setIntValue(0);
                break;
            default:
                this.$page.setIntValue(2);
                break;
        }
        return Unit.INSTANCE;
    }
}
