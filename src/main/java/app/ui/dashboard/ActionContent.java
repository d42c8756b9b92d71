/*
 * Supplies the bodies of four fixed composable slots, chosen by an integer kind: a note in a
 * LazyItemScope and three short labels in a RowScope. invoke gets the scope, the Composer and the
 * changed flags as untyped arguments and casts them. It checks that the scope is non-null, then
 * either draws text through Ui.text or tells the composer to skip the group. Callers reuse the
 * four shared constants instead of allocating one per use.
 */
package app.ui.dashboard;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.ui.common.Ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionContent implements Function3<Object, Object, Object, Object> {
    public static final ActionContent CHART_NOTE = new ActionContent(0);
    public static final ActionContent SCAN_QR_LABEL = new ActionContent(1);
    public static final ActionContent UNPAIR_LABEL = new ActionContent(2);
    public static final ActionContent OPEN_WEBSITE_LABEL = new ActionContent(3);
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 map to the note, Scan QR and Unpair, and any
     * other value, not only 3, falls through to the Open website label.
     */
    public final int kind;

    public ActionContent(int kind) {
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scope;
                int itemFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The body runs unless the masked flags equal 16 and the composer is skipping. For
                // example, flags 16 give 16 & 17 = 16, so a skipping composer jumps to the group
                // end; flags 17 give 17, so the text is drawn even while skipping.
                if ((itemFlags & 17) != 16 || !((Composer) composerArg).getSkipping()) {
                    TextStyle textStyle = ((Typography) ((Composer) composerArg).consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // Style and colour are read from composition locals on every drawing pass:
                    // bodySmall from the current Typography and the on-surface-variant tone from
                    // the current ColorScheme.
                    Ui.text("Charts show raw sensor readings, exactly as recorded. The calibration offset applies only to the Now tab. Dew point is derived but needs no correction — the sensor's own heat does not change it.", Ui.onSurfaceVariant((ColorScheme) ((Composer) composerArg).consume(ColorSchemeKt.getLocalColorScheme())), textStyle, (Composer) composerArg, 0);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
            case 1:
                RowScope scanScope = (RowScope) scope;
                int scanFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scanScope, "$this$OutlinedButton");
                if ((scanFlags & 17) != 16 || !((Composer) composerArg).getSkipping()) {
                    // The label branches call the short Ui.text overload with flags 6, with no
                    // explicit style or colour.
                    Ui.text("Scan QR", (Composer) composerArg, 6);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
            case 2:
                RowScope unpairScope = (RowScope) scope;
                int unpairFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(unpairScope, "$this$OutlinedButton");
                if ((unpairFlags & 17) != 16 || !((Composer) composerArg).getSkipping()) {
                    Ui.text("Unpair", (Composer) composerArg, 6);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
            default:
                RowScope websiteScope = (RowScope) scope;
                int websiteFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(websiteScope, "$this$OutlinedButton");
                if ((websiteFlags & 17) != 16 || !((Composer) composerArg).getSkipping()) {
                    Ui.text("Open website", (Composer) composerArg, 6);
                    break;
                } else {
                    ((Composer) composerArg).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
