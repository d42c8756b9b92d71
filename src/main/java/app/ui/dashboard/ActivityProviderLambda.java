package app.ui.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.zekael.talnonor.ui.MainActivity;

/**
 * Supplies a value from the activity on each call: id 0 its default view model factory, id 1 its
 * view model store, any other id its default creation extras.
 */
public final class ActivityProviderLambda extends Lambda implements Function0 {
    public final int $r8$classId;
    public final MainActivity this$0;

    public ActivityProviderLambda(MainActivity mainActivity, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = mainActivity;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.this$0.getDefaultViewModelProviderFactory();
            case 1:
                return this.this$0.getViewModelStore();
            default:
                return this.this$0.getDefaultViewModelCreationExtras();
        }
    }
}
