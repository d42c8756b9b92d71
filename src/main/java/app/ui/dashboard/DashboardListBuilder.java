package app.ui.dashboard;

import app.talnonor.data.History;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// LazyColumn content for the dashboard: the chip row, an optional message,
// one panel per metric and a closing item.
public final class DashboardListBuilder implements S2.c_2 {
   public final WeatherState report;
   public final S2.c_2 onAction;
   public final LinkedHashMap cache;
   public final List tabs;

   public DashboardListBuilder(WeatherState report, S2.c_2 onAction, LinkedHashMap cache, List tabs) {
      this.report = report;
      this.onAction = onAction;
      this.cache = cache;
      this.tabs = tabs;
   }

   @Override
   public final Object l(Object obj) {
      t.e_2 scope = (t.e_2) obj;
      T2.j_2.e(scope, "$this$LazyColumn");
      t.e_2.a(scope, new R.a_2(-561197215, new DashboardSectionContent(0, this.report, this.onAction), true));
      String str = this.report.errorMessage;
      if (str != null) {
         t.e_2.a(scope, new R.a_2(834934913, new ComposableContent(0, str), true));
      }
      History history = this.report.history;
      Iterable readings;
      if (history != null) {
         readings = history.readings;
      } else {
         readings = null;
      }
      // When history or its readings are absent, the loop runs over G2.w_2.d instead of failing.
      if (readings == null) {
         readings = G2.w_2.d;
      }
      ArrayList arrayList = new ArrayList(G2.p_2.P(readings, 10));
      for (s3.w_2 reading : (Iterable<s3.w_2>) readings) {
         Double temperature = Z1.f_2.D(reading, "temperature_c");
         if (temperature != null) {
            double doubleValue = temperature.doubleValue();
            Double humidity = Z1.f_2.D(reading, "humidity_pct");
            if (humidity != null) {
               double doubleValue2 = humidity.doubleValue();
               // Magnus approximation: actual vapour pressure, then the dew point from it.
               double rh = Q1.K_2.r(doubleValue2, 0.0d, 100.0d) / 100.0d * (Math.exp((doubleValue * 17.27d) / (doubleValue + 237.3d)) * 0.61078d);
               // At zero humidity the vapour pressure is 0, and log would give negative infinity,
               // so the reading is kept without a dew point. Example: 20 °C at 50 % gives about
               // 1.17 kPa and a dew point near 9.3 °C.
               if (!(rh <= 0.0d)) {
                  double log = Math.log(rh / 0.61078d);
                  Map fields = G2.C_2.W(reading);
                  Double valueOf = Double.valueOf(log * 237.3d / (17.27d - log));
                  r3.x_2 ignored = s3.l_2.a;
                  fields.put("dew_point_c", new s3.q_2(valueOf, false));
                  reading = new s3.w_2(fields);
               }
            }
         }
         // Readings that lack temperature or humidity are still added, unchanged.
         arrayList.add(reading);
      }
      // Every panel gets the same enriched list, cache and tabs.
      for (ChartSpec chartSpec : (List<ChartSpec>) SensorScreen.metrics) {
         LinkedHashMap cache = this.cache;
         List tabs = this.tabs;
         t.e_2.a(scope, new R.a_2(-436467383, new SensorPanelContent(arrayList, chartSpec, cache, tabs), true));
      }
      t.e_2.a(scope, ComposableHolder.content);
      return F2.B_2.a;
   }
}
