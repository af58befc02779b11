/*
 * Emits the body of a create screen as a function of padding values, a composer and change flags,
 * and always returns UnitValue.INSTANCE. Displayed texts and the duration selection come from
 * uiState. Section titles, the clock icon, slider colors and the go-back, save and duration-change
 * actions come from presenter, and the start-time row's click wraps timePicker in a DialogAction.
 * Nodes are emitted in a fixed order: a screen column holding a header row, a divider, the
 * start-time title and row, a duration column, a weighted spacer and a button row.
 */
package unnamed;

import android.app.TimePickerDialog;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.c$j;
import androidx.compose.foundation.layout.c$k;
import androidx.compose.material.DividerKt;
import androidx.compose.material.SliderKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.b$a$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.e$a;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter;

public final class TorCreateContent implements ThreeArgFunction {
    /**
     * Source of the section titles, the clock icon, the slider colors and the go-back, save and
     * duration-change actions. It is also the change key for every handler built from it.
     */
    public final TorCreatePresenter presenter;
    /**
     * Wrapped in a DialogAction as the start-time row's click handler and passed to composer.k as
     * that handler's change key.
     */
    public final TimePickerDialog timePicker;
    /**
     * Supplies every text in the header and the start-time row, plus the duration selection that
     * seeds and bounds the slider.
     */
    public final DurationUiState uiState;

    public TorCreateContent(TorCreatePresenter presenter, TimePickerDialog timePicker, DurationUiState uiState) {
        this.presenter = presenter;
        this.timePicker = timePicker;
        this.uiState = uiState;
    }

    /**
     * The three arguments arrive untyped and are cast, so paddingArg must be a PaddingSpec and
     * changedArg a Number, or a ClassCastException is thrown. paddingValues is then checked for
     * null by NullChecks.checkParameter before the method either takes the skip branch or emits
     * the whole tree.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingSpec paddingValues = (PaddingSpec) paddingArg;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        int changed = ((Number) changedArg).intValue();
        NullChecks.checkParameter(paddingValues, "paddingValues");
        // The change flags decide whether emission is skipped. If changed has both bits of mask 6
        // clear, 4 or 2 is ORed in depending on composer.K(paddingValues). The skip path needs
        // that result masked with 0x13 to equal 18 and composer.t() to be true. Example: changed
        // 16 with K false gives 18, and 18 & 0x13 is 18, so x() runs. With K true it gives 20, and
        // 20 & 0x13 is 16, so content is emitted. Changed 0 gives 2 or 4 and always emits.
        if ((((changed & 6) == 0 ? changed | (composer.K(paddingValues) ? 4 : 2) : changed) & 0x13) == 18 && composer.t()) {
            composer.x();
        } else {
            androidx.compose.ui.c.a modifier = androidx.compose.ui.c.a.y;
            androidx.compose.ui.c screenModifier = PaddingKt.d(SizeKt.e(modifier, 1.0F), paddingValues);
            c$k topArrangement = androidx.compose.foundation.layout.c.c_3;
            AlignmentKinds.Horizontal startAlignment = Alignments.Companion.start;
            // Every node is set up in the same order. First its policy, the composer.F() hash, the
            // composer.B() locals and the materialized modifier are read. Then, after the applier
            // check and the n() branch, setPolicy, setLocals, the key hash (only when n() is true
            // or the stored value differs) and setModifier are applied. The header row, date
            // column, previous column, start-time row, duration column, duration row and button
            // row repeat this order.
            androidx.compose.foundation.layout.f screenPolicy = androidx.compose.foundation.layout.e.a(topArrangement, startAlignment, composer, 0);
            int screenHash = composer.F();
            PersistentLocalMap screenLocals = composer.B();
            androidx.compose.ui.c screenMaterialized = ComposedModifierKt.c(composer, screenModifier);
            NoArgFunction<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // composer.u() must be non-null. Otherwise ComposerErrors.invalidApplier is called,
            // and throw null raises a NullPointerException should it return, so setup never
            // continues past this point.
            if (composer.u() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeFactory);
            } else {
                composer.C();
            }
            TwoArgFunction<ComposeUiNode, LayoutPolicy, UnitValue> setPolicy = ComposeUiNode.Companion.f;
            androidx.compose.runtime.n.b(setPolicy, composer, screenPolicy);
            TwoArgFunction<ComposeUiNode, LocalValueMap, UnitValue> setLocals = ComposeUiNode.Companion.e;
            androidx.compose.runtime.n.b(setLocals, composer, screenLocals);
            TwoArgFunction<ComposeUiNode, Integer, UnitValue> setKeyHash = ComposeUiNode.Companion.g;
            if (composer.n() || !NullChecks.areEqual(composer.f(), screenHash)) {
                NodeUpdates.applyCompositeKeyHash(screenHash, composer, screenHash, setKeyHash);
            }
            TwoArgFunction<ComposeUiNode, androidx.compose.ui.c, UnitValue> setModifier = ComposeUiNode.Companion.d;
            androidx.compose.runtime.n.b(setModifier, composer, screenMaterialized);
            androidx.compose.ui.c fullWidth = SizeKt.e(modifier, 1.0F);
            // The values 16 and 8 are shared by the header row, the divider, the start-time title
            // and the duration row, and 16 also reaches the start-time row and the slider, so
            // changing them shifts all of these at once.
            float horizontalPadding = 16;
            float verticalPadding = 8;
            androidx.compose.ui.c headerRowModifier = PaddingKt.f(fullWidth, horizontalPadding, verticalPadding);
            c$j startArrangement = androidx.compose.foundation.layout.c.a;
            AlignmentKinds.Vertical topAlignment = Alignments.Companion.top;
            androidx.compose.foundation.layout.l headerRowPolicy = androidx.compose.foundation.layout.k.b(startArrangement, topAlignment, composer, 0);
            int headerRowHash = composer.F();
            PersistentLocalMap headerRowLocals = composer.B();
            androidx.compose.ui.c headerRowMaterialized = ComposedModifierKt.c(composer, headerRowModifier);
            if (composer.u() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeFactory);
            } else {
                composer.C();
            }
            androidx.compose.runtime.n.b(setPolicy, composer, headerRowPolicy);
            androidx.compose.runtime.n.b(setLocals, composer, headerRowLocals);
            if (composer.n() || !NullChecks.areEqual(composer.f(), headerRowHash)) {
                NodeUpdates.applyCompositeKeyHash(headerRowHash, composer, headerRowHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composer, headerRowMaterialized);
            // rowScope supplies the weights for the spacers in the header, start-time and button
            // rows and in the duration row, and for the two buttons.
            RowScopeObject rowScope = RowScopeObject.INSTANCE;
            androidx.compose.foundation.layout.f dateColumnPolicy = androidx.compose.foundation.layout.e.a(topArrangement, startAlignment, composer, 0);
            int dateColumnHash = composer.F();
            PersistentLocalMap dateColumnLocals = composer.B();
            androidx.compose.ui.c dateColumnMaterialized = ComposedModifierKt.c(composer, modifier);
            if (composer.u() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeFactory);
            } else {
                composer.C();
            }
            androidx.compose.runtime.n.b(setPolicy, composer, dateColumnPolicy);
            androidx.compose.runtime.n.b(setLocals, composer, dateColumnLocals);
            if (composer.n() || !NullChecks.areEqual(composer.f(), dateColumnHash)) {
                NodeUpdates.applyCompositeKeyHash(dateColumnHash, composer, dateColumnHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composer, dateColumnMaterialized);
            // The header texts are read from uiState and turned into strings by
            // StringResources.resolve each time the content is emitted.
            DurationUiState state = uiState;
            String dateText = StringResources.resolve(state.dateText, composer);
            // boldWeight is reused for the date text, the start-time title and the duration title.
            androidx.compose.ui.text.font.i boldWeight = androidx.compose.ui.text.font.i.E;
            TextKt.b(dateText, androidx.compose.ui.platform.h.a(modifier, "dateText"), 0L, 0L, null, boldWeight, null, 0L, null, new TextAlignment(5),
                    0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130524);
            String paidTimeText = StringResources.resolve(state.paidTimeText, composer);
            // secondaryText supplies the color for the paid-time text and for both previous
            // start-time and previous duration texts.
            ColorToken secondaryText = ColorTokens.secondaryText;
            long paidTimeColor = ColorResolver.resolve(secondaryText, composer);
            TextKt.b(paidTimeText, androidx.compose.ui.platform.h.a(modifier, "paidTimeText"), paidTimeColor, 0L, null, null, null, 0L, null,
                    new TextAlignment(5), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552);
            composer.J();
            // A weight-1 spacer separates the date column from the previous column within the
            // header row.
            Spacers.spacer(composer, rowScope.weight(modifier, 1.0F, true));
            androidx.compose.foundation.layout.f previousColumnPolicy = androidx.compose.foundation.layout.e.a(topArrangement, startAlignment, composer, 0);
            int previousColumnHash = composer.F();
            PersistentLocalMap previousColumnLocals = composer.B();
            androidx.compose.ui.c previousColumnMaterialized = ComposedModifierKt.c(composer, modifier);
            if (composer.u() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeFactory);
            } else {
                composer.C();
            }
            androidx.compose.runtime.n.b(setPolicy, composer, previousColumnPolicy);
            androidx.compose.runtime.n.b(setLocals, composer, previousColumnLocals);
            if (composer.n() || !NullChecks.areEqual(composer.f(), previousColumnHash)) {
                NodeUpdates.applyCompositeKeyHash(previousColumnHash, composer, previousColumnHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composer, previousColumnMaterialized);
            String previousStartTimeText = StringResources.resolve(state.previousStartTimeText, composer);
            long previousStartTimeColor = ColorResolver.resolve(secondaryText, composer);
            TextKt.b(previousStartTimeText, androidx.compose.ui.platform.h.a(modifier, "previousStartTimeText"), previousStartTimeColor, 0L, null, null, null, 0L,
                    null, new TextAlignment(6), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552);
            String previousDurationText = StringResources.resolve(state.previousDurationText, composer);
            long previousDurationColor = ColorResolver.resolve(secondaryText, composer);
            TextKt.b(previousDurationText, androidx.compose.ui.platform.h.a(modifier, "previousDurationText"), previousDurationColor, 0L, null, null, null, 0L,
                    null, new TextAlignment(6), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552);
            composer.J();
            composer.J();
            // The divider takes the same 16 and 8 values as the header row above it.
            DividerKt.a(PaddingKt.f(modifier, horizontalPadding, verticalPadding), 0L, 0.0F, 0.0F, composer, 6, 14);
            TorCreatePresenter presenter = this.presenter;
            // The start-time title comes from presenter rather than uiState, and it is bold like
            // the date.
            TextKt.b(StringResources.resolve(presenter.startTimeTitle, composer), PaddingKt.f(modifier, horizontalPadding, verticalPadding), 0L, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196656, 0, 131036);
            androidx.compose.ui.c startTimeRowTag = androidx.compose.ui.platform.h.a(modifier, "startTimeRow");
            // The click handler is rebuilt only when composer.k reports a changed timePicker or
            // the value read back from composer.f() is the empty sentinel, and the new
            // DialogAction is handed to composer.E. The same key-or-sentinel check guards the
            // semantics block, the duration handler and both button actions further down.
            composer.L(-1922403188);
            TimePickerDialog timePicker = this.timePicker;
            boolean timePickerChanged = composer.k(timePicker);
            Object startTimeClick = composer.f();
            b$a$a empty = androidx.compose.runtime.b.a.a;
            if (timePickerChanged || startTimeClick == empty) {
                startTimeClick = new DialogAction(1, timePicker);
                composer.E(startTimeClick);
            }
            NoArgFunction onStartTimeClick = (NoArgFunction) startTimeClick;
            composer.D();
            // startTimeRowModifier is layered from the row tag, the onStartTimeClick handler, a
            // fieldBackground fill with the rectangle shape, a width-1 outlineColor border shaped
            // by CornerShapes.roundedDp(4), and the 4 and 8 values.
            androidx.compose.ui.c clickableRow = PaddingKt.g(ClickableKt.c(startTimeRowTag, false, null, null, onStartTimeClick, 7), horizontalPadding, 0.0F, 2);
            ColorToken fieldBackground = ColorTokens.fieldBackground;
            long fieldBackgroundColor = ColorResolver.resolve(fieldBackground, composer);
            e$a rectangle = androidx.compose.ui.graphics.e.a;
            androidx.compose.ui.c filledRow = BackgroundKt.a(clickableRow, fieldBackgroundColor, rectangle);
            float borderWidth = 1;
            // outlineColor also fills the clock icon's circular background, so the border and the
            // icon share one color.
            long outlineColor = ColorConstants.outline;
            float smallPadding = 4;
            CornerShape fieldShape = CornerShapes.roundedDp(smallPadding);
            SolidBrush outlineBrush = new SolidBrush(outlineColor);
            androidx.compose.ui.c startTimeRowModifier = PaddingKt.f(filledRow.b0(new BorderModifierNodeElement(borderWidth, outlineBrush, fieldShape)), smallPadding, verticalPadding);
            androidx.compose.foundation.layout.l startTimeRowPolicy = androidx.compose.foundation.layout.k.b(startArrangement, topAlignment, composer, 0);
            int startTimeRowHash = composer.F();
            PersistentLocalMap startTimeRowLocals = composer.B();
            androidx.compose.ui.c startTimeRowMaterialized = ComposedModifierKt.c(composer, startTimeRowModifier);
            if (composer.u() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeFactory);
            } else {
                composer.C();
            }
            androidx.compose.runtime.n.b(setPolicy, composer, startTimeRowPolicy);
            androidx.compose.runtime.n.b(setLocals, composer, startTimeRowLocals);
            if (composer.n() || !NullChecks.areEqual(composer.f(), startTimeRowHash)) {
                NodeUpdates.applyCompositeKeyHash(startTimeRowHash, composer, startTimeRowHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composer, startTimeRowMaterialized);
            // The start-time row shows uiState's start time, then a weight-1 spacer, then the
            // clock icon last.
            TextKt.b(StringResources.resolve(state.startTimeText, composer), PaddingKt.i(modifier, verticalPadding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            Spacers.spacer(composer, rowScope.weight(modifier, 1.0F, true));
            // The clock icon's painter comes from presenter.clockIcon and its description from
            // StringIds.clockIconDescription. A VerticalAlignElement is used for its vertical
            // alignment, and it sits on an outlineColor circle.
            Painter clockPainter = UiResources.painter(presenter.clockIcon, composer);
            AlignmentKinds.Vertical centerVertically = Alignments.Companion.centerVertically;
            androidx.compose.ui.c iconModifier = BackgroundKt.a(PaddingKt.i(new VerticalAlignElement(), 0.0F, 0.0F, smallPadding, 0.0F, 11),
                    outlineColor, CornerShapes.circle);
            ImageKt.a(clockPainter, StringLookup.get(StringIds.clockIconDescription, composer), iconModifier, null, null, 0.0F, null, composer, 0, 120);
            composer.J();
            DurationSelection duration = state.duration;
            composer.L(-1922363774);
            // The slider value is created only when the read-back value is the empty sentinel,
            // seeded from duration.initialValue() with the structural policy. Unlike the handlers
            // it has no change key, so a later duration does not reset it. sliderValue feeds both
            // the slider position and DurationChangeHandler.
            Object sliderState = composer.f();
            if (sliderState == empty) {
                sliderState = androidx.compose.runtime.m.e(duration.initialValue(), StatePolicies.structural);
                composer.E(sliderState);
            }
            ValueState sliderValue = (ValueState) sliderState;
            composer.D();
            androidx.compose.foundation.layout.f durationColumnPolicy = androidx.compose.foundation.layout.e.a(topArrangement, startAlignment, composer, 0);
            int durationColumnHash = composer.F();
            PersistentLocalMap durationColumnLocals = composer.B();
            androidx.compose.ui.c durationColumnMaterialized = ComposedModifierKt.c(composer, modifier);
            if (composer.u() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeFactory);
            } else {
                composer.C();
            }
            androidx.compose.runtime.n.b(setPolicy, composer, durationColumnPolicy);
            androidx.compose.runtime.n.b(setLocals, composer, durationColumnLocals);
            if (composer.n() || !NullChecks.areEqual(composer.f(), durationColumnHash)) {
                NodeUpdates.applyCompositeKeyHash(durationColumnHash, composer, durationColumnHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composer, durationColumnMaterialized);
            androidx.compose.ui.c durationRowModifier = PaddingKt.f(modifier, horizontalPadding, verticalPadding);
            // Unlike the other rows, the duration row aligns its children with centerVertically.
            androidx.compose.foundation.layout.l durationRowPolicy = androidx.compose.foundation.layout.k.b(startArrangement, centerVertically, composer, 48);
            int durationRowHash = composer.F();
            PersistentLocalMap durationRowLocals = composer.B();
            androidx.compose.ui.c durationRowMaterialized = ComposedModifierKt.c(composer, durationRowModifier);
            if (composer.u() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeFactory);
            } else {
                composer.C();
            }
            androidx.compose.runtime.n.b(setPolicy, composer, durationRowPolicy);
            androidx.compose.runtime.n.b(setLocals, composer, durationRowLocals);
            if (composer.n() || !NullChecks.areEqual(composer.f(), durationRowHash)) {
                NodeUpdates.applyCompositeKeyHash(durationRowHash, composer, durationRowHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composer, durationRowMaterialized);
            TextKt.b(StringResources.resolve(presenter.durationTitle, composer), null, 0L, 0L, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    196608, 0, 131038);
            Spacers.spacer(composer, rowScope.weight(modifier, 1.0F, true));
            DurationLabel label = duration.label;
            String labelDescription = StringResources.resolve(label.description, composer);
            String labelText = StringResources.resolve(label.text, composer);
            composer.L(-1975774684);
            // The DescriptionSemantics block is rebuilt when labelDescription changes, so the
            // description applied through SemanticsModifiers.semantics can differ from the visible
            // labelText.
            boolean descriptionChanged = composer.K(labelDescription);
            Object semanticsBlock = composer.f();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new DescriptionSemantics(labelDescription, 0);
                composer.E(semanticsBlock);
            }
            OneArgFunction applyDescription = (OneArgFunction) semanticsBlock;
            composer.D();
            TextKt.b(labelText, androidx.compose.ui.platform.h.a(SemanticsModifiers.semantics(modifier, false, applyDescription), "duration-label"), 0L, 0L, null, null,
                    null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556);
            composer.J();
            // The slider position is the current value of sliderValue, and its range copies the
            // start and end of duration.range into a new FloatRange.
            float sliderPosition = ((Number) sliderValue.getValue()).floatValue();
            FloatRange range = duration.range;
            FloatRange sliderRange = new FloatRange(range.start, range.end);
            // The thumb, active track and inactive track colors all come from presenter.
            SliderColorSet sliderColors = UiResources.sliderColors(ColorResolver.resolve(presenter.sliderThumbColor, composer),
                    ColorResolver.resolve(presenter.sliderActiveTrackColor, composer),
                    ColorResolver.resolve(presenter.sliderInactiveTrackColor, composer), composer, 1010);
            androidx.compose.ui.c sliderModifier = PaddingKt.g(androidx.compose.ui.platform.h.a(modifier, "durationSlider"), horizontalPadding, 0.0F, 2);
            composer.L(-1536467477);
            // The non-short-circuit | makes both composer.k calls run on every emission. The
            // handler is rebuilt when either presenter or duration changes, and it receives
            // sliderValue, the same state object the slider reads.
            boolean durationInputsChanged = composer.k(presenter) | composer.k(duration);
            Object durationHandler = composer.f();
            if (durationInputsChanged || durationHandler == empty) {
                durationHandler = new DurationChangeHandler(presenter, duration, sliderValue);
                composer.E(durationHandler);
            }
            OneArgFunction onDurationChange = (OneArgFunction) durationHandler;
            composer.D();
            SliderKt.a(sliderPosition, onDurationChange, sliderModifier, false, sliderRange, 0, null, null, sliderColors, composer, 384);
            composer.J();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // A weight-1 LayoutWeightElement spacer comes before the button row.
            // Ranges.coerceAtMost caps the weight at Float.MAX_VALUE.
            Spacers.spacer(composer, new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            androidx.compose.ui.c buttonRowModifier = PaddingKt.g(modifier, 0.0F, 24, 1);
            androidx.compose.foundation.layout.l buttonRowPolicy = androidx.compose.foundation.layout.k.b(startArrangement, topAlignment, composer, 0);
            int buttonRowHash = composer.F();
            PersistentLocalMap buttonRowLocals = composer.B();
            androidx.compose.ui.c buttonRowMaterialized = ComposedModifierKt.c(composer, buttonRowModifier);
            if (composer.u() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeFactory);
            } else {
                composer.C();
            }
            androidx.compose.runtime.n.b(setPolicy, composer, buttonRowPolicy);
            androidx.compose.runtime.n.b(setLocals, composer, buttonRowLocals);
            if (composer.n() || !NullChecks.areEqual(composer.f(), buttonRowHash)) {
                NodeUpdates.applyCompositeKeyHash(buttonRowHash, composer, buttonRowHash, setKeyHash);
            }
            androidx.compose.runtime.n.b(setModifier, composer, buttonRowMaterialized);
            // The button row's weights are spacer 0.5, go-back 1.75, spacer 0.5, save 1.75 and
            // spacer 0.5, which sum to 5.0. Each button therefore takes 35% of the weighted width
            // and each spacer 10%.
            Spacers.spacer(composer, rowScope.weight(modifier, 0.5F, true));
            composer.L(-1536428037);
            // GoBackAction is keyed on presenter. The save handler calls composer.k again for its
            // own block, so each block tracks its key separately.
            boolean presenterChanged = composer.k(presenter);
            Object goBackClick = composer.f();
            if (presenterChanged || goBackClick == empty) {
                goBackClick = new GoBackAction(presenter);
                composer.E(goBackClick);
            }
            NoArgFunction onGoBack = (NoArgFunction) goBackClick;
            composer.D();
            // The go-back button is clipped to CornerShapes.roundedPercent(20), given a width-1
            // accent border on the same 20% shape, and filled with fieldBackground. Its label is a
            // GoBackLabel over presenter.
            androidx.compose.ui.c goBackModifier = ClipModifiers.clip(androidx.compose.ui.platform.h.a(modifier, "goBack"), CornerShapes.roundedPercent(20));
            ColorToken accent = ColorTokens.accent;
            long goBackBorderColor = ColorResolver.resolve(accent, composer);
            CornerShape buttonShape = CornerShapes.roundedPercent(20);
            SolidBrush goBackBrush = new SolidBrush(goBackBorderColor);
            androidx.compose.material.d.b(onGoBack,
                    rowScope.weight(BackgroundKt.a(goBackModifier.b0(new BorderModifierNodeElement(borderWidth, goBackBrush, buttonShape)), ColorResolver.resolve(fieldBackground, composer), rectangle), 1.75F,
                    true), false, null, ComposableLambdas.create(-1476769039, new GoBackLabel(presenter), composer), composer, 508);
            Spacers.spacer(composer, rowScope.weight(modifier, 0.5F, true));
            composer.L(-1536394115);
            boolean presenterChangedForSave = composer.k(presenter);
            Object saveClick = composer.f();
            if (presenterChangedForSave || saveClick == empty) {
                // The save action is PresenterAction(2, presenter), rebuilt under the same
                // presenter key check.
                saveClick = new PresenterAction(2, presenter);
                composer.E(saveClick);
            }
            NoArgFunction onSave = (NoArgFunction) saveClick;
            composer.D();
            // The save button is clipped to the same 20% shape but filled with the accent color
            // and has no border, unlike the outlined go-back button. Its label is a SaveLabel over
            // presenter.
            androidx.compose.material.d.b(onSave,
                    rowScope.weight(BackgroundKt.a(ClipModifiers.clip(androidx.compose.ui.platform.h.a(modifier, "save"), CornerShapes.roundedPercent(20)), ColorResolver.resolve(accent, composer), rectangle),
                    1.75F, true), false, null, ComposableLambdas.create(-908846630, new SaveLabel(presenter), composer), composer, 508);
            Spacers.spacer(composer, rowScope.weight(modifier, 0.5F, true));
            composer.J();
            composer.J();
        }
        return UnitValue.INSTANCE;
    }
}
