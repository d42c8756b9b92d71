package app.ui.dashboard;

import G.C1_2;
import G.D1_2;
import G.v1_2;

/**
 * Four shared instances of one content lambda, where kind chooses which text is drawn.
 */
public final class ActionContent implements S2.f_2 {
    public static final ActionContent CHART_NOTE = new ActionContent(0);
    public static final ActionContent SCAN_QR_LABEL = new ActionContent(1);
    public static final ActionContent UNPAIR_LABEL = new ActionContent(2);
    public static final ActionContent OPEN_WEBSITE_LABEL = new ActionContent(3);
    public final int kind;

    public ActionContent(int kind) {
        this.kind = kind;
    }

    @Override // S2.f_2
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        Object unit;
        // Each case casts scope to the scope type of its caller, so an instance used under the
        // wrong scope throws ClassCastException.
        switch (this.kind) {
            case 0:
                t.b_2 itemScope = (t.b_2) scope;
                int itemFlags = ((Number) changedArg).intValue();
                T2.j_2.e(itemScope, "$this$item");
                // Skips only when (flags & 17) == 16 and the composer allows it. For example,
                // flags 16 skips, while 17 or 0 draws.
                if ((itemFlags & 17) != 16 || !((J.p_2) composerArg).x()) {
                    C0.K_2 textStyle = ((C1_2) ((J.p_2) composerArg).k(D1_2.a)).l;
                    // Text color and style come from the current theme. The note says the
                    // calibration offset applies only to the Now tab, so keep it in step with
                    // where the offset is actually used.
                    v1_2.b("Charts show raw sensor readings, exactly as recorded. The calibration offset applies only to the Now tab. Dew point is derived but needs no correction — the sensor's own heat does not change it.", null, ((G.y_2) ((J.p_2) composerArg).k(G.A_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, (J.p_2) composerArg, 0, 65530);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
            case 1:
                s.M_2 scanScope = (s.M_2) scope;
                int scanFlags = ((Number) changedArg).intValue();
                T2.j_2.e(scanScope, "$this$OutlinedButton");
                if ((scanFlags & 17) != 16 || !((J.p_2) composerArg).x()) {
                    v1_2.b("Scan QR", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (J.p_2) composerArg, 6, 131070);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
            case 2:
                s.M_2 unpairScope = (s.M_2) scope;
                int unpairFlags = ((Number) changedArg).intValue();
                T2.j_2.e(unpairScope, "$this$OutlinedButton");
                if ((unpairFlags & 17) != 16 || !((J.p_2) composerArg).x()) {
                    v1_2.b("Unpair", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (J.p_2) composerArg, 6, 131070);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
            // Covers kind 3 and any other value.
            default:
                s.M_2 websiteScope = (s.M_2) scope;
                int websiteFlags = ((Number) changedArg).intValue();
                T2.j_2.e(websiteScope, "$this$OutlinedButton");
                if ((websiteFlags & 17) != 16 || !((J.p_2) composerArg).x()) {
                    v1_2.b("Open website", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (J.p_2) composerArg, 6, 131070);
                    break;
                } else {
                    ((J.p_2) composerArg).L();
                    break;
                }
        }
        unit = F2.B_2.a;
        return unit;
    }
}
