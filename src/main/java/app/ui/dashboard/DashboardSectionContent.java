/*
 * Provides four composable bodies: a scrolling row of time-window filter chips for the dashboard
 * list, the three-item bottom navigation bar, the alerts settings card, and a row of value and
 * rating text for a Glance surface. The state and callback fields are cast per branch, so their
 * types depend on kind. Kind 0 expects a WeatherState and a Function1, kind 1 a MutableIntState
 * and the view model, kind 2 a SettingsModel and the view model, and any other value a possibly
 * null Livability and an AdviceLevel. Each click or toggle handler is kept in a remembered slot
 * inside its own replace group and rebuilt only when the inputs it captures change.
 */
package app.ui.dashboard;

import app.talnonor.data.AdviceLevel;
import app.talnonor.data.SettingsModel;
import app.talnonor.data.Livability;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.ui.common.Ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;

import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

import app.ui.components.DashboardComponents;

// Several composable bodies in one class; kind picks which one runs.
public final class DashboardSectionContent implements Function3<Object, Object, Object, Object> {
   /**
    * Values 0, 1 and 2 have their own cases, and every other value runs the Glance row.
    */
   public final int kind;
   public final Object state;
   public final Object callback;

   public DashboardSectionContent(int kind, Object state, Object callback) {
      this.kind = kind;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Composer.Empty marks a remembered slot that has never been written. Comparing against it
      // builds each handler on first composition, even when no change is reported.
      Object empty = Composer.Companion.getEmpty();
      switch (this.kind) {
         case 0:
            // Horizontally scrolling row of chips, one per entry of
            // SensorScreen.windows; picking one passes it to the callback.
            final LazyItemScope itemScope = (LazyItemScope) receiver;
            final Composer composer = (Composer) composerArg;
            final int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // Mask 17 keeps bits 0 and 4. The body is bypassed only when bit 4 is set, bit 0 is
            // clear and getSkipping() agrees.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               final Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               // rememberScrollState keeps the scroll position in the composition, so the chip row
               // stays where the user scrolled it across recompositions.
               final ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
               final Modifier scrolling = ScrollKt.horizontalScroll(fullWidth, scrollState, true, null, false);
               // Ui.spacedBy(6) supplies the horizontal arrangement, and the chips align to the
               // top of the row.
               final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Ui.spacedBy(6), Alignment.Companion.getTop(), composer, 6);
               final int compoundKey = composer.getCompoundKeyHash();
               final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, scrolling);
               final Function0 factory = ComposeUiNode.Companion.getConstructor();
               // As with the other inline layouts, the row's node is created or reused before its
               // measure policy, locals, key and modifier are set on it.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Ui.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
               Ui.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The compound key is written only on the inserting path or when the stored value differs
               // from compoundKey.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                  composer.updateRememberedValue(Integer.valueOf(compoundKey)); composer.apply(Integer.valueOf(compoundKey), setCompoundKey);
               }
               Ui.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
               // This group is opened once before the loop and closed after it, so the per-chip
               // groups sit inside one group however many windows there are.
               composer.startReplaceGroup(-1643938960);
               for (String window : (List<String>) SensorScreen.windows) {
                  WeatherState state = (WeatherState) this.state;
                  // A chip is selected when its window string equals state.selectedWindow. If none
                  // match, no chip appears selected, and duplicate window strings would each show
                  // as selected.
                  boolean selected = Intrinsics.areEqual(state.selectedWindow, window);
                  // This startReplaceGroup is matched by the endReplaceGroup below, so keep the two paired if the block
                  // changes.
                  composer.startReplaceGroup(-1633490746);
                  Function1 onSelect = (Function1) callback;
                  // Using | rather than || calls changed for both inputs every time, which keeps
                  // the composer's comparison slots in step; a short-circuit would skip the second
                  // call.
                  boolean inputsChanged = composer.changed(onSelect) | composer.changed(window);
                  Object remembered = composer.rememberedValue();
                  if (inputsChanged || remembered == empty) {
                     remembered = new ClickHandler(0, onSelect, window);
                     composer.updateRememberedValue(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  composer.endReplaceGroup();
                  // The chip's label is a ContentLambda of kind 2 wrapping the window, held as a
                  // remembered composable lambda. onClick is the remembered handler, so a
                  // recomposition with the same callback and window reuses it.
                  ChipKt.FilterChip(selected, onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(101813856, true, new ContentLambda(2, window), composer, 54), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
               }
               // This closes the group opened before the loop, and endNode() then matches the
               // earlier startReusableNode().
               composer.endReplaceGroup();
               composer.endNode();
            }
            return Unit.INSTANCE;
         case 1:
            // Bottom navigation bar with three items; the selected one
            // follows the current page index.
            final androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) receiver;
            final Composer navComposer = (Composer) composerArg;
            int navChanged = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
            // When bits 1 and 2 are both unset they are filled in: 4 if changed(rowScope) reports a
            // change, 2 if not.
            if ((navChanged & 6) == 0) {
               navChanged |= navComposer.changed(rowScope) ? 4 : 2;
            }
            if ((navChanged & 19) == 18 && navComposer.getSkipping()) {
               navComposer.skipToGroupEnd();
            } else {
               // Item i is selected when page.getIntValue() equals i, for i = 0, 1 and 2.
               MutableIntState page = (MutableIntState) this.state;
               // The first item's handler depends only on page, and changed compares the state
               // object itself. It is therefore rebuilt when a different page state is passed in,
               // not when the page value changes.
               boolean nowSelected = page.getIntValue() == 0;
               navComposer.startReplaceGroup(5004770);
               boolean firstChanged = navComposer.changed(page);
               Object firstAction = navComposer.rememberedValue();
               if (firstChanged || firstAction == empty) {
                  firstAction = new NavigationActionLambda(page, 0);
                  navComposer.updateRememberedValue(firstAction);
               }
               Function0 onFirstClick = (Function0) firstAction;
               navComposer.endReplaceGroup();
               // Each item receives its selected flag, its remembered click handler, and the icon
               // and label slots from NavigationTabs. The changed flags of the row scope are
               // passed through together with fixed flag values.
               androidx.compose.material3.NavigationBarKt.NavigationBarItem(rowScope, nowSelected, onFirstClick, NavigationTabs.nowIcon, null, false, NavigationTabs.nowLabel, false, null, null, navComposer, (navChanged & 14) | 1575936, 472);
               boolean historySelected = page.getIntValue() == 1;
               navComposer.startReplaceGroup(-1633490746);
               // The second item's handler also captures the view model, so either a new page
               // state or a new view model instance rebuilds it.
               boolean secondChanged = navComposer.changed(page) | navComposer.changedInstance((TalnoNorViewModel) callback);
               Object secondAction = navComposer.rememberedValue();
               if (secondChanged || secondAction == empty) {
                  // Here ClickHandler is built with kind 1 from the view model and page, whereas
                  // the chip row builds it with kind 0 from the callback and a window string.
                  secondAction = new ClickHandler(1, (TalnoNorViewModel) callback, page);
                  navComposer.updateRememberedValue(secondAction);
               }
               Function0 onSecondClick = (Function0) secondAction;
               navComposer.endReplaceGroup();
               androidx.compose.material3.NavigationBarKt.NavigationBarItem(rowScope, historySelected, onSecondClick, NavigationTabs.historyIcon, null, false, NavigationTabs.historyLabel, false, null, null, navComposer, (navChanged & 14) | 1575936, 472);
               // The third item is selected for page value 2. Like the first, its handler is a
               // NavigationActionLambda over page, but with 1 as the second argument.
               boolean settingsSelected = page.getIntValue() == 2;
               navComposer.startReplaceGroup(5004770);
               boolean thirdChanged = navComposer.changed(page);
               Object thirdAction = navComposer.rememberedValue();
               if (thirdChanged || thirdAction == empty) {
                  thirdAction = new NavigationActionLambda(page, 1);
                  navComposer.updateRememberedValue(thirdAction);
               }
               Function0 onThirdClick = (Function0) thirdAction;
               navComposer.endReplaceGroup();
               androidx.compose.material3.NavigationBarKt.NavigationBarItem(rowScope, settingsSelected, onThirdClick, NavigationTabs.settingsIcon, null, false, NavigationTabs.settingsLabel, false, null, null, navComposer, (navChanged & 14) | 1575936, 472);
            }
            return Unit.INSTANCE;
         case 2:
            // Alerts card: a title, three toggles and an explanatory note.
            final ColumnScope cardScope = (ColumnScope) receiver;
            final Composer cardComposer = (Composer) composerArg;
            final int cardChanged = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            if ((cardChanged & 17) == 16 && cardComposer.getSkipping()) {
               cardComposer.skipToGroupEnd();
            } else {
               Modifier base = Modifier.Companion;
               Modifier padded = Ui.padding(base, 16);
               // The card content is a column with 16-unit padding, built with the same
               // create-or-reuse node sequence as the other inline layouts.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cardComposer, 0);
               int cardKey = cardComposer.getCompoundKeyHash();
               CompositionLocalMap cardLocals = cardComposer.getCurrentCompositionLocalMap();
               Modifier cardModifier = ComposedModifierKt.materializeModifier(cardComposer, padded);
               Function0<ComposeUiNode> cardFactory = ComposeUiNode.Companion.getConstructor();
               cardComposer.startReusableNode();
               if (cardComposer.getInserting()) {
                  cardComposer.createNode(cardFactory);
               } else {
                  cardComposer.useNode();
               }
               Ui.set(cardComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
               Ui.set(cardComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cardLocals);
               Function2<ComposeUiNode, Integer, Unit> setCardKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (cardComposer.getInserting() || !Intrinsics.areEqual(cardComposer.rememberedValue(), Integer.valueOf(cardKey))) {
                  cardComposer.updateRememberedValue(Integer.valueOf(cardKey)); cardComposer.apply(Integer.valueOf(cardKey), setCardKey);
               }
               Ui.set(cardComposer, ComposeUiNode.Companion.getSetModifier(), cardModifier);
               ProvidableCompositionLocal<Typography> typographyLocal = TypographyKt.getLocalTypography();
               Ui.text("Alerts", ((Typography) cardComposer.consume(typographyLocal)).getLabelMedium(), cardComposer, 6);
               float gap = 6;
               SpacerKt.Spacer(Ui.height(base, gap), cardComposer, 0);
               // changed(settings) below compares this value with the one from the previous
               // composition, and that comparison decides whether each toggle handler is rebuilt.
               SettingsModel settings = (SettingsModel) this.state;
               // Each toggle shows its current flag from settings and gets a FlagsUpdater over the
               // view model and settings. The updater is built with 0 next to alertLivability, 1
               // next to alertSilent and 2 next to alertVoc.
               boolean livabilityAlert = settings.alertLivability;
               // All three remembers use the same group key. They stay separate because each group
               // is opened and closed in sequence at its own position in the body.
               cardComposer.startReplaceGroup(-1633490746);
               TalnoNorViewModel viewModel = (TalnoNorViewModel) callback;
               // The toggle is rebuilt when either the view model or settings changes, so a new
               // SettingsModel yields a toggle that captures it.
               boolean livabilityChanged = cardComposer.changedInstance(viewModel) | cardComposer.changed(settings);
               Object livabilityToggle = cardComposer.rememberedValue();
               if (livabilityChanged || livabilityToggle == empty) {
                  livabilityToggle = new FlagsUpdater(viewModel, settings, 0);
                  cardComposer.updateRememberedValue(livabilityToggle);
               }
               cardComposer.endReplaceGroup();
               DashboardComponents.labeledToggle("Livability drops to poor or bad", livabilityAlert, (Function1<Boolean, Unit>) livabilityToggle, cardComposer, 6);
               boolean silentAlert = settings.alertSilent;
               cardComposer.startReplaceGroup(-1633490746);
               boolean collectorChanged = cardComposer.changedInstance(viewModel) | cardComposer.changed(settings);
               Object collectorToggle = cardComposer.rememberedValue();
               if (collectorChanged || collectorToggle == empty) {
                  collectorToggle = new FlagsUpdater(viewModel, settings, 1);
                  cardComposer.updateRememberedValue(collectorToggle);
               }
               cardComposer.endReplaceGroup();
               DashboardComponents.labeledToggle("Collector stops reporting", silentAlert, (Function1<Boolean, Unit>) collectorToggle, cardComposer, 6);
               boolean vocAlert = settings.alertVoc;
               cardComposer.startReplaceGroup(-1633490746);
               boolean vocChanged = cardComposer.changedInstance(viewModel) | cardComposer.changed(settings);
               Object vocToggle = cardComposer.rememberedValue();
               if (vocChanged || vocToggle == empty) {
                  vocToggle = new FlagsUpdater(viewModel, settings, 2);
                  cardComposer.updateRememberedValue(vocToggle);
               }
               cardComposer.endReplaceGroup();
               DashboardComponents.labeledToggle("VOC index above its acceptable bound", vocAlert, (Function1<Boolean, Unit>) vocToggle, cardComposer, 6);
               TextStyle noteStyle = ((Typography) cardComposer.consume(typographyLocal)).getBodySmall();
               long noteColor = Ui.onSurfaceVariant(cardComposer.consume(ColorSchemeKt.getLocalColorScheme()));
               // The note is padded using gap, the same 6 used for the spacer under the title, and
               // drawn in bodySmall with the onSurfaceVariant colour.
               Ui.text("Thresholds come from the server's own bands, so the app and the website can never disagree. Each alert fires once when it starts, not on every check.", Ui.padding(base, 0.0f, gap, 0.0f, 0.0f), noteColor, noteStyle, cardComposer, 48);
               // This matches the startReusableNode() that began the column.
               cardComposer.endNode();
            }
            return Unit.INSTANCE;
         default:
            // Current value and rating for one sensor; a dash stands in
            // when there is no value.
            final androidx.glance.layout.RowScope textRow = (androidx.glance.layout.RowScope) receiver;
            // Unlike the other branches, this one has no skip check. The changed flags are read
            // and discarded, so the body emits its text on every call.
            Composer rowComposer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(textRow, "$this$Row");
            Livability livability = (Livability) this.state;
            // A null reading or null value leaves valueText null, and the dash then stands in. The
            // value passes through MathKt.roundToInt before toString.
            String valueText = livability != null && livability.score != null ? Integer.valueOf(kotlin.math.MathKt.roundToInt(livability.score.doubleValue())).toString() : null;
            // For example, a score of 71.6 rounds to 72 and 71.4 rounds to 71.
            if (valueText == null) {
               valueText = "—";
            }
            // The value is drawn at size 30 in the Glance theme's onSurface colour, followed by a
            // Ui.gap(6f) spacer before the status text.
            androidx.glance.text.TextKt.Text(valueText, null, Ui.glanceText(androidx.glance.GlanceTheme.INSTANCE.getColors(rowComposer, 6).getOnSurface(), 30f, true), 0, rowComposer, 0, 10);
            androidx.glance.layout.SpacerKt.Spacer(Ui.gap(6f), rowComposer, 0, 0);
            AdviceLevel adviceLevel = (AdviceLevel) callback;
            // The symbol and its colour both come from AppTheme for the given advice level,
            // whether or not livability is null.
            String statusSymbol = AppTheme.statusSymbol(adviceLevel);
            String rating = livability != null ? livability.label : null;
            if (rating == null) {
               rating = "unknown";
            }
            // The status line joins the symbol, a space and the rating at size 12 in the fixed
            // status colour. A null livability or label therefore shows the symbol followed by
            // unknown.
            androidx.glance.text.TextKt.Text(statusSymbol + " " + rating, null, Ui.glanceText(Ui.fixedColor(AppTheme.statusColor(adviceLevel)), 12f, false), 0, rowComposer, 0, 10);
            return Unit.INSTANCE;
      }
   }
}
