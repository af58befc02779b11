/*
 * Compose content that draws one week of possible shifts as a padded column holding a header row,
 * a time row and a shift graph. The header row shows the start date, an optional "previous week
 * continued" note read from the owner view's context, a weighted spacer, and the estimated paid
 * text with its description attached through semantics. The time row shows the start and end times
 * on either side of a spacer. Last, graphInfo is passed with an IndexedComparator to P0 and the
 * result goes to WeekShiftGraph. Each layout node is emitted by the same inline steps, and each
 * startReusableNode is matched by one endNode.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.c$j;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

public final class PossibleShiftWeekContent implements Function2 {
    public final WeekViewPossibleShiftsInfo state;
    public final ComposeViewWrapper owner;

    public PossibleShiftWeekContent(WeekViewPossibleShiftsInfo state, ComposeViewWrapper composeViewWrapper) {
        this.state = state;
        this.owner = composeViewWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 the inputs are unchanged, and if the
        // composer also allows skipping, the whole body is skipped and the earlier output stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion.y;
            // The outer column starts from the empty Modifier.Companion, with 15 passed as padding
            // and a test tag added.
            Modifier viewModifier = TestTagKt.testTag(PaddingKt.e(modifier, 15), "possibleShiftWeekView");
            androidx.compose.foundation.layout.f columnPolicy = androidx.compose.foundation.layout.e.a(
                    androidx.compose.foundation.layout.c.c_3, Alignments.Defaults.START, composer, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are captured before the node starts, because they are set on it just after.
            int keyHash = composer.getCompoundKeyHash();
            LocalValueMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.c(composer, viewModifier);
            ComposeUiNode.m.getClass();
            Supplier2<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Nodes can be emitted only with an applier; without one, invalidApplier is called and
            // the throw ends this path.
            if (composer.getApplier() == null) {
                Compose.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is made from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, LayoutPolicy, KotlinUnit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // The setters run in a fixed order for every node here: measure policy, composition
            // locals, key hash, then modifier.
            androidx.compose.runtime.n.b(setMeasurePolicy, composer, columnPolicy);
            Function2<ComposeUiNode, LocalValueScope, KotlinUnit> setLocalValues = ComposeUiNode.Companion.e;
            androidx.compose.runtime.n.b(setLocalValues, composer, localValues);
            Function2<ComposeUiNode, Integer, KotlinUnit> setKeyHash = ComposeUiNode.Companion.g;
            // The key hash is written only while inserting, or when it differs from the remembered
            // value, so an unchanged hash is not set again on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, KotlinUnit> setModifier = ComposeUiNode.Companion.d;
            androidx.compose.runtime.n.b(setModifier, composer, columnModifier);
            c$j rowArrangement = androidx.compose.foundation.layout.c.a;
            AlignmentTypes.Vertical rowAlignment = Alignments.Defaults.TOP;
            // Header row: start date, optional note, spacer, then the estimated paid text.
            androidx.compose.foundation.layout.l headerRowPolicy = androidx.compose.foundation.layout.k.b(rowArrangement,
                    rowAlignment, composer, 0);
            int headerKeyHash = composer.getCompoundKeyHash();
            LocalValueMap headerLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.c(composer, modifier);
            if (composer.getApplier() == null) {
                Compose.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.n.b(setMeasurePolicy, composer, headerRowPolicy);
            androidx.compose.runtime.n.b(setLocalValues, composer, headerLocalValues);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                CompositeKeyHelper.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composer, headerModifier);
            LayoutWeighter layoutWeighter = LayoutWeighter.INSTANCE;
            WeekViewPossibleShiftsInfo weekViewPossibleShiftsInfo = this.state;
            String startDate = Channels.resolveText(weekViewPossibleShiftsInfo.startDate, composer);
            ColorToken defaultText = AppUtils2.DEFAULT_TEXT;
            long startDateColor = ErrorUtils.resolveColor(defaultText, composer);
            // The value 5 is the bottom padding used for the start date, the paid text and both
            // times.
            float bottomPadding = 5;
            TextKt.b(startDate,
                    TestTagKt.testTag(PaddingKt.i(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                    "possibleShiftWeekStartDate"), startDateColor, Booleans.sp(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3120, 0, 131056);
            composer.L(-1681011623);
            // The note is added only when startsPreviousWeek is set; it is drawn at 12 sp, smaller
            // than the 14 sp start date.
            if (weekViewPossibleShiftsInfo.startsPreviousWeek) {
                Context context = this.owner.composeView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String string = context.getString(com.daldario.purecloud.wfmandroid.R.string.previous_week_continued);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TextKt.b(string, null, ErrorUtils.resolveColor(defaultText, composer), Booleans.sp(12), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.D();
            // A weight of 1 with fill set lets the spacer take the leftover row space, which
            // pushes the paid text toward the row's end.
            ListPreconditions.spacer(composer, layoutWeighter.weight(modifier, 1.0f, true));
            String paidDescription = Channels.resolveText(weekViewPossibleShiftsInfo.estimatedPaidTextDescription,
                    composer);
            Modifier paidPadding = PaddingKt.i(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            composer.L(-1680990290);
            // The semantics block is rebuilt and stored only when paidDescription has changed or
            // no usable value is remembered; otherwise the stored block is reused.
            boolean descriptionChanged = composer.changed(paidDescription);
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == Composer.Companion.a) {
                semanticsBlock = new ValueLambda(3, paidDescription);
                composer.updateRememberedValue(semanticsBlock);
            }
            Transformer paidSemantics = (Transformer) semanticsBlock;
            composer.D();
            // The padded modifier gets the remembered semantics block, and then a test tag.
            Modifier paidModifier = TestTagKt.testTag(SemanticsModifiers.semantics(paidPadding, false, paidSemantics),
                    "possibleShiftWeekEstimatedPaidText");
            long paidColor = ErrorUtils.resolveColor(AppUtils2.DARK_SUBTEXT, composer);
            TextKt.b(Channels.resolveText(weekViewPossibleShiftsInfo.estimatedPaidText, composer), paidModifier,
                    paidColor, Booleans.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131056);
            // Closes the header row before the time row starts.
            composer.endNode();
            // Time row: start time, a weighted spacer, then end time, built with the same
            // arrangement and alignment as the header.
            androidx.compose.foundation.layout.l timeRowPolicy = androidx.compose.foundation.layout.k.b(rowArrangement,
                    rowAlignment, composer, 0);
            int timeKeyHash = composer.getCompoundKeyHash();
            LocalValueMap timeLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier timeModifier = ComposedModifierKt.c(composer, modifier);
            if (composer.getApplier() == null) {
                Compose.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.n.b(setMeasurePolicy, composer, timeRowPolicy);
            androidx.compose.runtime.n.b(setLocalValues, composer, timeLocalValues);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), timeKeyHash)) {
                CompositeKeyHelper.applyKeyHash(timeKeyHash, composer, timeKeyHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composer, timeModifier);
            Modifier startTimeModifier = TestTagKt.testTag(PaddingKt.i(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                    "possibleShiftWeekStartTime");
            // The start time's colour is derived from contentDescription through
            // Booleans.colorFor, while the end time uses the default text colour.
            long startTimeColor = Booleans.colorFor(weekViewPossibleShiftsInfo.contentDescription, composer);
            TextKt.b(Channels.resolveText(weekViewPossibleShiftsInfo.startTime, composer), startTimeModifier,
                    startTimeColor, Booleans.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3120, 0, 131056);
            ListPreconditions.spacer(composer, layoutWeighter.weight(modifier, 1.0f, true));
            Modifier endTimeModifier = TestTagKt.testTag(PaddingKt.i(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                    "possibleShiftWeekEndTime");
            long endTimeColor = ErrorUtils.resolveColor(defaultText, composer);
            TextKt.b(Channels.resolveText(weekViewPossibleShiftsInfo.endTime, composer), endTimeModifier,
                    endTimeColor, Booleans.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3120, 0, 131056);
            // Closes the time row, so the graph that follows becomes a direct child of the outer
            // column.
            composer.endNode();
            // graphInfo is passed with IndexedComparator(1) through P0, and the result is handed
            // to WeekShiftGraph.
            WeekShiftGraph.render(kotlin.collections.d.P0((Iterable) weekViewPossibleShiftsInfo.graphInfo,
                    new IndexedComparator(1)), composer, 0);
            // Closes the outer column opened at the top of this branch.
            composer.endNode();
        }
        return KotlinUnit.INSTANCE;
    }
}
