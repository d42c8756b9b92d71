package app.ui.dashboard;

import tech.zekael.talnonor.ui.MainActivity;

/**
 * Supplies a value from the activity on each call: id 0 the value held by u, id 1 d(), any other
 * id c().
 */
public final class ActivityProviderLambda extends T2.k_2 implements S2.a_2 {
    public final int $r8$classId;
    public final MainActivity this$0;

    public ActivityProviderLambda(MainActivity mainActivity, int classId) {
        this.$r8$classId = classId;
        this.this$0 = mainActivity;
        super(0);
    }

    @Override // S2.a_2
    public final Object c() {
        switch (this.$r8$classId) {
            case 0:
                return (androidx.lifecycle.V_2) this.this$0.u.getValue();
            case 1:
                return this.this$0.d();
            default:
                return this.this$0.c();
        }
    }
}
