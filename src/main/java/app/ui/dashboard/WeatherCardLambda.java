package app.ui.dashboard;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.talnonor.data.Corrected;
import app.talnonor.data.Insight;
import app.talnonor.data.OutdoorStatus;
import app.ui.common.Ui;
import app.ui.common.Values;

import components.MetricRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import kotlinx.serialization.json.JsonObject;

/**
 * One class serves two callbacks chosen by $r8$classId: 0 draws the card body, and any other value
 * draws a full-width container whose content is a new instance with id 0.
 */
public final class WeatherCardLambda implements Function3 {
    public final int $r8$classId;
    public final JsonObject $outdoor;
    public final Insight $insight;

    public WeatherCardLambda(Insight insight, JsonObject outdoor, int classId) {
        this.$r8$classId = classId;
        this.$insight = insight;
        this.$outdoor = outdoor;
    }

    @Override // Function3
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        int classId = this.$r8$classId;
        switch (classId) {
            case 0:
                // Card body: indoor vs outdoor readings and the age of the outdoor data
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // The body is skipped via composer.skipToGroupEnd() only when bit 16 of changed is set, bit 1
                // is clear and composer.getSkipping() allows it; otherwise everything below runs.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    Modifier paddedModifier = Ui.padding(modifier, 16);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // composer.getInserting() chooses between creating a node from nodeFactory and reusing the
                    // current one; the property writes that follow run in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Ui.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Ui.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is written only for a new node or when the stored value
                    // differs.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                    }
                    Ui.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    Ui.text("Indoors vs outdoors", ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 6);
                    SpacerKt.Spacer(Ui.height(modifier, 8), composer, 0);
                    Insight insight = this.$insight;
                    Corrected corrected = insight.corrected;
                    // With no corrected reading, each row below still renders and receives null for
                    // its value.
                    Double temperature = corrected != null ? corrected.temperatureC : null;
                    JsonObject outdoor = this.$outdoor;
                    MetricRowKt.MetricRow("Temperature", "°C", temperature, Values.jsonDouble(outdoor, "air_temperature"), composer, 54);
                    MetricRowKt.MetricRow("Humidity", "%", corrected != null ? corrected.humidityPct : null, Values.jsonDouble(outdoor, "relative_humidity"), composer, 54);
                    // Dew point takes its series from insight.derived, unlike the two
                    // rows above, which use $outdoor.
                    MetricRowKt.MetricRow("Dew point", "°C", corrected != null ? corrected.dewPointC : null, Values.jsonDouble(insight.derived, "outdoor_dew_point_c"), composer, 54);
                    OutdoorStatus fetchStatus = insight.outdoorStatus;
                    Number ageSeconds = fetchStatus != null ? fetchStatus.ageSeconds : null;
                    // The group opened here must be closed by the endReplaceGroup() below; the later
                    // endNode() closes the node opened earlier, so the order of these calls matters.
                    composer.startReplaceGroup(541505563);
                    if (ageSeconds != null) {
                        // Minutes come from seconds divided by 60, for example 150 s gives 2.5
                        // before roundToInt is applied.
                        Ui.text("MET Norway, fetched " + MathKt.roundToInt(ageSeconds.doubleValue() / 60) + " min ago", Ui.padding(modifier, 0.0f, 8, 0.0f, 0.0f), Ui.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 48);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer itemComposer = (Composer) composerObj;
                int itemChanged = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((itemChanged & 17) == 16 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    // Shares the same insight and data with the instance it creates, so both ids
                    // read identical inputs.
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(619916892, true, new WeatherCardLambda(this.$insight, this.$outdoor, 0), itemComposer, 54), itemComposer, 196614, 30);
                }
                return Unit.INSTANCE;
        }
    }
}
