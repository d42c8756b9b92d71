/*
 * Builds the dashboard list from a WeatherState. The state and the window callback go to the chip
 * row, and the error text goes to a message item. The history readings, enriched with a computed
 * dew point, go to each metric panel along with entriesByKey and seriesColors. invoke adds every
 * item again each time it is called with a list scope.
 */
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
   public final WeatherState state;
   /**
    * Handed to the chip row together with state, where each chip's remembered click handler is
    * built from it and that chip's window string.
    */
   public final Function1 onWindow;
   public final LinkedHashMap entriesByKey;
   public final List seriesColors;

   public DashboardListBuilder(WeatherState state, Function1 onWindow, LinkedHashMap entriesByKey, List seriesColors) {
      this.state = state;
      this.onWindow = onWindow;
      this.entriesByKey = entriesByKey;
      this.seriesColors = seriesColors;
   }

   @Override
   public final Unit invoke(LazyListScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      // The chip row is added first, before any condition is checked, so it is always the list's
      // first item.
      scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-561197215, true, new DashboardSectionContent(0, this.state, this.onWindow)));
      String errorMessage = this.state.errorMessage;
      if (errorMessage != null) {
         // This item is added only when errorMessage is non-null; otherwise the panels follow the
         // chip row directly.
         scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(834934913, true, new ComposableContent(0, errorMessage)));
      }
      History history = this.state.history;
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
      // The list is presized to the number of readings when they form a collection, and to 10
      // otherwise. Every reading is added, changed or not, so the output keeps the input's order
      // and size.
      ArrayList withDewPoint = new ArrayList(CollectionsKt.collectionSizeOrDefault(readings, 10));
      for (JsonObject reading : (Iterable<JsonObject>) readings) {
         Double temperature = Values.jsonDouble(reading, "temperature_c");
         if (temperature != null) {
            double temperatureC = temperature.doubleValue();
            Double humidity = Values.jsonDouble(reading, "humidity_pct");
            if (humidity != null) {
               double humidityPct = humidity.doubleValue();
               // Magnus approximation: actual vapour pressure, then the dew point from it.
               double vapourPressure = RangesKt.coerceIn(humidityPct, 0.0d, 100.0d) / 100.0d * (Math.exp((temperatureC * 17.27d) / (temperatureC + 237.3d)) * 0.61078d);
               // Zero humidity gives zero pressure, whose logarithm would be negative infinity.
               // Such a reading therefore keeps its fields unchanged and gets no dew_point_c, as
               // do readings missing either input.
               if (!(vapourPressure <= 0.0d)) {
                  double log = Math.log(vapourPressure / 0.61078d);
                  // The fields are copied into a new mutable map, so the original reading object
                  // is not modified, and any dew_point_c already present is replaced in the copy.
                  Map fields = MapsKt.toMutableMap(reading);
                  Double dewPoint = Double.valueOf(log * 237.3d / (17.27d - log));
                  fields.put("dew_point_c", JsonElementKt.JsonPrimitive(dewPoint));
                  reading = new JsonObject(fields);
               }
            }
         }
         withDewPoint.add(reading);
      }
      // Every panel gets the same enriched list, entriesByKey and seriesColors.
      for (ChartSpec chartSpec : (List<ChartSpec>) SensorScreen.metrics) {
         LinkedHashMap entriesByKey = this.entriesByKey;
         List seriesColors = this.seriesColors;
         scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-436467383, true, new SensorPanelContent(withDewPoint, chartSpec, entriesByKey, seriesColors)));
      }
      // The closing item is added unconditionally after the loop, so it always comes after every
      // panel.
      scope.item(null, null, (Function3) ComposableHolder.content);
      return Unit.INSTANCE;
   }
}
