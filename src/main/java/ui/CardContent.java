/*
 * Builds the bodies of the dashboard cards as Jetpack Compose lambdas: Compose calls invoke with a
 * scope receiver, the current Composer and a changed bitmask, and the kind field picks which body
 * is emitted. Every branch has the same shape: a skip test, then a layout node opened with
 * startReusableNode, given its measure policy, composition locals, key hash and modifier, filled
 * with children and closed with endNode. Callbacks handed to sliders and buttons are kept in the
 * composer's remembered slots inside replace groups, so they are rebuilt only when their inputs
 * change. SectionContent creates the kind 1 body from an insight, and the other kinds can only
 * come from the four-argument constructor.
 */
package ui;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;

import app.talnonor.data.AdviceLevel;
import app.talnonor.data.Corrected;
import app.talnonor.data.Insight;
import app.talnonor.data.Livability;
import app.ui.common.Values;
import app.ui.dashboard.AppTheme;
import app.ui.dashboard.ChartColors;
import app.ui.dashboard.ComposableContent;
import app.ui.dashboard.WeatherState;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.talnonor.data.SettingsModel;
import app.ui.common.Ui;
import app.ui.dashboard.ClickHandler;
import app.ui.dashboard.FloatValueSetter;
import app.ui.dashboard.SecondaryTabs;
import app.ui.dashboard.StateLaunchAction;
import app.ui.dashboard.TalnoNorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * One class draws four card bodies, chosen by kind. Kind 0 expects state as Insight, extra as
 * WeatherState and callback as the refresh click handler. Kind 1 expects Insight, Livability and
 * AdviceLevel. Kind 2 expects TalnoNorViewModel and two MutableFloatState holders (foreground seconds, background
 * minutes). Any other kind expects the open handler, SettingsModel and TalnoNorViewModel. The fields
 * are plain Object, so a mismatch fails only when invoke() casts it.
 */
public final class CardContent implements Function3 {
    /**
     * Selects the branch in invoke. 0, 1 and 2 have their own bodies, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * The three payload slots carry different types per kind and get their meaning only from the
     * casts in invoke. Nothing checks them when the object is built.
     */
    public final Object state;
    public final Object extra;
    public final Object callback;

    /**
     * Always builds the livability card (kind 1). The livability and level may be null, but the
     * insight is read without a check in that branch.
     */
    public CardContent(Insight insight, Livability livability, AdviceLevel level) {
        this.kind = 1;
        this.state = insight;
        this.extra = livability;
        this.callback = level;
    }

    /**
     * Parameter order is extra, state, callback, kind, not the field order. A caller that swaps
     * the first two arguments gets a ClassCastException only when invoke casts them.
     */
    public CardContent(Object extra, Object state, Object callback, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.state = state;
        this.callback = callback;
    }

    /**
     * The receiver is the scope the body is placed in: a LazyItemScope for kind 0 and a Card's
     * ColumnScope for the rest. changedArg is the Compose change bitmask, and every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Status row of the "Now" screen: freshness text, refresh button and error line
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The else branch is taken only when changed & 17 equals 16 and composer.getSkipping()
                // returns true. Every other combination draws the content.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Row layout node built directly through the composer. It fills the full width
                    // and centres its children vertically, so the status text and the refresh
                    // button line up.
                    Modifier modifier = Modifier.Companion;
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // On the first composition (getInserting true) a new layout node is made from
                    // the factory, and on later ones the existing node at this position is reused.
                    // Each startReusableNode here is closed by an endNode further down, and
                    // everything emitted in between becomes that node's children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Ui.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Ui.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, so an unchanged position costs no apply call.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                    }
                    Ui.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // state must be an Insight or null. A null insight shows the placeholder text
                    // and, having no age, is coloured as stale.
                    Insight insight = (Insight) this.state;
                    // A missing insight and an insight without an age are both treated as stale
                    // below.
                    Double age = insight != null ? insight.ageSeconds : null;
                    // The boundary is strict: an age of exactly 60 s still counts as fresh and
                    // gets the fresh colour.
                    boolean stale = age == null || age.doubleValue() > 60.0d;
                    // Below 5 s reads "updated just now". At exactly 5 s and above, the age is
                    // shown in seconds. With no insight at all, the placeholder text is used
                    // instead.
                    String status = insight == null ? "no readings yet" : (age != null && age.doubleValue() < 5.0d) ? "updated just now" : "updated " + (age != null ? Integer.valueOf(MathKt.roundToInt(age.doubleValue())) : null) + "s ago";
                    // Worked example: ageSeconds 42.6 rounds to 43 and gives "updated 43s ago" in
                    // brightGreen, while 75.0 gives "updated 75s ago" in amber.
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    Ui.text(status, stale ? ChartColors.amber : ChartColors.brightGreen, ((Typography) composer.consume(typography)).getBodySmall(), composer, 0);
                    // The weighted spacer with fill true takes all remaining width, pushing the
                    // refresh button to the row's end.
                    SpacerKt.Spacer(rowScope.weight(modifier, 1.0f, true), composer, 0);
                    // extra must be a non-null WeatherState here, because its error field is read
                    // without a check.
                    WeatherState uiState = (WeatherState) this.extra;
                    // The button content is built from the same state as the error line below,
                    // so both reflect one snapshot.
                    ButtonKt.TextButton((Function0) this.callback, Modifier.Companion, true, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(524432511, true, new ComposableContent(1, uiState), composer, 54), composer, 805306368, 510);
                    // The Row is closed before the error line, so the error is emitted after the
                    // row as a sibling within the list item, not inside the row.
                    composer.endNode();
                    String error = uiState.error;
                    if (error != null) {
                        // When the state was served from the cache, the cache note is appended
                        // after an em dash. Otherwise the error text is shown unchanged.
                        String message = uiState.fromCache ? error.concat(" \u2014 showing the last cached reading") : error;
                        TextStyle errorStyle = ((Typography) composer.consume(typography)).getBodySmall();
                        Ui.text(message, Ui.errorColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), errorStyle, composer, 0);
                    }
                } else {
                    // Nothing changed and the composer may skip, so the output this group produced
                    // last time is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1, 2 and the default expect a Card's ColumnScope, and a different receiver
                // type fails this cast.
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    Modifier columnModifier = Ui.padding(modifier, 18);
                    // Outer Column node whose children stack top to bottom and start-aligned:
                    // heading, score row and the optional calibration note.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The four node setters are held in locals so the nested row below can reuse
                    // them, together with the column's factory.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Ui.set(composer, setPolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Ui.set(composer, setLocals, locals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Ui.set(composer, setModifier, materialized);
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    // This heading and the later texts all read the typography through
                    // composer.consume of one composition local, so they follow the surrounding
                    // Material theme.
                    Ui.text("Livability", ((Typography) composer.consume(typography)).getLabelMedium(), composer, 6);
                    // Nested Row aligned to the bottom, so the large score, its " / 100" suffix
                    // and the level label share a bottom edge.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getBottom(), composer, 48);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // The row gets the plain Modifier, unlike the padded column around it.
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Ui.set(composer, setPolicy, rowPolicy);
                    Ui.set(composer, setLocals, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                        composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setHash);
                    }
                    Ui.set(composer, setModifier, rowMaterialized);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Livability livability = (Livability) this.extra;
                    Double score;
                    // Example: a score of 72.4 becomes "72". A null livability or a null score
                    // shows an em dash instead.
                    String scoreText = (livability == null || (score = livability.score) == null) ? "\u2014" : Integer.valueOf(MathKt.roundToInt(score.doubleValue())).toString();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    Ui.text(scoreText, fontWeight, 56, composer, 0);
                    TextStyle suffixStyle = ((Typography) composer.consume(typography)).getTitleMedium();
                    ProvidableCompositionLocal colorScheme = ColorSchemeKt.getLocalColorScheme();
                    long mutedColor = Ui.onSurfaceVariant((ColorScheme) composer.consume(colorScheme));
                    Ui.text(" / 100", Ui.padding(modifier, 0.0f, 0.0f, 0.0f, 8), mutedColor, suffixStyle, composer, 54);
                    // Takes the free width so the level label sits at the row's end.
                    SpacerKt.Spacer(rowScope.weight(modifier, 1.0f, true), composer, 0);
                    AdviceLevel level = (AdviceLevel) this.callback;
                    // One level supplies both the symbol prefix and the colour, so the two cannot
                    // disagree. The label text comes from the livability and falls back to
                    // "unknown".
                    String prefix = AppTheme.statusSymbol(level);
                    String label;
                    if (livability == null || (label = livability.label) == null) {
                        label = "unknown";
                    }
                    Ui.text(prefix + " " + label, Ui.padding(modifier, 0.0f, 0.0f, 0.0f, 10), AppTheme.statusColor(level), fontWeight, composer, 48);
                    // Closes the row. The calibration note that follows is a child of the column,
                    // placed below the row.
                    composer.endNode();
                    // Unlike the livability fields, the insight itself must be non-null here.
                    // SectionContent builds this card only from an insight it has already read a
                    // field from.
                    Corrected calibration = ((Insight) this.state).corrected;
                    // Each composer.startReplaceGroup call in this file is matched by a composer.endReplaceGroup() after
                    // its block. Keep the pair intact when editing the conditional between them.
                    composer.startReplaceGroup(1809091251);
                    // The replace group makes the note's presence a self-contained group, so the
                    // note can appear or vanish between recompositions without shifting the slots
                    // around it.
                    if (calibration != null) {
                        // offsetC is read only when applied is true. A calibration that is not
                        // applied always shows the fixed uncalibrated hint.
                        String note = calibration.applied ? "Calibrated with a " + Values.formatValue(Double.valueOf(calibration.offsetC), 1) + " \u00b0C offset." : "Uncalibrated: the sensor sits on the Pi and reads high. Set an offset on the website.";
                        TextStyle noteStyle = ((Typography) composer.consume(typography)).getBodySmall();
                        Ui.text(note, Ui.onSurfaceVariant((ColorScheme) composer.consume(colorScheme)), noteStyle, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the outer column, the last open node of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Same skip rule as kind 0. When it holds, none of the remembered callbacks below
                // are touched.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    Modifier columnModifier = Ui.padding(modifier, 16);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Ui.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Ui.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                    }
                    Ui.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ProvidableCompositionLocal<Typography> typography = TypographyKt.getLocalTypography();
                    Ui.text("Update frequency", ((Typography) composer.consume(typography)).getLabelMedium(), composer, 6);
                    // One gap value spaces the heading from the first label and the first slider
                    // from the second label.
                    float gap = 10;
                    SpacerKt.Spacer(Ui.height(modifier, gap), composer, 0);
                    MutableFloatState foregroundSeconds = (MutableFloatState) this.extra;
                    // The label rounds the live value, so 37.6 reads "every 38 s". Reading the
                    // state holder during composition also makes this body recompose when the
                    // value changes.
                    Ui.text("While the app is open: every " + MathKt.roundToInt(foregroundSeconds.getFloatValue()) + " s", composer, 0);
                    float foregroundValue = foregroundSeconds.getFloatValue();
                    // The foreground slider is continuous (steps 0) and runs from 10 to 300
                    // seconds.
                    ClosedFloatingPointRange<Float> foregroundRange = RangesKt.rangeTo(10.0f, 300.0f);
                    // Each replace group holds one remembered callback. The remember steps must
                    // run in the same order on every composition, or a slot would be read back as
                    // the wrong callback.
                    composer.startReplaceGroup(5004770);
                    boolean foregroundChanged = composer.changed(foregroundSeconds);
                    Object foregroundChange = composer.rememberedValue();
                    // The empty marker means the slot has never been written, so the first
                    // composition always builds the handler.
                    Object empty = Composer.Companion.getEmpty();
                    // Rebuilt when the holder differs from the one compared last time or the slot
                    // is still empty. Otherwise the stored instance is reused, so the Slider
                    // receives a stable callback.
                    if (foregroundChanged || foregroundChange == empty) {
                        foregroundChange = new FloatValueSetter(foregroundSeconds, 0);
                        composer.updateRememberedValue(foregroundChange);
                    }
                    Function1<Float, Unit> onForegroundChange = (Function1<Float, Unit>) foregroundChange;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    TalnoNorViewModel viewModel = (TalnoNorViewModel) this.state;
                    // The non-short-circuit | runs both checks every time. Each check reads and
                    // writes its own slot, so skipping the second one would shift the slots that
                    // follow. changedInstance compares by identity, changed by equality.
                    boolean foregroundSaveChanged = composer.changedInstance(viewModel) | composer.changed(foregroundSeconds);
                    Object foregroundFinished = composer.rememberedValue();
                    if (foregroundSaveChanged || foregroundFinished == empty) {
                        foregroundFinished = new StateLaunchAction(viewModel, foregroundSeconds, 0);
                        composer.updateRememberedValue(foregroundFinished);
                    }
                    Function0<Unit> onForegroundFinished = (Function0<Unit>) foregroundFinished;
                    composer.endReplaceGroup();
                    // Positional arguments are value, change handler, modifier, enabled, range,
                    // steps and the handler for the end of a drag, which here is the remembered
                    // StateLaunchAction.
                    SliderKt.Slider(foregroundValue, onForegroundChange, Modifier.Companion, true, foregroundRange, 0, onForegroundFinished, null, null, composer, 0, 384);
                    SpacerKt.Spacer(Ui.height(modifier, gap), composer, 0);
                    // callback must be the minutes holder for this kind, the second float state
                    // passed to the constructor.
                    MutableFloatState backgroundMinutes = (MutableFloatState) this.callback;
                    Ui.text("Widget and alerts: every " + MathKt.roundToInt(backgroundMinutes.getFloatValue()) + " min", composer, 0);
                    float backgroundValue = backgroundMinutes.getFloatValue();
                    // The background slider spans 15 to 360 minutes. Its lower end matches the
                    // 15-minute floor stated in the note below.
                    ClosedFloatingPointRange<Float> backgroundRange = RangesKt.rangeTo(15.0f, 360.0f);
                    composer.startReplaceGroup(5004770);
                    boolean backgroundChanged = composer.changed(backgroundMinutes);
                    Object backgroundChange = composer.rememberedValue();
                    if (backgroundChanged || backgroundChange == empty) {
                        // Same class as the foreground setter, but built with tag 1 and the
                        // minutes holder.
                        backgroundChange = new FloatValueSetter(backgroundMinutes, 1);
                        composer.updateRememberedValue(backgroundChange);
                    }
                    Function1<Float, Unit> onBackgroundChange = (Function1<Float, Unit>) backgroundChange;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    // Same replace-group keys as the foreground pair. The two pairs are told apart
                    // by their position in the composition.
                    boolean backgroundSaveChanged = composer.changedInstance(viewModel) | composer.changed(backgroundMinutes);
                    Object backgroundFinished = composer.rememberedValue();
                    if (backgroundSaveChanged || backgroundFinished == empty) {
                        backgroundFinished = new StateLaunchAction(viewModel, backgroundMinutes, 1);
                        composer.updateRememberedValue(backgroundFinished);
                    }
                    Function0<Unit> onBackgroundFinished = (Function0<Unit>) backgroundFinished;
                    composer.endReplaceGroup();
                    SliderKt.Slider(backgroundValue, onBackgroundChange, Modifier.Companion, true, backgroundRange, 0, onBackgroundFinished, null, null, composer, 0, 384);
                    TextStyle noteStyle = ((Typography) composer.consume(typography)).getBodySmall();
                    Ui.text("Android will not run background work more often than every 15 minutes, so that is the floor here. The Now tab is unaffected and refreshes at the rate above.", Ui.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), noteStyle, composer, 0);
                    // Closes the column, with the floor note as its last child.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    Modifier columnModifier = Ui.padding(modifier, 16);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Ui.set(composer, setPolicy, columnPolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Ui.set(composer, setLocals, locals);
                    Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                    }
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    Ui.set(composer, setModifier, materialized);
                    ProvidableCompositionLocal<Typography> typography = TypographyKt.getLocalTypography();
                    Ui.text("Server", ((Typography) composer.consume(typography)).getLabelMedium(), composer, 6);
                    // extra must be a non-null SettingsModel, because its baseUrl and token are
                    // read directly. The base URL is shown in full, unlike the token.
                    SettingsModel settings = (SettingsModel) this.extra;
                    Ui.text(settings.baseUrl, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 0);
                    String token = settings.token;
                    // The token is used without a null check, so the settings must always carry one.
                    int length = token.length();
                    // Only the last six characters of the token are shown
                    String tokenTail = token.substring(length - (6 > length ? length : 6));
                    // Example: a 10-character token yields its last 6 characters, while a
                    // 4-character token is shorter than 6, so substring(0) returns all of it.
                    String tokenText = "Token \u2026" + tokenTail + " (read-only)";
                    TextStyle tokenStyle = ((Typography) composer.consume(typography)).getBodySmall();
                    ProvidableCompositionLocal<ColorScheme> colorScheme = ColorSchemeKt.getLocalColorScheme();
                    Ui.text(tokenText, Ui.onSurfaceVariant(composer.consume(colorScheme)), tokenStyle, composer, 0);
                    float gap = 10;
                    SpacerKt.Spacer(Ui.height(modifier, gap), composer, 0);
                    TextStyle hintStyle = ((Typography) composer.consume(typography)).getBodySmall();
                    Ui.text("Calibration offset and location live on the website: this token cannot change them by design.", Ui.onSurfaceVariant(composer.consume(colorScheme)), hintStyle, composer, 0);
                    SpacerKt.Spacer(Ui.height(modifier, gap), composer, 0);
                    // Top-aligned Row for the two buttons, built with the column's factory and the
                    // same four setters.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Ui.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Ui.set(composer, setPolicy, rowPolicy);
                    Ui.set(composer, setLocals, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                        composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setHash);
                    }
                    Ui.set(composer, setModifier, rowMaterialized);
                    composer.startReplaceGroup(-1633490746);
                    // In this kind, state holds the open handler, a Function1 that takes a String.
                    Function1<? super String, Unit> onOpen = (Function1<? super String, Unit>) this.state;
                    // The first button's handler is rebuilt when either the open handler or the
                    // settings themselves change, so it never acts on a stale SettingsModel.
                    boolean openChanged = composer.changed(onOpen) | composer.changed(settings);
                    Object firstClick = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (openChanged || firstClick == empty) {
                        // Tag 2 selects the behaviour inside ClickHandler for this pair of
                        // arguments.
                        firstClick = new ClickHandler(2, onOpen, settings);
                        composer.updateRememberedValue(firstClick);
                    }
                    Function0<Unit> onFirstClick = (Function0<Unit>) firstClick;
                    composer.endReplaceGroup();
                    ButtonKt.OutlinedButton(onFirstClick, null, false, null, null, null, null, null, null, (Function3) SecondaryTabs.openWebsiteLabel, composer, 805306368, 510);
                    composer.startReplaceGroup(5004770);
                    TalnoNorViewModel viewModel = (TalnoNorViewModel) this.callback;
                    // The unpair lambda captures only the view model, so it is rebuilt only when a
                    // different view model instance arrives.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object secondClick = composer.rememberedValue();
                    if (viewModelChanged || secondClick == empty) {
                        secondClick = (Function0<Unit>) () -> { viewModel.unpair(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(secondClick);
                    }
                    Function0<Unit> onSecondClick = (Function0<Unit>) secondClick;
                    composer.endReplaceGroup();
                    ButtonKt.OutlinedButton(onSecondClick, null, false, null, null, null, null, null, null, (Function3) SecondaryTabs.unpairLabel, composer, 805306368, 510);
                    // The first endNode closes the button row and the second closes the outer
                    // column. Removing either would leave the node tree unbalanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
