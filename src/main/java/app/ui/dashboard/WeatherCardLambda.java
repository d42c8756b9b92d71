package app.ui.dashboard;

import G.C1_2;
import G.D1_2;
import G.v1_2;
import G.x0_2;

import J.n0_2;

import app.talnonor.data.FetchStatus;
import app.talnonor.data.OutdoorReading;
import app.talnonor.data.WeatherState;

import components.MetricRowKt;

/**
 * One class serves two callbacks chosen by $r8$classId: 0 draws the card body, and any other value
 * draws a full-width container whose content is a new instance with id 0.
 */
public final class WeatherCardLambda implements S2.f_2 {
    public final int $r8$classId;
    public final s3.w_2 $weatherData;
    public final WeatherState $weatherState;

    public WeatherCardLambda(WeatherState weatherState, s3.w_2 weatherData, int classId) {
        this.$r8$classId = classId;
        this.$weatherState = weatherState;
        this.$weatherData = weatherData;
    }

    @Override // S2.f_2
    public final Object i(Object receiver, Object composerObj, Object changedObj) {
        int classId = this.$r8$classId;
        F2.B_2 unit = F2.B_2.a;
        switch (classId) {
            case 0:
                // Card body: indoor vs outdoor readings and the age of the outdoor data
                s.u_2 columnScope = (s.u_2) receiver;
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                T2.j_2.e(columnScope, "$this$Card");
                // The body is skipped via composer.L() only when bit 16 of changed is set, bit 1
                // is clear and composer.x() allows it; otherwise everything below runs.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    V.l_2 modifier = V.l_2.a;
                    V.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifier, 16);
                    s.t_2 measurePolicy = s.r_2.a(s.j_2.b, composer, 0);
                    int compositeKey = composer.P;
                    n0_2 localMap = composer.m();
                    V.o_2 materializedModifier = V.a_2.c(composer, paddedModifier);
                    t0.j_2.c.getClass();
                    t0.n_2 nodeFactory = t0.i_2.b;
                    composer.V();
                    // composer.O chooses between creating a node from nodeFactory and reusing the
                    // current one; the property writes that follow run in both cases.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    J.d_2.P(composer, t0.i_2.e, measurePolicy);
                    J.d_2.P(composer, t0.i_2.d, localMap);
                    t0.h_2 setCompositeKey = t0.i_2.f;
                    // The composite key is written only for a new node or when the stored value
                    // differs.
                    if (composer.O || !T2.j_2.a(composer.G(), Integer.valueOf(compositeKey))) {
                        B.e_2.o(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    J.d_2.P(composer, t0.i_2.c, materializedModifier);
                    G.v1_2.b("Indoors vs outdoors", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((C1_2) composer.k(D1_2.a)).n, composer, 6, 65534);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
                    WeatherState weatherState = this.$weatherState;
                    OutdoorReading outdoor = weatherState.outdoor;
                    // With no outdoor reading, each row below still renders and receives null for
                    // its value.
                    Double temperature = outdoor != null ? outdoor.temperature : null;
                    s3.w_2 weatherData = this.$weatherData;
                    MetricRowKt.MetricRow("Temperature", "°C", temperature, Z1.f_2.D(weatherData, "air_temperature"), composer, 54);
                    MetricRowKt.MetricRow("Humidity", "%", outdoor != null ? outdoor.humidity : null, Z1.f_2.D(weatherData, "relative_humidity"), composer, 54);
                    // Dew point takes its series from weatherState.outdoorData, unlike the two
                    // rows above, which use $weatherData.
                    MetricRowKt.MetricRow("Dew point", "°C", outdoor != null ? outdoor.dewPoint : null, Z1.f_2.D(weatherState.outdoorData, "outdoor_dew_point_c"), composer, 54);
                    FetchStatus fetchStatus = weatherState.fetchStatus;
                    Number ageSeconds = fetchStatus != null ? fetchStatus.ageSeconds : null;
                    // The group opened here must be closed by the p(false) below; the later
                    // p(true) closes the node opened earlier, so the order of these calls matters.
                    composer.R(541505563);
                    if (ageSeconds != null) {
                        // Minutes come from seconds divided by 60, for example 150 s gives 2.5
                        // before V2.a_2.s0 is applied.
                        G.v1_2.b(B.e_2.f(V2.a_2.s0(ageSeconds.doubleValue() / 60), "MET Norway, fetched ", " min ago"), androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, 8, 0.0f, 0.0f, 13), ((G.y_2) composer.k(G.A_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, ((C1_2) composer.k(D1_2.a)).l, composer, 48, 65528);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            default:
                t.b_2 itemScope = (t.b_2) receiver;
                J.p_2 itemComposer = (J.p_2) composerObj;
                int itemChanged = ((Number) changedObj).intValue();
                T2.j_2.e(itemScope, "$this$item");
                if ((itemChanged & 17) == 16 && itemComposer.x()) {
                    itemComposer.L();
                } else {
                    // Shares the same state and data with the instance it creates, so both ids
                    // read identical inputs.
                    x0_2.b(androidx.compose.foundation.layout.c_2.b(V.l_2.a, 1.0f), null, null, null, R.b_2.c(619916892, new WeatherCardLambda(this.$weatherState, this.$weatherData, 0), itemComposer), itemComposer, 196614);
                }
                return unit;
        }
    }
}
