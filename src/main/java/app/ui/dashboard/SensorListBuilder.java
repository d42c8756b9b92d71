/*
 * Builds the dashboard's lazy-list items from an Insight, a WeatherState and a refresh callback.
 * Each time invoke runs with the LazyListScope, it wraps every section's content object with
 * ComposableLambdaKt.composableLambdaInstance before registering it. Metric items are the
 * exception: they are produced by index from one captured list, and each is drawn by metricCard as
 * a full-width Card. The builder holds no mutable state and reads only its three final fields.
 */
package app.ui.dashboard;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.talnonor.data.Insight;
import app.talnonor.data.Livability;
import app.talnonor.data.Metric;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonObject;

import ui.CardContent;
import ui.SectionContent;

/**
 * Always adds the status section. Only when insight is non-null does it add the summary, one item
 * per metric entry, advice if present, and outdoor if present, in that order.
 */
public final class SensorListBuilder implements Function1<LazyListScope, Unit> {
    /**
     * Passed to the status row whether or not it is null.
     */
    public final Insight insight;
    public final WeatherState state;
    public final Function0 onRefresh;

    public SensorListBuilder(Insight insight, WeatherState state, Function0 onRefresh) {
        this.insight = insight;
        this.state = state;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Unit invoke(LazyListScope listScope) {
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        Function0 refresh = this.onRefresh;
        WeatherState state = this.state;
        Insight insight = this.insight;
        CardContent statusRow = new CardContent(state, insight, refresh, 0);
        listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(474986432, true, statusRow));
        if (insight != null) {
            SectionContent summary = new SectionContent(insight, 0);
            listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-499853399, true, summary));
            Livability livability = insight.livability;
            List entries;
            // A null livability or metrics list falls back to an empty list, so size below counts
            // that list.
            if (livability == null || (entries = livability.metrics) == null) {
                entries = CollectionsKt.emptyList();
            }
            int size = entries.size();
            List metrics = entries;
            // Keys come from Metric.key, and Compose requires item keys in a lazy list to be
            // unique, so each metric in the list must carry a distinct key.
            Function1 keyFactory = index -> ((Metric) metrics.get((Integer) index)).key;
            // The content lambda ignores the item scope and changed flags and indexes the same
            // metrics list as keyFactory, so for any index the key and the card belong to the same
            // Metric.
            Function4 itemContent = (item, index, composer, changed) -> metricCard((Metric) metrics.get((Integer) index), (Composer) composer);
            Function4 itemLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent);
            // The content-type function returns null for every index, so all metric items share
            // one type. A size of 0 adds no metric items at all.
            listScope.items(size, keyFactory, index -> null, itemLambda);
            // advice is used without a null check, so a null advice would throw here. An empty
            // advice value only skips the section.
            if (!insight.advice.isEmpty()) {
                SectionContent adviceContent = new SectionContent(insight, 2);
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-380386386, true, adviceContent));
            }
            JsonObject outdoor = insight.outdoor;
            if (outdoor != null) {
                // The outdoor section receives both the insight and the non-null JsonObject
                // already read from it.
                WeatherCardLambda outdoorSection = new WeatherCardLambda(insight, outdoor, 1);
                listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1563383658, true, outdoorSection));
            }
        }
        return Unit.INSTANCE;
    }

    /** One metric's item: a full-width card with its value, gauge and target (ComposableContent 2). */
    static Unit metricCard(Metric metric, Composer composer) {
        // Called once per metric item from itemContent. rememberComposableLambda stores the card
        // body under its key at this call site, so each recomposition reuses that lambda rather
        // than creating a new one.
        CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1189262163, true, new ComposableContent(2, metric), composer, 54), composer, 196614, 30);
        return Unit.INSTANCE;
    }
}
