package app.ui.dashboard;

import app.talnonor.data.Insight;
import app.talnonor.data.Reading;
import app.ui.panels.WeatherSection;
import app.ui.widgets.ReadingCard;
import ui.weather.InsightRenderer;

/**
 * One lambda type serves four content calls. kind picks the callee and fixes the types that first
 * and second must have, or the casts throw ClassCastException.
 */
public final class ScreenLambda implements S2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    // The first argument is not used.
    public ScreenLambda(int ignored, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // S2.e_2
    public final Object j(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                int readingFlags = J.d_2.S(1);
                ReadingCard.Content((Reading) this.first, (V.l_2) this.second, composer, readingFlags);
                break;
            case 1:
                int screenFlags = J.d_2.S(1);
                SensorScreen.Content((WeatherState) this.first, (S2.c_2) this.second, composer, screenFlags);
                break;
            case 2:
                int sectionFlags = J.d_2.S(1);
                WeatherSection.Content((WeatherState) this.first, (S2.a_2) this.second, composer, sectionFlags);
                break;
            // Covers kind 3 and any other value.
            default:
                int insightFlags = J.d_2.S(65);
                ((InsightRenderer) this.first).Content((Insight) this.second, composer, insightFlags);
                break;
        }
        return F2.B_2.a;
    }
}
