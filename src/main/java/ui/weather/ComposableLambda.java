/*
 * A composable function of the composer and its change flags, with kind choosing among three
 * bodies and first and second holding that body's captured values. Kind 1 wraps the widget content
 * in GlanceTheme and nests a kind-0 instance carrying the same WeatherContent and Insight, and
 * that instance then calls render. Any other kind builds the navigation bar around a
 * DashboardSectionContent holding the page state and view model. Every body returns Unit.
 */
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
     * Fixed at construction. Kinds 0 and 1 expect first to be a WeatherContent and second an
     * Insight, and any other kind expects a MutableIntState and a TalnoNorViewModel, so a
     * mismatched pair fails with a ClassCastException inside invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the low two bits of changed equal 2 and composer.getSkipping() is true, composer.skipToGroupEnd()
                // is called and nothing is emitted. Every branch applies the same check.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Insight insight = (Insight) this.second;
                    ((WeatherContent) this.first).render(insight, composer, 64);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    WeatherContent widget = (WeatherContent) this.first;
                    Insight insight2 = (Insight) this.second;
                    // The kind-0 instance is wrapped in a composable lambda remembered through the
                    // composer under a fixed key, and GlanceTheme receives it as its content, so
                    // the themed content ends in render with the same widget and insight.
                    GlanceThemeKt.GlanceTheme(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1527978582, true, new ComposableLambda(0, widget, insight2), composer2, 54), composer2, 48, 1);
                }
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here, with first as a MutableIntState and second as a
            // TalnoNorViewModel.
            default:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.MutableIntState page = (androidx.compose.runtime.MutableIntState) this.first;
                    TalnoNorViewModel viewModel = (TalnoNorViewModel) this.second;
                    // The bar's content is a kind-1 DashboardSectionContent carrying the page
                    // state and view model, remembered through the composer in the same way as the
                    // themed content in kind 1.
                    app.ui.common.Ui.navigationBar((kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2068665905, true, new DashboardSectionContent(1, page, viewModel), composer3, 54), composer3, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
