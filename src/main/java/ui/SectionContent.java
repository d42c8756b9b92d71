/*
 * Builds the insight sections of the dashboard's lazy list as Compose lambdas chosen by kind, all
 * reading one Insight. Kind 0 is a list item holding a full-width Card whose body is CardContent
 * kind 1, with the advice level parsed from the livability label. Kind 1 is a Card body that lists
 * the insight's advice tips, one row per tip. Any other kind is a list item holding a full-width
 * Card whose body is this class again with kind 1. Each invoke skips its work when Compose reports
 * nothing changed and the composer allows skipping.
 */
package ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardKt;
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
import androidx.compose.ui.text.TextStyle;

import app.talnonor.data.Advice;
import app.talnonor.data.AdviceLevel;
import app.talnonor.data.AdviceLevelParser;
import app.talnonor.data.Insight;
import app.talnonor.data.Livability;
import app.ui.common.Ui;
import app.ui.dashboard.ChartColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SectionContent implements Function3 {
    /**
     * Kind 0 and the default kind expect a LazyItemScope receiver, and kind 1 expects a Card's
     * ColumnScope.
     */
    public final int kind;
    /**
     * Kinds 0 and 1 read this without a null check, and the default kind hands it to a kind 1
     * instance, so it must be non-null.
     */
    public final Insight insight;

    public SectionContent(Insight insight, int kind) {
        this.kind = kind;
        this.insight = insight;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The livability itself may be null. It is passed on to CardContent, which
                    // shows placeholders for a missing score and label.
                    Livability livability = insight.livability;
                    // A missing livability passes a null label, so parseLevel must accept null.
                    String label = livability != null ? livability.label : null;
                    AdviceLevel level = AdviceLevelParser.parseLevel(label);
                    // The card fills the full width, and its body is CardContent kind 1 built from
                    // the same insight, livability and level.
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(104866039, true, new CardContent(insight, livability, level), composer, 54), composer, 196614, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    // Column node holding the heading, a small spacer and one row per tip, stacked
                    // top to bottom.
                    Modifier columnModifier = Ui.padding(modifier, 16);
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
                    Ui.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Ui.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                    }
                    Ui.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Ui.text("What this means", ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 6);
                    SpacerKt.Spacer(Ui.height(modifier, 6), composer, 0);
                    // The tip loop sits in its own replace group, so a change in the number of
                    // tips stays contained within this group.
                    composer.startReplaceGroup(579592515);
                    // advice is cast to a List of Advice. An empty list leaves only the heading
                    // and the spacer in the column.
                    for (Advice tip : (List<Advice>) this.insight.advice) {
                        Modifier rowModifier = Ui.padding(modifier, 0.0f, 4, 0.0f, 4);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // Each tip row is a new node on the first composition and reused
                        // afterwards, in the same way as the outer column.
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        Ui.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        Ui.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                        Function2 rowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                            composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), rowSetHash);
                        }
                        Ui.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                        // Only tips whose level matches "act" get the triangle and the action
                        // colour. Every other level gets a dot in the info colour.
                        boolean isAction = Intrinsics.areEqual(tip.level, "act");
                        // Example: two tips, the first with level "act" and the second with any
                        // other level, give a triangle row in orange, then a dot row in blue.
                        Ui.text(isAction ? "\u25b2 " : "\u25cf ", isAction ? ChartColors.orange : ChartColors.blue, (TextStyle) null, composer, 0);
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        Ui.text(tip.text, textStyle, composer, 0);
                        // Closes this tip's row before the next one starts, so the rows are
                        // siblings within the column.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // Closes the column after the tip group has ended.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // This branch only sets up the card. The tips themselves are emitted when Card
                // calls the kind 1 lambda.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Wraps kind 1 in a full-width card, built from the same insight this item
                    // holds.
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1346782076, true, new SectionContent(this.insight, 1), composer, 54), composer, 196614, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
