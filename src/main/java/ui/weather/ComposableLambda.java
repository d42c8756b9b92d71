package ui.weather;

import J.g0_2;
import J.p_2;

import app.talnonor.data.Insight;

import app.ui.dashboard.DashboardSectionContent;
import app.ui.dashboard.TalnoNorViewModel;

import Z1.f_2;

import G.c0_2;

import R.b_2;

import F2.B_2;

import S2.e_2;

public final class ComposableLambda implements e_2 {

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
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2 and composer.x() is true, composer.L()
                // is called and nothing is emitted. Every branch applies the same check.
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Insight latest = (Insight) this.second;
                    ((WeatherContent) this.first).render(latest, composer, 64);
                }
                B_2 unit = B_2.a;
                return unit;
            case 1:
                p_2 composer2 = (p_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    WeatherContent dewStyle = (WeatherContent) this.first;
                    Insight latest2 = (Insight) this.second;
                    // Kind 1 nests a new kind-0 lambda with the same pair, so first stays the
                    // WeatherContent and second stays the Insight.
                    f_2.d(null, b_2.c(1527978582, new ComposableLambda(0, dewStyle, latest2), composer2), composer2, 48);
                }
                B_2 unit2 = B_2.a;
                return unit2;
            // Every kind other than 0 and 1 lands here, with first as a g0_2 and second as an
            // TalnoNorViewModel.
            default:
                p_2 composer3 = (p_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    g0_2 dashboardSection = (g0_2) this.first;
                    TalnoNorViewModel environment = (TalnoNorViewModel) this.second;
                    c0_2.a(null, 0L, 0L, 0.0f, null, b_2.c(2068665905, new DashboardSectionContent(1, dashboardSection, environment), composer3), composer3, 196608);
                }
                B_2 unit3 = B_2.a;
                return unit3;
        }
    }
}
