/*
 * Renders a ShiftInfoEvent as Compose rows: a summary row with name, detail, period text, colour
 * dots and an optional chevron, plus two larger layouts that put a header above that same row.
 * TradeSummaryState reads an event from a StateHolder and hands it to TradeSummary, which forwards
 * to TradeSummaryRow. TradeDetailCard and TradeActionRow build their own header first and then
 * also end in TradeSummaryRow, so all paths share its layout. Each function first folds
 * per-parameter comparison results into a dirty bit mask, then either emits its layout or takes
 * the else branch, and finally stores a call object on the returned RestartScope.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.c$j;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b$a$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class TradeCardKt {

    /**
     * Static LazyValue created when the class is loaded, from an IndexedInitializer given 2.
     */
    public static final LazyValue cachedValue = kotlin.a.a(new IndexedInitializer(2));

    /**
     * Draws one colour dot for a ColorActivityInfo; TradeSummaryRow calls it once per dot, always
     * passing 0 for changed so the activity object is checked here.
     */
    public static final void TradeColorSwatch(final ActivityInfo.ColorActivityInfo colorActivityInfo, androidx.compose.runtime.b composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = composer.q(-633606130);
        // Slot 6 of changed belongs to colorActivityInfo: when the caller left it empty (for
        // example 0), the result of composerImpl.k decides between 4 (differs) and 2 (same), and
        // the caller's other bits are kept.
        if ((changed & 6) == 0) {
            if (composerImpl.k(colorActivityInfo)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty = changed | dirty;
        } else {
            dirty = changed;
        }
        // Bits 3 combine the "same" marker 2 with bit 1; the layout is skipped only when the slot
        // is exactly 2, bit 1 is clear and composerImpl.t() also returns true.
        if ((dirty & 3) != 2 || !composerImpl.t()) {
            // The activity's colour is resolved through Booleans.resolveColor each pass, and that
            // long value is the key for the cached semantics object below.
            long color = Booleans.resolveColor(colorActivityInfo.color, composerImpl);
            androidx.compose.ui.c.a emptyModifier = androidx.compose.ui.c.a.y;
            composerImpl.L(1389839016);
            boolean colorChanged = composerImpl.i(color);
            Object remembered = composerImpl.f();
            // A new ColorSemanticsSetter is built only when the colour check reports a change or
            // the slot still holds the empty marker, so repeated passes with the same colour reuse
            // one instance.
            if (colorChanged || remembered == androidx.compose.runtime.b.a.a) {
                remembered = new ColorSemanticsSetter(color);
                composerImpl.E(remembered);
            }
            Transformer semantics = (Transformer) remembered;
            composerImpl.U(false);
            // The box's modifier chain is built inside out: semantics from the cached setter, then
            // a clip to Shapes.DEFAULT, then SizeKt.m with 8, then the resolved colour.
            BoxKt.a(BackgroundKt.a(SizeKt.m(ClipModifiers.clip(SemanticsModifiers.semantics(emptyModifier, false, semantics), Shapes.DEFAULT), 8), color, androidx.compose.ui.graphics.e.a), composerImpl, 0);
        } else {
            composerImpl.x();
        }
        // The RestartScope gets a TradeColorSwatchCall holding the activity and the caller's
        // original changed value, not the computed dirty mask.
        RestartScope scope = composerImpl.W();
        if (scope != null) {
            scope.block = new TradeColorSwatchCall(changed, 0, colorActivityInfo);
        }
    }

    /**
     * Lays out one event as a padded row: a weighted column holding a name line and a period line
     * with colour dots, followed by a chevron icon whenever onClick is non-null. Bits 2 and 4 of
     * defaults mean startPadding and clickEnabled were omitted and take 16 and true.
     */
    public static final void TradeSummaryRow(final ShiftInfoEvent shiftInfoEvent, androidx.compose.ui.c modifier, float startPadding, boolean clickEnabled, Supplier2<KotlinUnit> onClick, androidx.compose.runtime.b composer, final int changed, final int defaults) {
        Checks.checkParameter(shiftInfoEvent, "$this$Shift");
        ComposerImpl composerImpl = composer.q(252042600);
        int dirty = changed;
        // Each parameter owns a slot in changed: 6, 48, 384, 3072 and 24576 for the five in order.
        // An empty slot is filled with its upper bit when the value differs and its lower bit when
        // it is the same, e.g. 32 or 16 for modifier.
        if ((changed & 6) == 0) {
            if (composerImpl.k(shiftInfoEvent)) {
                dirty |= 4;
            } else {
                dirty |= 2;
            }
        }
        if ((changed & 48) == 0) {
            if (composerImpl.K(modifier)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // An omitted parameter gets both bits of its slot (384 or 3072), so it is never compared,
        // and its value is replaced below.
        if ((defaults & 2) != 0) {
            dirty |= 384;
        } else if ((384 & changed) == 0) {
            dirty |= composerImpl.g(startPadding) ? 256 : 128;
        }
        if ((defaults & 4) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.c(clickEnabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            if (composerImpl.k(onClick)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }
        // 9363 is the five lower "same" bits 2|16|128|1024|8192 plus bit 1; only an exact 9362
        // lets the else branch run, and only if composerImpl.t() is also true. A defaulted slot of
        // 384 contributes its 128 bit, so it counts as "same".
        if ((dirty & 9363) != 9362 || !composerImpl.t()) {
            // Defaults are applied only inside the compose branch; TradeSummary passes defaults 6,
            // so its 0.0F and false become 16 and true here.
            if ((defaults & 2) != 0) {
                startPadding = 16;
            }
            if ((defaults & 4) != 0) {
                clickEnabled = true;
            }
            androidx.compose.ui.c emptyModifier = androidx.compose.ui.c.a.y;
            androidx.compose.ui.c clickModifier;
            // Clicks are attached only when a handler exists and clickEnabled is true;
            // TradeDetailCard and TradeActionRow pass false, so their inner row adds no click
            // modifier and the outer row they build carries it instead.
            if (onClick != null && clickEnabled) {
                clickModifier = ClickableKt.c(emptyModifier, false, null, null, onClick, 7);
            } else {
                clickModifier = emptyModifier;
            }
            // The click modifier comes first and the caller's modifier is chained after it.
            androidx.compose.ui.c combinedModifier = clickModifier.b0(modifier);
            float verticalPadding = 8;
            // Start padding is the startPadding argument (16 by default, 36 or 8 from the card
            // layouts); top and bottom use 8 and the end uses 16.
            androidx.compose.ui.c paddedModifier = PaddingKt.h(combinedModifier, startPadding, verticalPadding, 16, verticalPadding);
            AlignmentKinds.Vertical verticalAlignment = Alignments.Companion.centerVertically;
            // Outer row layout: rowPolicy, rowLocals and the key hash read here are pushed onto
            // the node in the fixed order below. The same sequence is repeated for every nested
            // row and column in this file.
            androidx.compose.foundation.layout.l rowPolicy = androidx.compose.foundation.layout.k.b(androidx.compose.foundation.layout.c.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = composerImpl.P;
            CompositionLocalValues rowLocals = composerImpl.Q();
            androidx.compose.ui.c rowNodeModifier = ComposedModifierKt.c(composerImpl, paddedModifier);
            ComposeUiNode.m.getClass();
            Supplier2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.s();
            // composerImpl.O selects between creating the node from nodeFactory and the other
            // call; the key-hash setter below also runs whenever O is set.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            Function2<ComposeUiNode, LayoutPolicy, KotlinUnit> setMeasurePolicy = ComposeUiNode.Companion.f;
            androidx.compose.runtime.n.b(setMeasurePolicy, composerImpl, rowPolicy);
            Function2<ComposeUiNode, CompositionLocalSource, KotlinUnit> setLocals = ComposeUiNode.Companion.e;
            androidx.compose.runtime.n.b(setLocals, composerImpl, rowLocals);
            Function2<ComposeUiNode, Integer, KotlinUnit> setKeyHash = ComposeUiNode.Companion.g;
            // The key hash is written only when O is set or the slot's current value differs from
            // rowKeyHash, so an unchanged hash writes nothing.
            if (composerImpl.O || !Checks.areEqual(composerImpl.f(), rowKeyHash)) {
                DeviceHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, androidx.compose.ui.c, KotlinUnit> setModifier = ComposeUiNode.Companion.d;
            androidx.compose.runtime.n.b(setModifier, composerImpl, rowNodeModifier);
            // The inner column takes weight 1.0 with fill true, so it takes the width left over
            // after the optional chevron.
            androidx.compose.ui.c weightedModifier = LayoutWeighter.INSTANCE.weight(emptyModifier, 1.0F, true);
            androidx.compose.foundation.layout.f columnPolicy = androidx.compose.foundation.layout.e.a(new androidx.compose.foundation.layout.c.i(4, false, null), Alignments.Companion.start, composerImpl, 6);
            int columnKeyHash = composerImpl.P;
            CompositionLocalValues columnLocals = composerImpl.Q();
            androidx.compose.ui.c columnNodeModifier = ComposedModifierKt.c(composerImpl, weightedModifier);
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            androidx.compose.runtime.n.b(setMeasurePolicy, composerImpl, columnPolicy);
            androidx.compose.runtime.n.b(setLocals, composerImpl, columnLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.f(), columnKeyHash)) {
                DeviceHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composerImpl, columnNodeModifier);
            // First line of the column: a full-width row holding the event name and its detail
            // text.
            androidx.compose.ui.c nameRowModifier = SizeKt.e(emptyModifier, 1.0F);
            androidx.compose.foundation.layout.c.e spacedArrangement = ((androidx.compose.foundation.layout.c.a) null).c_3;
            androidx.compose.foundation.layout.l nameRowPolicy = androidx.compose.foundation.layout.k.b(spacedArrangement, verticalAlignment, composerImpl, 54);
            int nameRowKeyHash = composerImpl.P;
            CompositionLocalValues nameRowLocals = composerImpl.Q();
            androidx.compose.ui.c nameRowNodeModifier = ComposedModifierKt.c(composerImpl, nameRowModifier);
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            androidx.compose.runtime.n.b(setMeasurePolicy, composerImpl, nameRowPolicy);
            androidx.compose.runtime.n.b(setLocals, composerImpl, nameRowLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.f(), nameRowKeyHash)) {
                DeviceHelpers.updateKeyHash(nameRowKeyHash, composerImpl, nameRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composerImpl, nameRowNodeModifier);
            // The description is resolved separately from the visible name so it can serve as the
            // name text's semantics, and it is the only key for the cached ScheduleFunction.
            String nameDescription = Channels.resolve(shiftInfoEvent.nameDescription, composerImpl);
            String name = Channels.resolve(shiftInfoEvent.name, composerImpl);
            composerImpl.L(-770921063);
            boolean nameDescriptionChanged = composerImpl.K(nameDescription);
            Object nameSemantics = composerImpl.f();
            b$a$a emptyMarker = androidx.compose.runtime.b.a.a;
            // As with the swatch, the semantics setter is rebuilt only when nameDescription
            // changes or the slot is still empty; both nameSemantics and periodSemantics compare
            // against the same emptyMarker.
            if (nameDescriptionChanged || nameSemantics == emptyMarker) {
                nameSemantics = new ScheduleFunction(5, nameDescription);
                composerImpl.E(nameSemantics);
            }
            Transformer nameSemanticsSetter = (Transformer) nameSemantics;
            composerImpl.U(false);
            TextKt.b(name, SemanticsModifiers.semantics(emptyModifier, false, nameSemanticsSetter), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
            // The detail text is drawn with font weight i.E and needs no semantics object.
            TextKt.b(Channels.resolve(shiftInfoEvent.detail, composerImpl), null, 0L, 0L, null, androidx.compose.ui.text.font.i.E, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131038);
            composerImpl.U(true);
            // Second line of the column: a full-width row holding the period text and, to its
            // right, a nested row of colour dots.
            androidx.compose.ui.c periodRowModifier = SizeKt.e(emptyModifier, 1.0F);
            androidx.compose.foundation.layout.l periodRowPolicy = androidx.compose.foundation.layout.k.b(spacedArrangement, verticalAlignment, composerImpl, 54);
            int periodRowKeyHash = composerImpl.P;
            CompositionLocalValues periodRowLocals = composerImpl.Q();
            androidx.compose.ui.c periodRowNodeModifier = ComposedModifierKt.c(composerImpl, periodRowModifier);
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            androidx.compose.runtime.n.b(setMeasurePolicy, composerImpl, periodRowPolicy);
            androidx.compose.runtime.n.b(setLocals, composerImpl, periodRowLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.f(), periodRowKeyHash)) {
                DeviceHelpers.updateKeyHash(periodRowKeyHash, composerImpl, periodRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composerImpl, periodRowNodeModifier);
            // Period text uses ColorValues.mutedText, and its accessibility text comes from
            // period.description through a SwitchLambda2 that is cached the same way as the name's
            // setter.
            LabeledText period = shiftInfoEvent.period;
            String periodDescription = Channels.resolve(period.description, composerImpl);
            String periodText = Channels.resolve(period.text, composerImpl);
            final long periodColor = ColorValues.mutedText;
            composerImpl.L(-770900048);
            boolean periodDescriptionChanged = composerImpl.K(periodDescription);
            Object periodSemantics = composerImpl.f();
            if (periodDescriptionChanged || periodSemantics == emptyMarker) {
                periodSemantics = new SwitchLambda2(4, periodDescription);
                composerImpl.E(periodSemantics);
            }
            Transformer periodSemanticsSetter = (Transformer) periodSemantics;
            composerImpl.U(false);
            TextKt.b(periodText, SemanticsModifiers.semantics(emptyModifier, false, periodSemanticsSetter), periodColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 131064);
            // The swatch row is a nested row inside the period row; each TradeColorSwatch call
            // below adds one child to it.
            androidx.compose.foundation.layout.l swatchRowPolicy = androidx.compose.foundation.layout.k.b(new androidx.compose.foundation.layout.c.i(6, false, null), verticalAlignment, composerImpl, 54);
            int swatchRowKeyHash = composerImpl.P;
            CompositionLocalValues swatchRowLocals = composerImpl.Q();
            androidx.compose.ui.c swatchRowNodeModifier = ComposedModifierKt.c(composerImpl, emptyModifier);
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            androidx.compose.runtime.n.b(setMeasurePolicy, composerImpl, swatchRowPolicy);
            androidx.compose.runtime.n.b(setLocals, composerImpl, swatchRowLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.f(), swatchRowKeyHash)) {
                DeviceHelpers.updateKeyHash(swatchRowKeyHash, composerImpl, swatchRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composerImpl, swatchRowNodeModifier);
            // At most six colour dots are drawn; a trailing label marks longer lists.
            composerImpl.L(716040905);
            List<ActivityInfo> activities = shiftInfoEvent.activities;
            // Only ColorActivityInfo entries are kept, in list order; other activity kinds never
            // produce a dot.
            ArrayList<Object> colorActivities = new ArrayList<>();
            for (Object activity : activities) {
                if (activity instanceof ActivityInfo.ColorActivityInfo) {
                    colorActivities.add(activity);
                }
            }
            for (Iterator iterator = ((Iterable) kotlin.collections.d.R0(colorActivities, 6)).iterator(); iterator.hasNext();) {
                ActivityInfo.ColorActivityInfo colorActivity = (ActivityInfo.ColorActivityInfo) iterator.next();
                TradeColorSwatch(colorActivity, composerImpl, 0);
            }
            composerImpl.U(false);
            composerImpl.L(716044151);
            // The ellipsis label depends on the size of the full activities list, not on the
            // filtered colour list.
            if (activities.size() > 6) {
                TextKt.b(StringResources.get(StringResourceHolder.ellipsis, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
            }
            composerImpl.U(false);
            // Three nested layouts close together here: the swatch row, the period row and the
            // weighted column.
            composerImpl.U(true);
            composerImpl.U(true);
            composerImpl.U(true);
            composerImpl.L(-229562911);
            // With a null onClick the chevron is omitted, even when clickEnabled is true.
            if (onClick != null) {
                // The vector icon is built once and cached in a static field.
                VectorIcon chevronIcon = ChevronRightIcon.cached;
                if (chevronIcon == null) {
                    // The chevron outline is six path commands plus Close inside a 24 by 24
                    // viewport, filled with ColorValues.iconFill.
                    VectorIcon.Builder builder = new VectorIcon.Builder("Filled.ChevronRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    EmptyList emptyPathData = VectorDefaults.emptyPathData;
                    SolidBrush fill = new SolidBrush(ColorValues.iconFill);
                    ArrayList pathCommands = new ArrayList<>(32);
                    pathCommands.add(new PathCommand.Move(10.0F, 6.0F));
                    pathCommands.add(new PathCommand.Line(8.59F, 7.41F));
                    pathCommands.add(new PathCommand.Line(13.17F, 12.0F));
                    pathCommands.add(new PathCommand.RelativeLine(-4.58F, 4.59F));
                    pathCommands.add(new PathCommand.Line(10.0F, 18.0F));
                    pathCommands.add(new PathCommand.RelativeLine(6.0F, -6.0F));
                    pathCommands.add(((PathCommand.Close) null).INSTANCE);
                    ((VectorIcon.Builder) null).addPath(builder, pathCommands, fill);
                    chevronIcon = builder.build();
                    ChevronRightIcon.cached = chevronIcon;
                }
                // The icon gets SizeKt.m with 32 and the tag "chevron"; no content description is
                // passed.
                IconKt.a(chevronIcon, null, androidx.compose.ui.platform.h.a(SizeKt.m(emptyModifier, 32), "chevron"), composerImpl, 432, 8);
            }
            composerImpl.U(false);
            composerImpl.U(true);
        } else {
            composerImpl.x();
        }
        // The stored call keeps startPadding and clickEnabled as they stand after the defaults
        // were applied, and it also keeps the original defaults. On a rerun the same bits
        // therefore replace those values again.
        RestartScope scope = composerImpl.W();
        if (scope != null) {
            scope.block = new TradeSummaryRowCall(shiftInfoEvent, modifier, startPadding, clickEnabled, onClick, changed, defaults);
        }
    }

    /**
     * Unwraps a StateHolder: when its value is a ShiftInfoEvent it composes TradeSummary, and when
     * the value is null nothing is drawn.
     */
    public static final void TradeSummaryState(StateHolder state, androidx.compose.ui.c modifier, Supplier2 onClick, androidx.compose.runtime.b composer, int changed) {
        int dirty;
        Checks.checkParameter(state, "<this>");
        ComposerImpl composerImpl = composer.q(59962674);
        // Slots are 6 for state, 48 for modifier and 384 for onClick; state is compared with K and
        // onClick with k.
        if ((changed & 6) == 0) {
            if (composerImpl.K(state)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.k(onClick) ? 256 : 128;
        }
        // 147 is 2|16|128 plus bit 1, so the skip path needs all three slots reporting "same" with
        // bit 1 clear.
        if ((dirty & 147) != 146 || !composerImpl.t()) {
            // The value is read on every pass that does not skip, so any change in the holder's
            // value reaches TradeSummary.
            ShiftInfoEvent shiftInfoEvent = (ShiftInfoEvent) state.getValue();
            if (shiftInfoEvent != null) {
                // The 1008 mask forwards only the modifier and onClick slots, which sit at the
                // same positions in TradeSummary; the state's slot is dropped because TradeSummary
                // compares the event itself.
                TradeSummary(shiftInfoEvent, modifier, onClick, composerImpl, dirty & 1008);
            }
        } else {
            composerImpl.x();
        }
        RestartScope scope = composerImpl.W();
        if (scope != null) {
            scope.block = new TradeSummaryStateCall(state, modifier, onClick, changed);
        }
    }

    /**
     * Thin adapter that sends a non-null event to TradeSummaryRow with that function's defaults; a
     * null event draws nothing.
     */
    public static final void TradeSummary(final ShiftInfoEvent shiftInfoEvent, final androidx.compose.ui.c modifier, final Supplier2 onClick, androidx.compose.runtime.b composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = composer.q(-1251702765);
        if ((changed & 6) == 0) {
            if (composerImpl.k(shiftInfoEvent)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.k(onClick) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composerImpl.t()) {
            if (shiftInfoEvent != null) {
                // Flag remap: dirty & 126 keeps the event and modifier slots in place, and
                // onClick's 384 slot is moved into the row's 24576 slot by shifting 6, e.g. 256
                // becomes 16384. The defaults value 6 turns on both defaults, so startPadding
                // becomes 16 and clickEnabled becomes true.
                TradeSummaryRow(shiftInfoEvent, modifier, 0.0F, false, onClick, composerImpl, ((dirty << 6) & 57344) | (dirty & 126), 6);
            }
        } else {
            composerImpl.x();
        }
        RestartScope scope = composerImpl.W();
        if (scope != null) {
            scope.block = new TradeSummaryCall(shiftInfoEvent, modifier, onClick, changed);
        }
    }

    /**
     * Card with an optional click on its outer row. It draws a header first: the supplied
     * composable lambda, a spacer and an optional trade description. Below the header it places
     * TradeSummaryRow with start padding 36 and no click of its own.
     */
    public static final void TradeDetailCard(final ShiftInfoEvent shiftInfoEvent, final ComposableLambdaImpl composableLambdaImpl, androidx.compose.ui.c modifier, Supplier2 onClick, androidx.compose.runtime.b composer, final int changed) {
        int dirty;
        Checks.checkParameter(shiftInfoEvent, "<this>");
        ComposerImpl composerImpl = composer.q(-2142208043);
        if ((changed & 6) == 0) {
            if (composerImpl.k(shiftInfoEvent)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Here slots run lambda 48, modifier 384 and onClick 3072, so the modifier and onClick
        // bits sit one slot higher than in TradeSummaryRow.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.k(composableLambdaImpl) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.k(onClick) ? 2048 : 1024;
        }
        // 1171 is 2|16|128|1024 plus bit 1, covering all four parameters.
        if ((dirty & 1171) != 1170 || !composerImpl.t()) {
            androidx.compose.ui.c.a emptyModifier = androidx.compose.ui.c.a.y;
            // Clicks are attached to the outermost row, so the header and the summary row below it
            // both lie inside the clickable area.
            androidx.compose.ui.c clickModifier = onClick != null ? ClickableKt.c(emptyModifier, false, null, null, onClick, 7) : emptyModifier;
            AlignmentKinds.Vertical verticalAlignment = Alignments.Companion.centerVertically;
            c$j rowArrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.l rowPolicy = androidx.compose.foundation.layout.k.b(rowArrangement, verticalAlignment, composerImpl, 48);
            int rowKeyHash = composerImpl.P;
            CompositionLocalValues rowLocals = composerImpl.Q();
            androidx.compose.ui.c rowNodeModifier = ComposedModifierKt.c(composerImpl, clickModifier);
            ComposeUiNode.m.getClass();
            Supplier2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            Function2<ComposeUiNode, LayoutPolicy, KotlinUnit> setMeasurePolicy = ComposeUiNode.Companion.f;
            androidx.compose.runtime.n.b(setMeasurePolicy, composerImpl, rowPolicy);
            Function2<ComposeUiNode, CompositionLocalSource, KotlinUnit> setLocals = ComposeUiNode.Companion.e;
            androidx.compose.runtime.n.b(setLocals, composerImpl, rowLocals);
            Function2<ComposeUiNode, Integer, KotlinUnit> setKeyHash = ComposeUiNode.Companion.g;
            if (composerImpl.O || !Checks.areEqual(composerImpl.f(), rowKeyHash)) {
                DeviceHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, androidx.compose.ui.c, KotlinUnit> setModifier = ComposeUiNode.Companion.d;
            androidx.compose.runtime.n.b(setModifier, composerImpl, rowNodeModifier);
            // The column stacks the header row over the summary row; no modifier is passed to it.
            androidx.compose.foundation.layout.f columnPolicy = androidx.compose.foundation.layout.e.a(androidx.compose.foundation.layout.c.c_3, Alignments.Companion.start, composerImpl, 0);
            int columnKeyHash = composerImpl.P;
            CompositionLocalValues columnLocals = composerImpl.Q();
            androidx.compose.ui.c columnNodeModifier = ComposedModifierKt.c(composerImpl, emptyModifier);
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            androidx.compose.runtime.n.b(setMeasurePolicy, composerImpl, columnPolicy);
            androidx.compose.runtime.n.b(setLocals, composerImpl, columnLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.f(), columnKeyHash)) {
                DeviceHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composerImpl, columnNodeModifier);
            float headerPadding = 8;
            // The header row gets padding of 8 from PaddingKt.i; the caller's modifier is not used
            // here and is given to the summary row instead.
            androidx.compose.ui.c headerModifier = PaddingKt.i(emptyModifier, headerPadding, headerPadding, 0.0F, 0.0F, 12);
            androidx.compose.foundation.layout.l headerPolicy = androidx.compose.foundation.layout.k.b(rowArrangement, verticalAlignment, composerImpl, 48);
            int headerKeyHash = composerImpl.P;
            CompositionLocalValues headerLocals = composerImpl.Q();
            androidx.compose.ui.c headerNodeModifier = ComposedModifierKt.c(composerImpl, headerModifier);
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            androidx.compose.runtime.n.b(setMeasurePolicy, composerImpl, headerPolicy);
            androidx.compose.runtime.n.b(setLocals, composerImpl, headerLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.f(), headerKeyHash)) {
                DeviceHelpers.updateKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composerImpl, headerNodeModifier);
            // Shifting by 3 moves every slot down one position, so the lambda's 48 slot lands in 6
            // and the modifier's 384 slot lands in 48.
            int shiftedDirty = dirty >> 3;
            // The lambda receives only its own comparison bits, e.g. 32 (differs) becomes 4.
            composableLambdaImpl.t(composerImpl, shiftedDirty & 14);
            Spacers.spacer(composerImpl, SizeKt.m(emptyModifier, 4));
            String noDescription = null;
            // The description appears only when tradeInfo and its description are both non-null;
            // otherwise description stays null and no text or tag is emitted.
            TradeInfo tradeInfo = shiftInfoEvent.tradeInfo;
            UiText descriptionText;
            if (tradeInfo != null) {
                descriptionText = tradeInfo.description;
            } else {
                descriptionText = null;
            }
            composerImpl.L(-1377105848);
            String description = descriptionText != null ? Channels.resolve(descriptionText, composerImpl) : noDescription;
            composerImpl.U(false);
            composerImpl.L(-1377105210);
            if (description != null) {
                androidx.compose.ui.text.font.i fontWeight = androidx.compose.ui.text.font.i.E;
                TextKt.b(description, androidx.compose.ui.platform.h.a(emptyModifier, "tradeDescription"), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196656, 0, 131036);
                KotlinUnit unit = KotlinUnit.INSTANCE;
            }
            composerImpl.U(false);
            composerImpl.U(true);
            // Flags for the row: event bits pass as dirty & 14, modifier via shiftedDirty & 112
            // (e.g. 256 to 32), and onClick via dirty << 3 (2048 to 16384). 3456 is 384|3072,
            // which marks both explicit values as static.
            TradeSummaryRow(shiftInfoEvent, modifier, 36, false, onClick, composerImpl, shiftedDirty & 112 | (dirty & 14 | 3456) | 57344 & dirty << 3, 0);
            composerImpl.U(true);
            composerImpl.U(true);
        } else {
            composerImpl.x();
        }
        RestartScope scope = composerImpl.W();
        if (scope != null) {
            // The restart call holds the original four arguments and changed, so a rerun rebuilds
            // the header from the same lambda.
            scope.block = new ComposableCall(shiftInfoEvent, composableLambdaImpl, modifier, onClick, changed);
        }
    }

    /**
     * Header row showing a "from" label, a forward arrow and a "to" label, each falling back to
     * StringResourceHolder.fallbackLabel when missing. Below it sits TradeSummaryRow with start
     * padding 8 and no click of its own. The outer row is clickable when onClick is non-null.
     */
    public static final void TradeActionRow(final ShiftInfoEvent shiftInfoEvent, final androidx.compose.ui.c modifier, final Supplier2 onClick, androidx.compose.runtime.b composer, final int changed) {
        Checks.checkParameter(shiftInfoEvent, "<this>");
        ComposerImpl composerImpl = composer.q(535502876);
        int dirty = changed;
        if ((changed & 6) == 0) {
            if (composerImpl.k(shiftInfoEvent)) {
                dirty |= 4;
            } else {
                dirty |= 2;
            }
        }
        if ((changed & 48) == 0) {
            if (composerImpl.K(modifier)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 384) == 0) {
            if (composerImpl.k(onClick)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // Same three-slot layout and 147 mask as TradeSummary, with slots 6, 48 and 384.
        if ((dirty & 147) != 146 || !composerImpl.t()) {
            androidx.compose.ui.c rowModifier = androidx.compose.ui.c.a.y;
            androidx.compose.ui.c emptyModifier;
            // emptyModifier always keeps the plain modifier from before the click is added, so
            // only the outer row is clickable and the inner layouts get no click modifier.
            if (onClick != null) {
                emptyModifier = rowModifier;
                rowModifier = ClickableKt.c(rowModifier, false, null, null, onClick, 7);
            } else {
                emptyModifier = rowModifier;
            }
            AlignmentKinds.Vertical verticalAlignment = Alignments.Companion.centerVertically;
            c$j rowArrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.l rowPolicy = androidx.compose.foundation.layout.k.b(rowArrangement, verticalAlignment, composerImpl, 48);
            int rowKeyHash = composerImpl.P;
            CompositionLocalValues rowLocals = composerImpl.Q();
            androidx.compose.ui.c rowNodeModifier = ComposedModifierKt.c(composerImpl, rowModifier);
            ComposeUiNode.m.getClass();
            Supplier2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            Function2<ComposeUiNode, LayoutPolicy, KotlinUnit> setMeasurePolicy = ComposeUiNode.Companion.f;
            androidx.compose.runtime.n.b(setMeasurePolicy, composerImpl, rowPolicy);
            Function2<ComposeUiNode, CompositionLocalSource, KotlinUnit> setLocals = ComposeUiNode.Companion.e;
            androidx.compose.runtime.n.b(setLocals, composerImpl, rowLocals);
            Function2<ComposeUiNode, Integer, KotlinUnit> setKeyHash = ComposeUiNode.Companion.g;
            if (composerImpl.O || !Checks.areEqual(composerImpl.f(), rowKeyHash)) {
                DeviceHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, androidx.compose.ui.c, KotlinUnit> setModifier = ComposeUiNode.Companion.d;
            androidx.compose.runtime.n.b(setModifier, composerImpl, rowNodeModifier);
            androidx.compose.foundation.layout.f columnPolicy = androidx.compose.foundation.layout.e.a(androidx.compose.foundation.layout.c.c_3, Alignments.Companion.start, composerImpl, 0);
            int columnKeyHash = composerImpl.P;
            CompositionLocalValues columnLocals = composerImpl.Q();
            androidx.compose.ui.c columnNodeModifier = ComposedModifierKt.c(composerImpl, emptyModifier);
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            androidx.compose.runtime.n.b(setMeasurePolicy, composerImpl, columnPolicy);
            androidx.compose.runtime.n.b(setLocals, composerImpl, columnLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.f(), columnKeyHash)) {
                DeviceHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composerImpl, columnNodeModifier);
            // The label row aligns its children to the top rather than centring them, and its
            // first child is a spacer of 16.
            androidx.compose.foundation.layout.l labelRowPolicy = androidx.compose.foundation.layout.k.b(rowArrangement, Alignments.Companion.top, composerImpl, 6);
            int labelRowKeyHash = composerImpl.P;
            CompositionLocalValues labelRowLocals = composerImpl.Q();
            androidx.compose.ui.c labelRowNodeModifier = ComposedModifierKt.c(composerImpl, emptyModifier);
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.C();
            }
            androidx.compose.runtime.n.b(setMeasurePolicy, composerImpl, labelRowPolicy);
            androidx.compose.runtime.n.b(setLocals, composerImpl, labelRowLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.f(), labelRowKeyHash)) {
                DeviceHelpers.updateKeyHash(labelRowKeyHash, composerImpl, labelRowKeyHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composerImpl, labelRowNodeModifier);
            Spacers.spacer(composerImpl, SizeKt.m(emptyModifier, 16));
            // tradeInfo is read once here and reused for the "to" label below; when it is null
            // both labels fall back.
            TradeInfo tradeInfo = shiftInfoEvent.tradeInfo;
            UiText fromText;
            if (tradeInfo != null) {
                fromText = tradeInfo.fromLabel;
            } else {
                fromText = null;
            }
            composerImpl.L(-1052135664);
            String resolvedFrom;
            if (fromText == null) {
                resolvedFrom = null;
            } else {
                resolvedFrom = Channels.resolve(fromText, composerImpl);
            }
            composerImpl.U(false);
            composerImpl.L(-1052136755);
            StringResourceId fallbackLabel = StringResourceHolder.fallbackLabel;
            // The fallback is used when tradeInfo is null and also when fromLabel is null, e.g. a
            // TradeInfo without a from label still shows the fallback text.
            String fromLabel = resolvedFrom == null ? StringResources.get(fallbackLabel, composerImpl) : resolvedFrom;
            composerImpl.U(false);
            androidx.compose.ui.text.font.i fontWeight = androidx.compose.ui.text.font.i.E;
            float minLabelWidth = 10;
            float maxLabelWidth = 125;
            // Both labels use SizeKt.r with 10 and 125 and the same font weight and flag values,
            // so they share one size rule.
            TextKt.b(fromLabel, SizeKt.r(emptyModifier, minLabelWidth, maxLabelWidth), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composerImpl, 196656, 3120, 120796);
            float arrowGap = 2;
            Spacers.spacer(composerImpl, SizeKt.m(emptyModifier, arrowGap));
            // The vector icon is built once and cached in a static field.
            VectorIcon arrowIcon = ArrowForwardIcon.cached;
            if (arrowIcon == null) {
                // The arrow path starts at 12,4 and mixes absolute and relative commands before
                // Close, in a 24 by 24 viewport; unlike the chevron, its builder is given true for
                // the boolean argument.
                VectorIcon.Builder builder = new VectorIcon.Builder("AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                EmptyList emptyPathData = VectorDefaults.emptyPathData;
                SolidBrush fill = new SolidBrush(ColorValues.iconFill);
                ArrayList pathCommands = new ArrayList<>(32);
                pathCommands.add(new PathCommand.Move(12.0F, 4.0F));
                pathCommands.add(new PathCommand.RelativeLine(-1.41F, 1.41F));
                pathCommands.add(new PathCommand.Line(16.17F, 11.0F));
                pathCommands.add(new PathCommand.Horizontal(4.0F));
                pathCommands.add(new PathCommand.RelativeVertical(2.0F));
                pathCommands.add(new PathCommand.RelativeHorizontal(12.17F));
                pathCommands.add(new PathCommand.RelativeLine(-5.58F, 5.59F));
                pathCommands.add(new PathCommand.Line(12.0F, 20.0F));
                pathCommands.add(new PathCommand.RelativeLine(8.0F, -8.0F));
                pathCommands.add(((PathCommand.Close) null).INSTANCE);
                ((VectorIcon.Builder) null).addPath(builder, pathCommands, fill);
                arrowIcon = builder.build();
                ArrowForwardIcon.cached = arrowIcon;
            }
            // The arrow gets no modifier or content description; a spacer of 2 sits on each side
            // of it.
            IconKt.a(arrowIcon, null, null, composerImpl, 48, 12);
            Spacers.spacer(composerImpl, SizeKt.m(emptyModifier, arrowGap));
            // The "to" label is a FormattedText, while the "from" label is a UiText; both are
            // resolved through Channels.resolve.
            FormattedText toText;
            if (tradeInfo != null) {
                toText = tradeInfo.toLabel;
            } else {
                toText = null;
            }
            composerImpl.L(-1052118064);
            String resolvedTo;
            if (toText == null) {
                resolvedTo = null;
            } else {
                resolvedTo = Channels.resolve(toText, composerImpl);
            }
            composerImpl.U(false);
            composerImpl.L(-1052119124);
            String toLabel = resolvedTo == null ? StringResources.get(fallbackLabel, composerImpl) : resolvedTo;
            composerImpl.U(false);
            TextKt.b(toLabel, SizeKt.r(emptyModifier, minLabelWidth, maxLabelWidth), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composerImpl, 196656, 3120, 120796);
            float endGap = 8;
            Spacers.spacer(composerImpl, SizeKt.m(emptyModifier, endGap));
            composerImpl.U(true);
            // Flags for the row: event and modifier slots pass unchanged, and onClick's 384 slot
            // is moved to 24576 by shifting 6 (256 becomes 16384). 3456 marks the explicit
            // startPadding 8 and clickEnabled false as static.
            TradeSummaryRow(shiftInfoEvent, modifier, endGap, false, onClick, composerImpl, dirty & 14 | 3456 | dirty & 112 | 57344 & dirty << 6, 0);
            composerImpl.U(true);
            composerImpl.U(true);
        } else {
            composerImpl.x();
        }
        RestartScope scope = composerImpl.W();
        if (scope != null) {
            // The restart call is a ComposeContentFunction holding the event, modifier, onClick
            // and the caller's changed flags.
            scope.block = new ComposeContentFunction(shiftInfoEvent, modifier, onClick, changed);
        }
    }
}
