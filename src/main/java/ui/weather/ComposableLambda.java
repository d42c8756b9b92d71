package ui.weather;

import app.talnonor.data.Insight;

import app.ui.dashboard.DashboardSectionContent;
import app.ui.dashboard.TalnoNorViewModel;

import androidx.glance.GlanceThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {

    /**
     * kind selects the branch and fixes what first and second must hold. Mismatched types throw
     * ClassCastException at the casts.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2 and composer.getSkipping() is true, composer.skipToGroupEnd()
                // is called and nothing is emitted. Every branch applies the same check.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Insight latest = (Insight) this.second;
                    ((WeatherContent) this.first).render(latest, composer, 64);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    WeatherContent dewStyle = (WeatherContent) this.first;
                    Insight latest2 = (Insight) this.second;
                    // Kind 1 nests a new kind-0 lambda with the same pair, so first stays the
                    // WeatherContent and second stays the Insight.
                    GlanceThemeKt.GlanceTheme(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1527978582, true, new ComposableLambda(0, dewStyle, latest2), composer2, 54), composer2, 48, 1);
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            // Every kind other than 0 and 1 lands here, with first as a MutableIntState and second as an
            // TalnoNorViewModel.
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.MutableIntState dashboardSection = (androidx.compose.runtime.MutableIntState) this.first;
                    TalnoNorViewModel environment = (TalnoNorViewModel) this.second;
                    app.ui.common.Ui.navigationBar((kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2068665905, true, new DashboardSectionContent(1, dashboardSection, environment), composer3, 54), composer3, 6);
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
