package app.ui.dashboard;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.talnonor.data.History;
import app.ui.common.Values;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

// LazyColumn content for the dashboard: the chip row, an optional message,
// one panel per metric and a closing item.
public final class DashboardListBuilder implements Function1<LazyListScope, Unit> {
   public final WeatherState report;
   public final Function1 onAction;
   public final LinkedHashMap cache;
   public final List tabs;

   public DashboardListBuilder(WeatherState report, Function1 onAction, LinkedHashMap cache, List tabs) {
      this.report = report;
      this.onAction = onAction;
      this.cache = cache;
      this.tabs = tabs;
   }

   @Override
   public final Unit invoke(LazyListScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-561197215, true, new DashboardSectionContent(0, this.report, this.onAction)));
      String str = this.report.errorMessage;
      if (str != null) {
         scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(834934913, true, new ComposableContent(0, str)));
      }
      History history = this.report.history;
      Iterable readings;
      if (history != null) {
         readings = history.points;
      } else {
         readings = null;
      }
      // When history or its readings are absent, the loop runs over an empty list instead of failing.
      if (readings == null) {
         readings = CollectionsKt.emptyList();
      }
      ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(readings, 10));
      for (JsonObject reading : (Iterable<JsonObject>) readings) {
         Double temperature = Values.jsonDouble(reading, "temperature_c");
         if (temperature != null) {
            double doubleValue = temperature.doubleValue();
            Double humidity = Values.jsonDouble(reading, "humidity_pct");
            if (humidity != null) {
               double doubleValue2 = humidity.doubleValue();
               // Magnus approximation: actual vapour pressure, then the dew point from it.
               double rh = RangesKt.coerceIn(doubleValue2, 0.0d, 100.0d) / 100.0d * (Math.exp((doubleValue * 17.27d) / (doubleValue + 237.3d)) * 0.61078d);
               // At zero humidity the vapour pressure is 0, and log would give negative infinity,
               // so the reading is kept without a dew point. Example: 20 °C at 50 % gives about
               // 1.17 kPa and a dew point near 9.3 °C.
               if (!(rh <= 0.0d)) {
                  double log = Math.log(rh / 0.61078d);
                  Map fields = MapsKt.toMutableMap(reading);
                  Double valueOf = Double.valueOf(log * 237.3d / (17.27d - log));
                  fields.put("dew_point_c", JsonElementKt.JsonPrimitive(valueOf));
                  reading = new JsonObject(fields);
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
         scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-436467383, true, new SensorPanelContent(arrayList, chartSpec, cache, tabs)));
      }
      scope.item(null, null, (Function3) ComposableHolder.content);
      return Unit.INSTANCE;
   }
}
