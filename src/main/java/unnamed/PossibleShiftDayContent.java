/*
 * Builds the content for one possible shift in a day view: an outer column holding an optional top
 * header, then a row with a category-colored indicator, labels, probability and times, then an
 * optional bottom header, with a divider after the column. The three constructor fields decide
 * what appears: shiftInfo's timeStatus, isEarliest and isLatest pick the headers and labels, and
 * showTimeRows picks where time and duration go. Every layout node is emitted through the same
 * fixed sequence of composer calls and ComposeUiNode setters, repeated inline for each node. Each
 * conditional section sits inside a composer.L(...)/composer.D() pair, so every branch, even an
 * empty one, makes exactly one such pair.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.c$j;
import androidx.compose.foundation.layout.c$k;
import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.e$a;
import androidx.compose.ui.node.ComposeUiNode;

import com.daldario.tempo.presentation.entities.PossibleShiftTimeStatus;

public final class PossibleShiftDayContent implements Lambda2 {
    /**
     * Supplies every displayed value: timeStatus, isEarliest and isLatest choose the headers and
     * labels, while category, probability, timeRange and duration feed the indicator and the text.
     */
    public final DayViewPossibleShiftInfoItem shiftInfo;
    /**
     * Only its composeView is read, for the Context that loads the string resources.
     */
    public final ComposeViewHolder viewHolder;
    /**
     * True puts time and duration under the probability inside the label column. False moves them
     * to a separate column after a weighted spacer, so exactly one of the two places shows them.
     */
    public final boolean showTimeRows;

    public PossibleShiftDayContent(DayViewPossibleShiftInfoItem info, ComposeViewHolder holder, boolean showTimes) {
        this.shiftInfo = info;
        this.viewHolder = holder;
        this.showTimeRows = showTimes;
    }

    /**
     * Receives the composer and an Integer of change flags as plain Objects, matching Lambda2, and
     * always returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        // When the flags' low two bits equal 2 (for example 6 & 3 = 2) and composer.t() is true,
        // only composer.x() runs and nothing below is emitted. Any other flag value, such as 7 & 3
        // = 3, builds everything.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.t()) {
            composer.x();
        } else {
            // Every modifier chain below starts from this one value, so a change to it reaches
            // every element.
            androidx.compose.ui.c.a modifier = androidx.compose.ui.c.a.y;
            c$k topArrangement = androidx.compose.foundation.layout.c.c_3;
            AlignmentTypes.Horizontal startAlignment = Alignments.Companion.start;
            // The outer column uses topArrangement and startAlignment, which the label column
            // reuses later. Its policy is computed before the block's composer calls, and each
            // later block follows the same order.
            androidx.compose.foundation.layout.f columnPolicy = androidx.compose.foundation.layout.e.a(topArrangement,
                    startAlignment, composer, 0);
            // The hash from composer.F() and the locals from composer.B() are read before the node
            // calls and then written to the node through the setters below. Every block repeats
            // this order.
            int columnHash = composer.F();
            PersistentLocalsMap columnLocals = composer.B();
            androidx.compose.ui.c columnModifier = ComposedModifierKt.c(composer, modifier);
            Lambda0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // Each block checks composer.u() first and sends a null result to
            // ComposeRuntimeErrors.invalidApplier() before emitting anything.
            if (composer.u() == null) {
                ComposeRuntimeErrors.invalidApplier();
                throw null;
            }
            composer.s();
            // composer.n() chooses between composer.l with the ComposeUiNode factory and
            // composer.C(). The same flag also gates the key hash write below.
            if (composer.n()) {
                composer.l(nodeFactory);
            } else {
                composer.C();
            }
            // The four setters apply, in order, the measure policy, the locals map, the key hash
            // and the materialized modifier. They are captured once here and reused by every
            // nested block.
            Lambda2<ComposeUiNode, LayoutMeasurePolicy, UnitValue> measurePolicySetter = ComposeUiNode.Companion.f;
            androidx.compose.runtime.n.b(measurePolicySetter, composer, columnPolicy);
            Lambda2<ComposeUiNode, LocalsMap, UnitValue> localsSetter = ComposeUiNode.Companion.e;
            androidx.compose.runtime.n.b(localsSetter, composer, columnLocals);
            Lambda2<ComposeUiNode, Integer, UnitValue> keyHashSetter = ComposeUiNode.Companion.g;
            // The key hash is written only when composer.n() is true or composer.f() differs from
            // the hash read at the block's start, so an unchanged hash is not written again.
            if (composer.n() || !KotlinIntrinsics.areEqual(composer.f(), columnHash)) {
                ComposeNodeUpdates.setCompositeKeyHash(columnHash, composer, columnHash, keyHashSetter);
            }
            Lambda2<ComposeUiNode, androidx.compose.ui.c, UnitValue> modifierSetter = ComposeUiNode.Companion.d;
            androidx.compose.runtime.n.b(modifierSetter, composer, columnModifier);
            DayViewPossibleShiftInfoItem info = this.shiftInfo;
            PossibleShiftTimeStatus timeStatus = info.timeStatus;
            // These locals are shared by the branches below: the header colors serve both overlap
            // headers, and view gives the Context used for getString.
            PossibleShiftTimeStatus overlapsStart = PossibleShiftTimeStatus.OVERLAPS_START;
            ColorToken headerTextColor = ColorTokens.headerText;
            ColorToken headerBackgroundColor = ColorTokens.headerBackground;
            AlignmentTypes.Vertical centerVertically = Alignments.Companion.centerVertically;
            ComposeViewHolder holder = this.viewHolder;
            e$a shape = androidx.compose.ui.graphics.e.a;
            View view = holder.composeView;
            boolean isEarliest = info.isEarliest;
            // timeStatus is checked before isEarliest, so a shift that is both OVERLAPS_START and
            // earliest shows only the started-yesterday header here. Its earliest_shift_start
            // label below still appears, because that test is separate.
            if (timeStatus == overlapsStart) {
                // Each branch calls composer.L with its own constant and ends with composer.D(),
                // including the empty else, so all three branches leave the same L/D shape.
                composer.L(1984123162);
                // Passes 32 and 1.0F to the SizeKt calls, the headerBackground token with the
                // shared shape, and 16 and 8 to PaddingKt.f. The OVERLAPS_END header below repeats
                // these numbers.
                androidx.compose.ui.c headerModifier = androidx.compose.ui.platform.h.a(PaddingKt.f(BackgroundKt.a(
                        SizeKt.e(SizeKt.g(modifier, 32), 1.0F), ColorResolver.resolve(headerBackgroundColor, composer),
                        shape), 16, 8), "possibleShiftDayViewStartedYesterdayRow");
                androidx.compose.foundation.layout.l headerPolicy = androidx.compose.foundation.layout.k.b(
                        androidx.compose.foundation.layout.c.a, centerVertically, composer, 48);
                int headerHash = composer.F();
                PersistentLocalsMap headerLocals = composer.B();
                androidx.compose.ui.c materializedHeader = ComposedModifierKt.c(composer, headerModifier);
                if (composer.u() == null) {
                    ComposeRuntimeErrors.invalidApplier();
                    throw null;
                }
                composer.s();
                if (composer.n()) {
                    composer.l(nodeFactory);
                } else {
                    composer.C();
                }
                androidx.compose.runtime.n.b(measurePolicySetter, composer, headerPolicy);
                androidx.compose.runtime.n.b(localsSetter, composer, headerLocals);
                if (composer.n() || !KotlinIntrinsics.areEqual(composer.f(), headerHash)) {
                    ComposeNodeUpdates.setCompositeKeyHash(headerHash, composer, headerHash, keyHashSetter);
                }
                androidx.compose.runtime.n.b(modifierSetter, composer, materializedHeader);
                Context context = view.getContext();
                // The text comes from the view's Context rather than from the composer. It is
                // drawn at 14 sp in weight i.E with the headerText color.
                String string = context.getString(com.daldario.purecloud.wfmandroid.R.string.started_yesterday);
                long fontSize = TextUnits.sp(14);
                androidx.compose.ui.text.font.i fontWeight = androidx.compose.ui.text.font.i.E;
                long textColor = ColorResolver.resolve(headerTextColor, composer);
                TextKt.b(string, androidx.compose.ui.platform.h.a(modifier, "possibleShiftDayViewStartedYesterdayLabel"),
                        textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199728, 0, 131024);
                // composer.J() pairs with this header's composer.s(), and composer.D() then pairs
                // with the branch's composer.L.
                composer.J();
                composer.D();
            } else if (isEarliest) {
                composer.L(1985117146);
                // The new-shifts header passes 58 where the overlap headers pass 32, uses the
                // newShiftBackground token, and passes 8 and 4 to PaddingKt.f.
                androidx.compose.ui.c headerModifier = androidx.compose.ui.platform.h.a(PaddingKt.f(BackgroundKt.a(
                        SizeKt.e(SizeKt.g(modifier, 58), 1.0F),
                        ColorResolver.resolve(ColorTokens.newShiftBackground, composer), shape), 8, 4),
                        "possibleShiftDayViewNewShiftRow");
                androidx.compose.foundation.layout.l headerPolicy = androidx.compose.foundation.layout.k.b(
                        androidx.compose.foundation.layout.c.a, centerVertically, composer, 48);
                int headerHash = composer.F();
                PersistentLocalsMap headerLocals = composer.B();
                androidx.compose.ui.c materializedHeader = ComposedModifierKt.c(composer, headerModifier);
                if (composer.u() == null) {
                    ComposeRuntimeErrors.invalidApplier();
                    throw null;
                }
                composer.s();
                if (composer.n()) {
                    composer.l(nodeFactory);
                } else {
                    composer.C();
                }
                androidx.compose.runtime.n.b(measurePolicySetter, composer, headerPolicy);
                androidx.compose.runtime.n.b(localsSetter, composer, headerLocals);
                if (composer.n() || !KotlinIntrinsics.areEqual(composer.f(), headerHash)) {
                    ComposeNodeUpdates.setCompositeKeyHash(headerHash, composer, headerHash, keyHashSetter);
                }
                androidx.compose.runtime.n.b(modifierSetter, composer, materializedHeader);
                Context context = view.getContext();
                String string = context.getString(com.daldario.purecloud.wfmandroid.R.string.new_shifts);
                long fontSize = TextUnits.sp(16);
                androidx.compose.ui.text.font.i fontWeight = androidx.compose.ui.text.font.i.E;
                // Unlike the two overlap headers, this text is 16 sp and passes 0L where they pass
                // a color resolved from headerText.
                TextKt.b(string, androidx.compose.ui.platform.h.a(modifier, "possibleShiftDayViewNewShiftLabel"), 0L,
                        fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199728, 0, 131028);
                composer.J();
                composer.D();
            } else {
                composer.L(1985950333);
                composer.D();
            }
            // The shift row passes 100 to SizeKt.g and 15 and 0.0F to PaddingKt.g. Everything up
            // to the composer.J() after the times section belongs to this row's block.
            androidx.compose.ui.c rowModifier = androidx.compose.ui.platform.h.a(PaddingKt.g(SizeKt.g(modifier, 100), 15,
                    0.0F, 2), "possibleShiftDayViewRow");
            c$j startArrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.l rowPolicy = androidx.compose.foundation.layout.k.b(startArrangement,
                    centerVertically, composer, 48);
            int rowHash = composer.F();
            PersistentLocalsMap rowLocals = composer.B();
            androidx.compose.ui.c materializedRow = ComposedModifierKt.c(composer, rowModifier);
            if (composer.u() == null) {
                ComposeRuntimeErrors.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeFactory);
            } else {
                composer.C();
            }
            androidx.compose.runtime.n.b(measurePolicySetter, composer, rowPolicy);
            androidx.compose.runtime.n.b(localsSetter, composer, rowLocals);
            if (composer.n() || !KotlinIntrinsics.areEqual(composer.f(), rowHash)) {
                ComposeNodeUpdates.setCompositeKeyHash(rowHash, composer, rowHash, keyHashSetter);
            }
            androidx.compose.runtime.n.b(modifierSetter, composer, materializedRow);
            // rowScope is needed only for the weight call in the branch where showTimeRows is
            // false.
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The indicator's color comes from info.category.color through
            // ColorConversions.toColor, clipped with the shared shape. smallSize 8 is reused as
            // the bottom header's second padding value, so both overlap headers get 16 and 8.
            androidx.compose.ui.c indicatorModifier = SizeKt.c(DrawModifiers.clip(modifier, shape), 1.0F);
            float smallSize = 8;
            // colored indicator bar at the start of the row
            BoxKt.a(BackgroundKt.a(SizeKt.q(indicatorModifier, smallSize),
                    ColorConversions.toColor(info.category.color), shape), composer, 0);
            // Passes 30 to SizeKt.q between the indicator and the label column.
            Spacers.spacer(composer, SizeKt.q(modifier, 30));
            // The label column reuses the outer column's arrangement and alignment and the bare
            // base modifier, with no possibleShiftDayView string attached.
            androidx.compose.foundation.layout.f labelsPolicy = androidx.compose.foundation.layout.e.a(topArrangement,
                    startAlignment, composer, 0);
            int labelsHash = composer.F();
            PersistentLocalsMap labelsLocals = composer.B();
            androidx.compose.ui.c materializedLabels = ComposedModifierKt.c(composer, modifier);
            if (composer.u() == null) {
                ComposeRuntimeErrors.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeFactory);
            } else {
                composer.C();
            }
            androidx.compose.runtime.n.b(measurePolicySetter, composer, labelsPolicy);
            androidx.compose.runtime.n.b(localsSetter, composer, labelsLocals);
            if (composer.n() || !KotlinIntrinsics.areEqual(composer.f(), labelsHash)) {
                ComposeNodeUpdates.setCompositeKeyHash(labelsHash, composer, labelsHash, keyHashSetter);
            }
            androidx.compose.runtime.n.b(modifierSetter, composer, materializedLabels);
            ColorToken primaryTextColor = ColorTokens.primaryText;
            // isEarliest wins over isLatest, so a shift with both flags shows only
            // earliest_shift_start. A shift with neither flag shows no label, which leaves the
            // probability first.
            if (isEarliest) {
                composer.L(2113952826);
                Context context = view.getContext();
                String string = context.getString(com.daldario.purecloud.wfmandroid.R.string.earliest_shift_start);
                long textColor = ColorResolver.resolve(primaryTextColor, composer);
                long fontSize = TextUnits.sp(16);
                TextKt.b(string, androidx.compose.ui.platform.h.a(modifier, "possibleShiftDayViewRowLabel"), textColor,
                        fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                        131056);
                composer.D();
            } else if (info.isLatest) {
                composer.L(2114441758);
                Context context = view.getContext();
                String string = context.getString(com.daldario.purecloud.wfmandroid.R.string.latest_shift_end);
                long textColor = ColorResolver.resolve(primaryTextColor, composer);
                long fontSize = TextUnits.sp(16);
                TextKt.b(string, androidx.compose.ui.platform.h.a(modifier, "possibleShiftDayViewRowLabel"), textColor,
                        fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                        131056);
                composer.D();
            } else {
                composer.L(2114873247);
                composer.D();
            }
            // The probability is always shown in the label column, formatted by
            // TextFormatting.format with the secondaryText color at 16 sp.
            String probabilityText = TextFormatting.format(info.probability, composer);
            ColorToken secondaryTextColor = ColorTokens.secondaryText;
            long probabilityColor = ColorResolver.resolve(secondaryTextColor, composer);
            long probabilitySize = TextUnits.sp(16);
            TextKt.b(probabilityText, androidx.compose.ui.platform.h.a(modifier, "possibleShiftDayViewRowProbabilityLabel"),
                    probabilityColor, probabilitySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3120, 0, 131056);
            // This pair wraps the in-column times. When showTimeRows is false the L/D pair is
            // still made, but nothing sits between its two calls.
            composer.L(1592256580);
            ShiftDuration duration = info.duration;
            ShiftTimeRange timeRange = info.timeRange;
            // showTimeRows is read once, so both time sections below test the same value.
            boolean showTimes = showTimeRows;
            if (showTimes) {
                // Uses the same possibleShiftDayViewRowTime and
                // possibleShiftDayViewRowDurationLabel strings as the separate column below, so
                // either placement carries identical names.
                String timeText = TextFormatting.format(timeRange, composer);
                long timeColor = ColorResolver.resolve(primaryTextColor, composer);
                long timeSize = TextUnits.sp(16);
                TextKt.b(timeText, androidx.compose.ui.platform.h.a(modifier, "possibleShiftDayViewRowTime"), timeColor,
                        timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                        131056);
                String durationText = TextFormatting.format(duration, composer);
                long durationColor = ColorResolver.resolve(secondaryTextColor, composer);
                long durationSize = TextUnits.sp(16);
                TextKt.b(durationText, androidx.compose.ui.platform.h.a(modifier, "possibleShiftDayViewRowDurationLabel"),
                        durationColor, durationSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3120, 0, 131056);
            }
            composer.D();
            // Pairs with the label column's composer.s(), and what follows up to the next
            // composer.J() belongs to the row.
            composer.J();
            composer.L(526376602);
            if (!showTimes) {
                // time and duration pushed to the end of the row
                Spacers.spacer(composer, rowScope.weight(modifier, 1.0F, true));
                // The time column uses centerHorizontally, unlike the start-aligned label column.
                androidx.compose.foundation.layout.f timesPolicy = androidx.compose.foundation.layout.e.a(topArrangement,
                        Alignments.Companion.centerHorizontally, composer, 48);
                int timesHash = composer.F();
                PersistentLocalsMap timesLocals = composer.B();
                androidx.compose.ui.c materializedTimes = ComposedModifierKt.c(composer, modifier);
                if (composer.u() == null) {
                    ComposeRuntimeErrors.invalidApplier();
                    throw null;
                }
                composer.s();
                if (composer.n()) {
                    composer.l(nodeFactory);
                } else {
                    composer.C();
                }
                androidx.compose.runtime.n.b(measurePolicySetter, composer, timesPolicy);
                androidx.compose.runtime.n.b(localsSetter, composer, timesLocals);
                if (composer.n() || !KotlinIntrinsics.areEqual(composer.f(), timesHash)) {
                    ComposeNodeUpdates.setCompositeKeyHash(timesHash, composer, timesHash, keyHashSetter);
                }
                androidx.compose.runtime.n.b(modifierSetter, composer, materializedTimes);
                String timeText = TextFormatting.format(timeRange, composer);
                long timeColor = ColorResolver.resolve(primaryTextColor, composer);
                long timeSize = TextUnits.sp(16);
                androidx.compose.ui.c timeModifier = androidx.compose.ui.platform.h.a(modifier,
                        "possibleShiftDayViewRowTime");
                TextKt.b(timeText, timeModifier, timeColor, timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3120, 0, 131056);
                String durationText = TextFormatting.format(duration, composer);
                long durationColor = ColorResolver.resolve(secondaryTextColor, composer);
                long durationSize = TextUnits.sp(16);
                TextKt.b(durationText, androidx.compose.ui.platform.h.a(modifier, "possibleShiftDayViewRowDurationLabel"),
                        durationColor, durationSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3120, 0, 131056);
                composer.J();
            }
            composer.D();
            // Pairs with the row's composer.s(), ending the shift row before the bottom header.
            composer.J();
            composer.L(-905631979);
            // timeStatus holds a single value, so at most one of the OVERLAPS_START and
            // OVERLAPS_END headers appears for a shift. This one uses the continues_tomorrow
            // string with the same colors, numbers and 14 sp text as the top header.
            if (timeStatus == PossibleShiftTimeStatus.OVERLAPS_END) {
                androidx.compose.ui.c tomorrowModifier = androidx.compose.ui.platform.h.a(PaddingKt.f(BackgroundKt.a(
                        SizeKt.e(SizeKt.g(modifier, 32), 1.0F), ColorResolver.resolve(headerBackgroundColor, composer),
                        shape), 16, smallSize), "possibleShiftDayViewContinuesTomorrowRow");
                androidx.compose.foundation.layout.l tomorrowPolicy = androidx.compose.foundation.layout.k.b(
                        startArrangement, centerVertically, composer, 48);
                int tomorrowHash = composer.F();
                PersistentLocalsMap tomorrowLocals = composer.B();
                androidx.compose.ui.c materializedTomorrow = ComposedModifierKt.c(composer, tomorrowModifier);
                if (composer.u() == null) {
                    ComposeRuntimeErrors.invalidApplier();
                    throw null;
                }
                composer.s();
                if (composer.n()) {
                    composer.l(nodeFactory);
                } else {
                    composer.C();
                }
                androidx.compose.runtime.n.b(measurePolicySetter, composer, tomorrowPolicy);
                androidx.compose.runtime.n.b(localsSetter, composer, tomorrowLocals);
                if (composer.n() || !KotlinIntrinsics.areEqual(composer.f(), tomorrowHash)) {
                    ComposeNodeUpdates.setCompositeKeyHash(tomorrowHash, composer, tomorrowHash, keyHashSetter);
                }
                androidx.compose.runtime.n.b(modifierSetter, composer, materializedTomorrow);
                Context context = view.getContext();
                String string = context.getString(com.daldario.purecloud.wfmandroid.R.string.continues_tomorrow);
                long fontSize = TextUnits.sp(14);
                androidx.compose.ui.text.font.i fontWeight = androidx.compose.ui.text.font.i.E;
                long textColor = ColorResolver.resolve(headerTextColor, composer);
                TextKt.b(string, androidx.compose.ui.platform.h.a(modifier, "possibleShiftDayViewContinuesTomorrowLabel"),
                        textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 199728, 0, 131024);
                composer.J();
            }
            composer.D();
            // Pairs with the outer column's composer.s() from the top, so the divider below is
            // emitted after that pairing completes.
            composer.J();
            long dividerColor = ColorResolver.resolve(ColorTokens.divider, composer);
            // Takes its color from the divider token, with 1 passed to SizeKt.g and 1.0F to
            // SizeKt.e.
            DividerKt.a(SizeKt.e(SizeKt.g(modifier, 1), 1.0F), dividerColor, 0.0F, 0.0F, composer, 6, 12);
        }
        return UnitValue.INSTANCE;
    }
}
