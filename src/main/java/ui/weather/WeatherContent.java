package ui.weather;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceId;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetKt;

import app.talnonor.data.AdviceLevel;
import app.talnonor.data.AdviceLevelParser;
import app.talnonor.data.Corrected;
import app.talnonor.data.Insight;
import app.talnonor.data.Livability;
import app.ui.common.Ui;
import app.ui.dashboard.ScreenLambda;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import store.FileStore;

/** The home-screen widget: the cached insight's livability, temperature and dew point, VOC and age. */
public final class WeatherContent extends GlanceAppWidget {

    @Override
    public Object provideGlance(Context context, GlanceId id, Continuation<? super Unit> continuation) {
        return load(context, continuation);
    }

    /**
     * provideGlance's body: reads the cached insight, then shows it. provideContent never returns
     * (it keeps the session open), so neither does this; StartContinuation resumes it.
     */
    public final Object load(Context context, Continuation continuation) {
        StartContinuation start;
        if (continuation instanceof StartContinuation && (((StartContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            start = (StartContinuation) continuation;
            start.label -= Integer.MIN_VALUE;
        } else {
            start = new StartContinuation(this, continuation);
        }
        Object result = start.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (start.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                start.label = 1;
                result = new FileStore(context).readInsight(start);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                throw new KotlinNothingValueException();
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Insight insight = (Insight) result;
        start.label = 2;
        if (GlanceAppWidgetKt.provideContent(this, (Function2) ComposableLambdaKt.composableLambdaInstance(-1470418437, true, new ComposableLambda(1, this, insight)), start) == suspended) {
            return suspended;
        }
        throw new KotlinNothingValueException();
    }

    /** The widget's column for one insight (null: nothing cached yet). */
    public final void render(Insight insight, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1903512431);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(insight) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(this) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Livability livability = insight != null ? insight.livability : null;
            AdviceLevel level = AdviceLevelParser.parseLevel(livability != null ? livability.label : null);
            Corrected corrected = insight != null ? insight.corrected : null;
            WeatherColumnContent column = new WeatherColumnContent(insight, livability, level, this, corrected);
            Ui.widgetColumn((Function3) ComposableLambdaKt.rememberComposableLambda(-1297735372, true, column, composer, 54), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(0, 3, this, insight));
        }
    }
}
