/*
 * Bundles three composable bodies in one class and picks one with the kind field. Kind 1 is a
 * lazy-list item for one ChartSpec. It turns raw JSON readings into (timestamp, value) points,
 * looks up an optional band from the metric map, and shows both in a Card whose body is a new
 * kind-0 instance. Kind 0 is that card body: a padded column holding a chartSection with a single
 * ChartSeries. Any other kind lays out a full-size Box and uses a selected-tab int state to show
 * the weather section, the sensor screen or the settings tab. The four object fields mean
 * different things per kind, so each branch casts them, and a wrong type fails with
 * ClassCastException.
 */
package app.ui.dashboard;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.talnonor.data.Metric;
import app.ui.common.Ui;
import app.ui.components.DashboardComponents;
import app.ui.panels.WeatherSection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SensorPanelContent implements Function3 {
    /**
     * Kind 0 and 1 have their own branches, and every other value falls into the tab-switching
     * branch.
     */
    public final int kind;
    /**
     * target is a ChartSpec for kinds 0 and 1, and a TalnoNorViewModel otherwise.
     */
    public final Object target;
    /**
     * colors is the palette List for kinds 0 and 1 (kind 0 reads only index 0), and a Function1
     * handed to settingsTab otherwise.
     */
    public final Object colors;
    /**
     * readings holds JSON rows for kind 1, an ArrayList of Pair points for kind 0, and a
     * MutableIntState with the selected tab otherwise.
     */
    public final Object readings;
    /**
     * extra is a LinkedHashMap of Metric by key for kind 1, a nullable band Pair for kind 0, and a
     * State holding WeatherState otherwise.
     */
    public final Object extra;

    /**
     * Stores the arguments without checks, so their runtime types must match what the branch for
     * kind casts them to.
     */
    public SensorPanelContent(Object target, Object colors, Object readings, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.colors = colors;
        this.readings = readings;
        this.extra = extra;
    }

    /**
     * Kind-1 constructor. Readings are raw rows, extra maps a metric key to its Metric, and
     * colors is the palette list.
     */
    public SensorPanelContent(ArrayList readings, ChartSpec target, LinkedHashMap extra, List colors) {
        // Takes its arguments in a different order from the general constructor, so swapping the
        // two is easy to get wrong.
        this.kind = 1;
        this.readings = readings;
        this.target = target;
        this.extra = extra;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // The body runs unless bit 16 is set, bit 1 is clear and composer.getSkipping() holds. For
                // example, changed 16 or 48 can skip, but 17 always runs.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = app.ui.common.Ui.padding(androidx.compose.ui.Modifier.Companion, 14);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode, then createNode on first insertion or useNode on reuse,
                    // then the setters and endNode, is the node sequence an inline Column expands
                    // to. These calls must stay paired and in this order, or the composer's slots
                    // go out of step.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.ui.common.Ui.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    app.ui.common.Ui.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is applied to the node only on insertion or when it
                    // differs from the remembered copy, which avoids a redundant apply on each
                    // recomposition.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setKey);
                    }
                    app.ui.common.Ui.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);
                    ChartSpec chartSpec = (ChartSpec) this.target;
                    // Only palette entry 0 is read, so a kind-0 chart always draws its single
                    // series in the first colour. The colors list must hold at least one Long, or
                    // get(0) throws. The chart title also serves as the series name.
                    ChartSeries chartSeries = new ChartSeries(chartSpec.title, ((Long) ((List) this.colors).get(0)).longValue(), (ArrayList) this.readings);
                    // The band from extra may be null and is passed through unchanged.
                    app.ui.charts.ChartComposables.chartSection(chartSpec.title, chartSpec.unit, kotlin.collections.CollectionsKt.listOf(chartSeries), (kotlin.Pair) this.extra, null, composer, 0, 16);
                    composer.endNode();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ArrayList readingList = (ArrayList) this.readings;
                    ArrayList points = new ArrayList();
                    Iterator iterator = readingList.iterator();
                    ChartSpec chartSpec = (ChartSpec) this.target;
                    // Keep only readings that carry both a timestamp and a value for this metric
                    while (iterator.hasNext()) {
                        kotlinx.serialization.json.JsonObject reading = (kotlinx.serialization.json.JsonObject) iterator.next();
                        kotlin.Pair point = null;
                        // A row yields a point only if both "ts" and the metric's key give
                        // non-null values, so points keeps row order and may be empty.
                        Double timestamp = app.ui.common.Values.jsonDouble(reading, "ts");
                        if (timestamp != null) {
                            // For example, a row where jsonDouble gives 100.0 for ts and 21.5 for
                            // the spec's key yields Pair(100.0, 21.5). A row with either value
                            // null adds nothing.
                            Double value = app.ui.common.Values.jsonDouble(reading, chartSpec.key);
                            if (value != null) {
                                point = new kotlin.Pair(timestamp, value);
                            }
                        }
                        if (point != null) {
                            points.add(point);
                        }
                    }
                    LinkedHashMap entriesByKey = (LinkedHashMap) this.extra;
                    String bandKey = chartSpec.bandKey;
                    kotlin.Pair band = null;
                    // A band exists only when the spec names a bandKey, the map holds a Metric
                    // under that key, and its bands list has non-null entries at indexes 2 and 3.
                    // getOrNull turns a short list into no band instead of an exception; for
                    // example, bands of size 3 leave the upper entry null, so band stays null.
                    if (bandKey != null) {
                        app.talnonor.data.Metric entry = (app.talnonor.data.Metric) entriesByKey.get(bandKey);
                        if (entry != null) {
                            List thresholds = entry.bands;
                            Double lower = (Double) kotlin.collections.CollectionsKt.getOrNull(thresholds, 2);
                            Double upper = (Double) kotlin.collections.CollectionsKt.getOrNull(thresholds, 3);
                            if (lower != null && upper != null) {
                                band = new kotlin.Pair(lower, upper);
                            }
                        }
                    }
                    // The card body is a new kind-0 instance built from (chartSpec, colors,
                    // points, band). rememberComposableLambda keeps one lambda at this position
                    // and hands it the new instance, so the card draws the latest points and band.
                    androidx.compose.material3.CardKt.Card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1734376891, true, new SensorPanelContent(chartSpec, (List) this.colors, points, band, 0), composer, 54), composer, 196614, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PaddingValues innerPadding = (PaddingValues) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(innerPadding, "inner");
                // When bits 6 are clear, bit 4 or 2 is filled from composer.changed(innerPadding) before
                // the test. For example, changed 0 with changed() true gives 4, and 4 & 19 = 4, so the
                // body runs.
                if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The Box fills the available size and is inset by the received PaddingValues.
                    Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), innerPadding);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Ui.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Ui.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    kotlin.jvm.functions.Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setKey);
                    }
                    Ui.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Reading getIntValue during composition subscribes this body to the tab
                    // state, so a tab change recomposes it.
                    int selectedTab = ((MutableIntState) this.readings).getIntValue();
                    Object empty = Composer.Companion.getEmpty();
                    TalnoNorViewModel viewModel = (TalnoNorViewModel) this.target;
                    State stateHolder = (State) this.extra;
                    // Tab 0 shows WeatherSection, tab 1 shows SensorScreen, and every other value
                    // shows the settings tab.
                    if (selectedTab != 0) {
                        if (selectedTab == 1) {
                            // Each tab uses its own replace-group key, so switching tabs replaces
                            // the group's slots instead of reusing those of another tab.
                            composer.startReplaceGroup(2001440089);
                            // Reading the State value here makes this branch recompose when the
                            // WeatherState changes.
                            WeatherState state = (WeatherState) stateHolder.getValue();
                            composer.startReplaceGroup(5004770);
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object remembered = composer.rememberedValue();
                            // The callback is rebuilt only when composer.changedInstance reports the view model
                            // changed or the slot still holds Composer.Companion.getEmpty(). Otherwise the stored object
                            // is reused.
                            if (viewModelChanged || remembered == empty) {
                                // The name and descriptor strings must match loadHistory(String)
                                // on TalnoNorViewModel.
                                remembered = new InputEventHandler(1, viewModel, TalnoNorViewModel.class, "loadHistory", "loadHistory(Ljava/lang/String;)V", 0, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            FunctionReferenceImpl reference = (FunctionReferenceImpl) remembered;
                            composer.endReplaceGroup();
                            // The remembered loadHistory reference becomes SensorScreen's
                            // onWindow, so each call from that screen forwards its String to
                            // viewModel.loadHistory.
                            SensorScreen.Content(state, (Function1) reference, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2001442074);
                            // This tab gets the current WeatherState, the view model itself and
                            // the Function1 held in colors; no callback is remembered here.
                            DashboardComponents.settingsTab((WeatherState) stateHolder.getValue(), viewModel, (Function1) this.colors, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(2001438418);
                        WeatherState state = (WeatherState) stateHolder.getValue();
                        composer.startReplaceGroup(5004770);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            // The name and descriptor must match the no-argument refresh() on
                            // TalnoNorViewModel.
                            remembered = new ActionReference(0, viewModel, TalnoNorViewModel.class, "refresh", "refresh()V", 0, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        FunctionReferenceImpl reference = (FunctionReferenceImpl) remembered;
                        composer.endReplaceGroup();
                        // The remembered refresh reference is the section's no-argument callback.
                        WeatherSection.Content(state, (Function0) reference, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the Box node opened by startReusableNode above.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
