/*
 * Renders four small composable slots through one Function3, with the kind field choosing the
 * branch: an error message inside a lazy list item, a refresh button label, a metric card, and a
 * connect button label. Each branch casts the receiver, composer and changed flags it gets from
 * Compose and checks the receiver scope. It then either skips or emits its content. The payload is
 * cast to a type that depends on kind, so callers must pair them: a String for 0, a WeatherState
 * for 1, a Metric for 2, and a MutableState holding a Boolean for any other value.
 */
package app.ui.dashboard;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.talnonor.data.Metric;
import app.ui.common.Ui;
import app.ui.common.Values;
import app.ui.widgets.ReadingCard;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableContent implements Function3 {
   /**
    * Values 0, 1 and 2 have their own cases, and every other value takes the default branch.
    */
   public final int kind;
   /**
    * Set at construction and never reassigned. Each branch reads it on every call, so a
    * recomposition shows whatever the object holds at that moment, such as the loading flag or the
    * MutableState value.
    */
   public final Object payload;

   public ComposableContent(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0:
            // Message line shown when the state carries one.
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
            androidx.compose.runtime.Composer messageComposer = (androidx.compose.runtime.Composer) composerArg;
            int messageChanged = ((Number) changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // The body is skipped only when the changed flags allow it and the composer reports
            // that it may skip. In every other case the text is emitted again and the payload is
            // read afresh.
            if ((messageChanged & 17) == 16 && messageComposer.getSkipping()) {
               messageComposer.skipToGroupEnd();
            } else {
               // The colour comes from the colour scheme in effect at this point in the tree, so a
               // themed parent changes it. The text style is left null.
               long errorColor = app.ui.common.Ui.errorColor((androidx.compose.material3.ColorScheme) messageComposer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
               app.ui.common.Ui.text((String) this.payload, errorColor, (androidx.compose.ui.text.TextStyle) null, messageComposer, 0);
            }
            return kotlin.Unit.INSTANCE;
         case 1:
            // Refresh button label; an ellipsis while loading.
            final RowScope buttonRow = (RowScope) receiver;
            final Composer refreshComposer = (Composer) composerArg;
            int refreshChanged = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonRow, "$this$TextButton");
            if ((refreshChanged & 17) == 16 && refreshComposer.getSkipping()) {
               refreshComposer.skipToGroupEnd();
            } else {
               // The loading flag is read each time the body runs: true shows the ellipsis, false
               // shows Refresh.
               Ui.text(((WeatherState) this.payload).loading ? "…" : "Refresh", refreshComposer, 0);
            }
            return Unit.INSTANCE;
         case 2:
            // Metric card: label and formatted value on one row, a bar
            // below, and the target range when the bands provide one.
            final ColumnScope cardScope = (ColumnScope) receiver;
            final Composer cardComposer = (Composer) composerArg;
            int cardChanged = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            if ((cardChanged & 17) == 16 && cardComposer.getSkipping()) {
               cardComposer.skipToGroupEnd();
            } else {
               // Modifier.Companion is the empty modifier chain. It is reused as the starting
               // point for the padding, the row, the weighted spacer and the height spacer below.
               Modifier base = Modifier.Companion;
               Modifier padded = Ui.padding(base, 16);
               // The card body is an inline column with top arrangement and start alignment, and
               // its 16-unit padding reaches the node through the materialized modifier.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cardComposer, 0);
               int columnKey = cardComposer.getCompoundKeyHash();
               CompositionLocalMap columnLocals = cardComposer.getCurrentCompositionLocalMap();
               Modifier columnModifier = ComposedModifierKt.materializeModifier(cardComposer, padded);
               final Function0 factory = ComposeUiNode.Companion.getConstructor();
               // The node is created on first composition and reused afterwards. Its measure
               // policy, locals, compound key and modifier can only be set after this, because
               // each setter applies to the current node.
               cardComposer.startReusableNode();
               if (cardComposer.getInserting()) {
                  cardComposer.createNode(factory);
               } else {
                  cardComposer.useNode();
               }
               Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               Ui.set(cardComposer, setPolicy, columnPolicy);
               Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               Ui.set(cardComposer, setLocals, columnLocals);
               Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // Keeping the key in a remembered slot means the node is updated only when the key
               // actually changes, not on every recomposition.
               if (cardComposer.getInserting() || !Intrinsics.areEqual(cardComposer.rememberedValue(), Integer.valueOf(columnKey))) {
                  cardComposer.updateRememberedValue(Integer.valueOf(columnKey)); cardComposer.apply(Integer.valueOf(columnKey), setCompoundKey);
               }
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               Ui.set(cardComposer, setModifier, columnModifier);
               Alignment.Vertical verticalAlignment = Alignment.Companion.getBottom();
               // This row is nested in the card's column. The endNode() after the value text closes
               // it before the spacer and bar.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, cardComposer, 48);
               int rowKey = cardComposer.getCompoundKeyHash();
               CompositionLocalMap rowLocals = cardComposer.getCurrentCompositionLocalMap();
               Modifier rowModifier = ComposedModifierKt.materializeModifier(cardComposer, base);
               cardComposer.startReusableNode();
               if (cardComposer.getInserting()) {
                  cardComposer.createNode(factory);
               } else {
                  cardComposer.useNode();
               }
               Ui.set(cardComposer, setPolicy, rowPolicy);
               Ui.set(cardComposer, setLocals, rowLocals);
               if (cardComposer.getInserting() || !Intrinsics.areEqual(cardComposer.rememberedValue(), Integer.valueOf(rowKey))) {
                  cardComposer.updateRememberedValue(Integer.valueOf(rowKey)); cardComposer.apply(Integer.valueOf(rowKey), setCompoundKey);
               }
               Ui.set(cardComposer, setModifier, rowModifier);
               RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
               Metric metric = (Metric) this.payload;
               String label = metric.label;
               ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
               // The label uses labelMedium from the current typography, and the same typography
               // local is read again for the value and target lines.
               Ui.text(label, ((Typography) cardComposer.consume(typographyLocal)).getLabelMedium(), cardComposer, 0);
               // With weight 1 and fill set to true, the spacer takes all the width the label and
               // value leave free. The label therefore sits at the row's start and the value at
               // its end.
               SpacerKt.Spacer(rowScope.weight(base, 1.0f, true), cardComposer, 0);
               String unit = metric.unit;
               // voc_index gets 0 as the second argument of formatValue, and every other key gets 1. The
               // unit is appended directly, with no space.
               Ui.text(Values.formatValue(metric.value, !Intrinsics.areEqual(metric.key, "voc_index") ? 1 : 0) + unit, ((Typography) cardComposer.consume(typographyLocal)).getTitleLarge(), cardComposer, 0);
               cardComposer.endNode();
               // A 6-unit gap separates the label row from the reading content drawn below it.
               SpacerKt.Spacer(Ui.height(base, 6), cardComposer, 0);
               ReadingCard.Content(metric, Modifier.Companion, cardComposer, 0);
               List bands = metric.bands;
               // Index 2 of bands is read as the low end of the target range and index 3 as the
               // high end. getOrNull returns null for a shorter list, so bands with two or three
               // entries show no target line.
               Double low = (Double) CollectionsKt.getOrNull(bands, 2);
               // This group is opened even when low is null and closed by the endReplaceGroup() after the
               // if, so the groups stay balanced.
               cardComposer.startReplaceGroup(1804114277);
               if (low != null) {
                  final double lowValue = low.doubleValue();
                  Double high = (Double) CollectionsKt.getOrNull(bands, 3);
                  // This inner group is opened whenever low exists and closed right after the if,
                  // whether or not high is present, so both outcomes leave the groups balanced.
                  cardComposer.startReplaceGroup(1804115712);
                  if (high != null) {
                     // The text is built as target, the formatted low, an en dash, the formatted
                     // high and the unit with no space before it. Both bounds pass 0 as
                     // formatValue's second argument, whereas the main value passes 1 for every
                     // key except voc_index.
                     String target = "target " + Values.formatValue(lowValue, 0) + "–" + Values.formatValue(high.doubleValue(), 0) + unit;
                     TextStyle targetStyle = ((Typography) cardComposer.consume(typographyLocal)).getBodySmall();
                     Ui.text(target, Ui.onSurfaceVariant((ColorScheme) cardComposer.consume(ColorSchemeKt.getLocalColorScheme())), targetStyle, cardComposer, 0);
                  }
                  cardComposer.endReplaceGroup();
               }
               cardComposer.endReplaceGroup();
               // This closes the card's column node only after the outer replace group has ended,
               // so groups and nodes close in the reverse order of opening.
               cardComposer.endNode();
            }
            return Unit.INSTANCE;
         default:
            // Connect button label; shows progress while checking.
            RowScope connectRow = (RowScope) receiver;
            Composer connectComposer = (Composer) composerArg;
            int connectChanged = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(connectRow, "$this$Button");
            if ((connectChanged & 17) == 16 && connectComposer.getSkipping()) {
               connectComposer.skipToGroupEnd();
            } else {
               // Any kind other than 0, 1 and 2 reaches this branch. The label follows the Boolean
               // in the MutableState, with true showing Checking…, and reading the state here
               // makes its changes recompose the label.
               Ui.text(((Boolean) ((androidx.compose.runtime.MutableState) this.payload).getValue()).booleanValue() ? "Checking…" : "Connect", connectComposer, 0);
            }
            return Unit.INSTANCE;
      }
   }
}
