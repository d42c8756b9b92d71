/*
 * Reruns one of four composable entry points, chosen by kind, with the two arguments captured at
 * construction. invoke ignores changedArg and passes each target freshly computed flags from
 * RecomposeScopeImplKt.updateChangedFlags. The fields first and second are cast per kind, so a
 * mismatched pair fails with a ClassCastException at invoke time.
 */
package app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.talnonor.data.Insight;
import app.talnonor.data.Metric;
import app.ui.panels.WeatherSection;
import app.ui.widgets.ReadingCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.weather.WeatherContent;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    // The first argument is not used.
    public ScreenLambda(int ignored, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Kinds 0, 1 and 2 pass 1 to updateChangedFlags; kind 3 and any other value take the
        // default branch.
        switch (this.kind) {
            case 0:
                int readingFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadingCard.Content((Metric) this.first, (Modifier) this.second, composer, readingFlags);
                break;
            case 1:
                int screenFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SensorScreen.Content((WeatherState) this.first, (Function1) this.second, composer, screenFlags);
                break;
            case 2:
                int sectionFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                WeatherSection.Content((WeatherState) this.first, (Function0) this.second, composer, sectionFlags);
                break;
            default:
                // The default branch alone passes 65 and calls a method on the captured
                // WeatherContent object, not a static Content function.
                int insightFlags = RecomposeScopeImplKt.updateChangedFlags(65);
                ((WeatherContent) this.first).render((Insight) this.second, composer, insightFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
