/*
 * Builds the running-late screen: a header, a prompt, one radio row for each duration option read
 * from the presenter's store, and a slider with a label under the adjustable option while it is
 * selected. Below these come the expected return label, a notes field with a character counter, a
 * submit button, and a progress overlay shown while a boolean store selector reports true. Every
 * store read goes through a selector object that is built only when its slot reads back as the
 * empty sentinel, and is then passed to collectAsState or observeState together with
 * presenter.store. User actions reach the presenter through callback objects that capture it, and
 * text resources become strings through destination.resolveText or StringResources.resolve. The
 * notes text is held in a local holder rather than in the store.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.c$j;
import androidx.compose.foundation.layout.c$k;
import androidx.compose.foundation.layout.k;
import androidx.compose.foundation.layout.l;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.SliderKt;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.b$a$a;
import androidx.compose.runtime.m;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.h;
import androidx.compose.ui.text.input.TextFieldValue;

import com.daldario.tempo.domain.entities.RunningLateDurationOptions;
import com.daldario.tempo.presentation.presenters.BaseRunningLatePresenter;

import java.util.Iterator;

import unnamed.Alignments;
import unnamed.AppUtils2;
import unnamed.BinaryFunction;
import unnamed.ButtonStyleSet;
import unnamed.ButtonStyles;
import unnamed.Color;
import unnamed.ColorPalette;
import unnamed.Compose;
import unnamed.ComposeLambdaUtilsKt;
import unnamed.ComposeState;
import unnamed.CompositionLocalKey;
import unnamed.CoreUtils;
import unnamed.DispatchFunction;
import unnamed.DurationLabelCallback;
import unnamed.DurationSelectCallback;
import unnamed.DurationSliderChangeCallback;
import unnamed.DurationSliderData;
import unnamed.ErrorUtils;
import unnamed.FloatRange;
import unnamed.FocusRequesterRef;
import unnamed.FunctionRef;
import unnamed.GroupHelpers;
import unnamed.HeaderComposables;
import unnamed.Helpers;
import unnamed.Intrinsics;
import unnamed.KodeinBindings;
import unnamed.LayoutAlignment;
import unnamed.LayoutMeasurePolicy;
import unnamed.LayoutWeighter;
import unnamed.ListPreconditions;
import unnamed.LocalsMap;
import unnamed.ModifierExtensions;
import unnamed.MultiActionCallback;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableValueHolder;
import unnamed.NodeUtils;
import unnamed.ObservableValue;
import unnamed.PackingUtils;
import unnamed.PaddingValues;
import unnamed.PersistentLocalsMap;
import unnamed.PresenterRef;
import unnamed.ProgressOverlayKt;
import unnamed.RadioDot;
import unnamed.RadioRole;
import unnamed.RadioSelectionCallback;
import unnamed.RepositoryBindings;
import unnamed.ReturnTimeLabel;
import unnamed.SliderColorSet;
import unnamed.SliderValueCallback;
import unnamed.SliderValueState;
import unnamed.StateHelpers;
import unnamed.StateSelectors;
import unnamed.StaticCompositionLocalKey;
import unnamed.Store;
import unnamed.StringResources;
import unnamed.Supplier2;
import unnamed.SuspendAction;
import unnamed.TextFieldColorsData;
import unnamed.TextLayoutCallback;
import unnamed.TextResource;
import unnamed.TextUnits;
import unnamed.TitleProvider;
import unnamed.Transformer;
import unnamed.TriFunction;
import unnamed.Unit;

/**
 * Content body bound to one presenter, one destination and the two notes-field requesters. invoke
 * takes a PaddingValues, the composer and an int change mask, builds the whole page from them, and
 * returns Unit.INSTANCE.
 */
public final class RunningLatePageContent implements TriFunction {
    /**
     * Supplies the assets (header and notes text, colors, maximum notes length) and the store read
     * by every selector below. It is captured by the option click, slider, notes and submit
     * callbacks.
     */
    public final PresenterRef presenter;
    /**
     * Turns the prompt, option labels, slider label and return label into display strings, and is
     * captured by the slider and label semantics callbacks.
     */
    public final DestinationRunningLate destination;
    /**
     * The same instance is attached to the notes field modifier and handed to FocusChangedHandler,
     * so both refer to one requester.
     */
    public final SuspendAction bringIntoViewRequester;
    /**
     * Used only by the notes field's focus handler.
     */
    public final FocusRequesterRef focusRequester;

    /**
     * The parameter order (two requesters first, then presenter and destination) differs from the
     * field order, so positional callers must follow this signature.
     */
    public RunningLatePageContent(SuspendAction bringIntoViewRequester, FocusRequesterRef focusRequester, PresenterRef presenter, DestinationRunningLate destination) {
        this.presenter = presenter;
        this.destination = destination;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Skip test on the change mask. When neither bit of 6 is set, 4 or 2 is OR-ed in from the
        // padding check, and the result is then masked with 0x13. Only a result of exactly 18
        // combined with a true t() reaches the else branch. For example, changed 16 with the 2
        // case gives 18 & 0x13 = 18, which can skip. Changed 16 with the 4 case gives 20 & 0x13 =
        // 16, which rebuilds the page.
        if ((((changed & 6) == 0 ? changed | (composer.K(paddingValues) ? 4 : 2) : changed) & 0x13) != 18 || !composer.t()) {
            androidx.compose.ui.c.a modifier = androidx.compose.ui.c.a.y;
            androidx.compose.ui.c columnModifier = h.a(androidx.compose.foundation.g.c(PaddingKt.d(modifier, paddingValues),
                    androidx.compose.foundation.g.b(composer)), "parentColumn");
            // The outer and inner columns share this start alignment and the arrangement on the
            // next line; only the last argument to e.a differs (48 here, 0 for the inner column).
            LayoutAlignment.Horizontal startAlignment = Alignments.DEFAULTS.start;
            c$k topArrangement = androidx.compose.foundation.layout.c.c_3;
            androidx.compose.foundation.layout.f columnPolicy = androidx.compose.foundation.layout.e.a(topArrangement, startAlignment, composer, 48);
            int keyHash = composer.F();
            PersistentLocalsMap localMap = composer.B();
            androidx.compose.ui.c columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.m.getClass();
            Supplier2<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If u() returns null, the helper runs and throw null follows, so control never passes
            // this block; should the helper return, Java raises NullPointerException. The same
            // guard precedes every column and row below.
            if (composer.u() == null) {
                Compose.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(constructor);
            } else {
                composer.C();
            }
            // Node setup order used for every column and row on this page: the measure policy,
            // then the locals map, then the key hash, then the materialized modifier. The key hash
            // is written only when n() is true or the value read back differs from keyHash, so an
            // unchanged hash is not rewritten.
            BinaryFunction<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            n.b(setMeasurePolicy, composer, columnPolicy);
            BinaryFunction<ComposeUiNode, LocalsMap, Unit> setLocals = ComposeUiNode.Companion.e;
            n.b(setLocals, composer, localMap);
            BinaryFunction<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            if (composer.n() || !Intrinsics.areEqual(composer.f(), keyHash)) {
                Helpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            BinaryFunction<ComposeUiNode, androidx.compose.ui.c, Unit> setModifier = ComposeUiNode.Companion.d;
            n.b(setModifier, composer, columnMaterialized);
            PresenterRef presenter = this.presenter;
            // The header text and both header colors are read from presenter.assets and resolved
            // against the composer before Header is called.
            String headerText = StringResources.resolve(presenter.assets.headerText, composer);
            BaseRunningLatePresenter.Assets assets = presenter.assets;
            HeaderComposables.Header(headerText, ErrorUtils.resolveColor(assets.headerTextColor, composer), ErrorUtils.resolveColor(assets.headerBackgroundColor, composer), "runningLateHeader", composer, 3072);
            // This 16 is reused for the inner column, the prompt's vertical spacing, the notes
            // field's top spacing and the submit button's top spacing, so changing it moves all
            // four.
            float padding = 16;
            androidx.compose.ui.c contentModifier = PaddingKt.e(modifier, padding);
            // The inner column nests inside the outer one after the header; everything from the
            // prompt to the submit button is emitted inside it.
            androidx.compose.foundation.layout.f contentPolicy = androidx.compose.foundation.layout.e.a(topArrangement, startAlignment, composer, 0);
            int contentKeyHash = composer.F();
            PersistentLocalsMap contentLocalMap = composer.B();
            androidx.compose.ui.c contentMaterialized = ComposedModifierKt.c(composer, contentModifier);
            if (composer.u() == null) {
                Compose.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(constructor);
            } else {
                composer.C();
            }
            n.b(setMeasurePolicy, composer, contentPolicy);
            n.b(setLocals, composer, contentLocalMap);
            if (composer.n() || !Intrinsics.areEqual(composer.f(), contentKeyHash)) {
                Helpers.updateCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            n.b(setModifier, composer, contentMaterialized);
            TextResource promptText = assets.promptText;
            int stability = DestinationRunningLate.STABILITY;
            DestinationRunningLate destination = this.destination;
            // The prompt goes through destination.resolveText, unlike the header and notes header,
            // which use StringResources.resolve. It is set at 18 sp and spans the full width.
            TextKt.b(destination.resolveText(promptText), h.a(PaddingKt.g(SizeKt.e(modifier, 1.0F), 0.0F, padding, 1), "runningLatePrompt"), 0L, TextUnits.sp(18),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
            composer.L(1606741095);
            composer.L(1756583967);
            composer.L(1814376810);
            // Selector for the option list. A new KodeinBindings(8) is created only when the slot
            // reads back as the empty sentinel, so later passes hand the same Transformer to
            // collectAsState.
            Object optionsSelector = composer.f();
            b$a$a empty = androidx.compose.runtime.b.a.a;
            if (optionsSelector == empty) {
                optionsSelector = new KodeinBindings(8);
                composer.E(optionsSelector);
            }
            Transformer optionsProvider = (Transformer) optionsSelector;
            composer.D();
            Store store = presenter.store;
            // The value is cast to an Iterable of RunningLateDurationOptions. An empty list yields
            // no radio rows, but the return label, notes and submit button still render.
            ObservableValue optionsState = ComposeState.collectAsState(store, optionsProvider, composer, 384);
            composer.D();
            // One radio row per duration option; the adjustable option shows a slider while selected
            Iterator iterator = ((Iterable) optionsState.getValue()).iterator();
            LayoutAlignment.Vertical topAlignment;
            // topAlignment is assigned on every check, including the last one that breaks the
            // loop, because the return-time row after the loop also uses it.
            while (true) {
                boolean hasNext = iterator.hasNext();
                topAlignment = Alignments.DEFAULTS.top;
                if (!hasNext) {
                    break;
                }
                RunningLateDurationOptions option = (RunningLateDurationOptions) iterator.next();
                // Per-row selector for the currently selected option, built only on the empty
                // sentinel in the same way as the list selector.
                Object selectedSelector = GroupHelpers.rememberedInGroups(composer, -554214475, 540353745);
                if (selectedSelector == empty) {
                    selectedSelector = new DispatchFunction(7);
                    composer.E(selectedSelector);
                }
                // The comparison uses ==, so the selected value must be the very instance held in
                // the list; an equal but distinct object leaves every radio unselected.
                boolean isSelected = StateHelpers.observeState(composer, store, (Transformer) selectedSelector, composer, 384) == option;
                float rowPadding = 12;
                androidx.compose.ui.c optionPadding = PaddingKt.g(modifier, 0.0F, rowPadding, 1);
                composer.L(569871013);
                // Selection semantics are rebuilt only when isSelected differs from its stored
                // value or nothing is stored yet, so switching the choice rebuilds the callbacks
                // of just the rows whose state flipped.
                boolean selectedChanged = composer.c(isSelected);
                Object selectionSemantics = composer.f();
                if (selectedChanged || selectionSemantics == empty) {
                    selectionSemantics = new RadioSelectionCallback(isSelected);
                    composer.E(selectionSemantics);
                }
                Transformer rememberSelectableModifier = (Transformer) selectionSemantics;
                composer.D();
                // The row's semantics are attached with true as the second argument, while the
                // slider and label semantics below pass false.
                androidx.compose.ui.c semanticsModifier = ModifierExtensions.semantics(optionPadding, true, rememberSelectableModifier);
                String optionLabel = destination.resolveText(CoreUtils.durationText(option));
                RadioRole role = new RadioRole(3);
                composer.L(569883037);
                // The click handler is rebuilt when either the presenter check or the option check
                // reports true. DurationSelectCallback keeps both, so each row's handler is tied
                // to its own option.
                boolean clickChanged = composer.K(presenter) | composer.K(option);
                Object clickHandler = composer.f();
                if (clickChanged || clickHandler == empty) {
                    clickHandler = new DurationSelectCallback(presenter, option);
                    composer.E(clickHandler);
                }
                Supplier2 onClick = (Supplier2) clickHandler;
                composer.D();
                // onClick, the resolved label and the RadioRole go onto the modifier chain of the
                // row that holds both the dot and the text.
                androidx.compose.ui.c clickableModifier = ClickableKt.c(semanticsModifier, false, optionLabel, role, onClick, 1);
                // The minute number in the tag comes from truncating division. For example, 900000
                // ms / 60000 gives 15, producing "durationRadioButton15"; 90000 ms gives 1.5,
                // which truncates to 1.
                double millisPerMinute = 60000;
                double durationMillis = option.durationMillis;
                androidx.compose.ui.c optionModifier = h.a(clickableModifier, "durationRadioButton" + (int) (durationMillis / millisPerMinute));
                c$j startArrangement = androidx.compose.foundation.layout.c.a;
                l rowPolicy = k.b(startArrangement, topAlignment, composer, 0);
                int rowKeyHash = composer.F();
                PersistentLocalsMap rowLocalMap = composer.B();
                androidx.compose.ui.c rowMaterialized = ComposedModifierKt.c(composer, optionModifier);
                ComposeUiNode.m.getClass();
                Supplier2<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.b;
                if (composer.u() == null) {
                    Compose.invalidApplier();
                    throw null;
                }
                composer.s();
                if (composer.n()) {
                    composer.l(rowConstructor);
                } else {
                    composer.C();
                }
                BinaryFunction<ComposeUiNode, LayoutMeasurePolicy, Unit> rowSetMeasurePolicy = ComposeUiNode.Companion.f;
                n.b(rowSetMeasurePolicy, composer, rowPolicy);
                BinaryFunction<ComposeUiNode, LocalsMap, Unit> rowSetLocals = ComposeUiNode.Companion.e;
                n.b(rowSetLocals, composer, rowLocalMap);
                BinaryFunction<ComposeUiNode, Integer, Unit> rowSetKeyHash = ComposeUiNode.Companion.g;
                if (composer.n() || !Intrinsics.areEqual(composer.f(), rowKeyHash)) {
                    Helpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                BinaryFunction<ComposeUiNode, androidx.compose.ui.c, Unit> rowSetModifier = ComposeUiNode.Companion.d;
                n.b(rowSetModifier, composer, rowMaterialized);
                // RadioButton receives isSelected and null for its second argument; the row's
                // onClick above carries the selection.
                RadioDot.RadioButton(isSelected, null, false, null, null, composer, 48, 60);
                ListPreconditions.spacer(composer, SizeKt.m(modifier, 8));
                // The text tag repeats the same truncated minute number, for example
                // "duration-radio-text-15".
                TextKt.b(destination.resolveText(CoreUtils.durationText(option)), h.a(modifier, "duration-radio-text-" + (int) (durationMillis / millisPerMinute)), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                // Closes the option row, so the slider row below is a sibling in the column rather
                // than part of the clickable row.
                composer.J();
                composer.L(1606795408);
                // The slider row exists only for an adjustable option that is currently selected;
                // choosing any other row removes it on the next pass.
                if (option.adjustable && isSelected) {
                    LayoutAlignment.Vertical centerAlignment = Alignments.DEFAULTS.centerVertically;
                    androidx.compose.ui.c sliderRowPadding = PaddingKt.g(modifier, 0.0F, rowPadding, 1);
                    // Center vertical alignment lines the slider and its label up on one axis.
                    l sliderRowPolicy = k.b(startArrangement, centerAlignment, composer, 48);
                    int sliderRowKeyHash = composer.F();
                    PersistentLocalsMap sliderRowLocalMap = composer.B();
                    androidx.compose.ui.c sliderRowMaterialized = ComposedModifierKt.c(composer, sliderRowPadding);
                    if (composer.u() == null) {
                        Compose.invalidApplier();
                        throw null;
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.l(rowConstructor);
                    } else {
                        composer.C();
                    }
                    n.b(rowSetMeasurePolicy, composer, sliderRowPolicy);
                    n.b(rowSetLocals, composer, sliderRowLocalMap);
                    if (composer.n() || !Intrinsics.areEqual(composer.f(), sliderRowKeyHash)) {
                        Helpers.updateCompositeKeyHash(sliderRowKeyHash, composer, sliderRowKeyHash, rowSetKeyHash);
                    }
                    n.b(rowSetModifier, composer, sliderRowMaterialized);
                    LayoutWeighter rowScope = LayoutWeighter.INSTANCE;
                    // Third store selector. It yields the DurationSliderData from which the
                    // initial position, the range and the span label are all read.
                    Object sliderSelector = GroupHelpers.rememberedInGroups(composer, -1888180624, -1814694264);
                    if (sliderSelector == empty) {
                        sliderSelector = new StateSelectors(6);
                        composer.E(sliderSelector);
                    }
                    DurationSliderData state = (DurationSliderData) StateHelpers.observeState(composer, store, (Transformer) sliderSelector, composer, 384);
                    composer.L(193277981);
                    // The slider state is created from state.initialPosition() only when the slot
                    // is empty. While the slot keeps its value, later changes to initialPosition
                    // do not move the thumb, which keeps the float held in sliderState.
                    Object sliderStateHolder = composer.f();
                    if (sliderStateHolder == empty) {
                        sliderStateHolder = NodeUtils.createSliderState(state.initialPosition());
                        composer.E(sliderStateHolder);
                    }
                    SliderValueState sliderState = (SliderValueState) sliderStateHolder;
                    composer.D();
                    float value = sliderState.getFloatValue();
                    FloatRange bounds = state.range;
                    // The bounds are copied into a new FloatRange with the same start and
                    // endInclusive before being handed to the slider.
                    FloatRange range = new FloatRange(bounds.start, bounds.endInclusive);
                    // The selected track, unselected track and thumb colors all come from
                    // presenter.assets.
                    SliderColorSet sliderColors = PackingUtils.sliderColors(ErrorUtils.resolveColor(assets.sliderSelectedTrack, composer), ErrorUtils.resolveColor(assets.sliderUnselectedTrack, composer), ErrorUtils.resolveColor(assets.sliderThumb, composer), composer, 1010);
                    // Weights 4 and 1 split the row 4:1 between slider and label; for example, 300
                    // px of free width gives 240 to the slider and 60 to the label.
                    androidx.compose.ui.c sliderModifier = rowScope.weight(h.a(modifier, "durationSlider"), 4.0F, true);
                    composer.L(193331288);
                    // The slider semantics callback is rebuilt when the destination or state check
                    // reports a change, and it keeps both so it can use the current data.
                    boolean sliderSemanticsChanged = composer.K(destination) | composer.k(state);
                    Object sliderSemanticsHandler = composer.f();
                    if (sliderSemanticsChanged || sliderSemanticsHandler == empty) {
                        sliderSemanticsHandler = new DurationSliderChangeCallback(destination, state);
                        composer.E(sliderSemanticsHandler);
                    }
                    Transformer rememberSliderModifier = (Transformer) sliderSemanticsHandler;
                    composer.D();
                    androidx.compose.ui.c sliderSemantics = ModifierExtensions.semantics(sliderModifier, false, rememberSliderModifier);
                    composer.L(193291118);
                    // The value-change callback keeps state, presenter and sliderState. Only state
                    // and presenter are checked, because the sliderState holder stays fixed for
                    // this slot.
                    boolean valueChangeChanged = composer.k(state) | composer.K(presenter);
                    Object valueChangeHandler = composer.f();
                    if (valueChangeChanged || valueChangeHandler == empty) {
                        valueChangeHandler = new SliderValueCallback(state, presenter, sliderState);
                        composer.E(valueChangeHandler);
                    }
                    Transformer rememberSliderValueChange = (Transformer) valueChangeHandler;
                    composer.D();
                    // The slider shows sliderState's current float within the copied range and
                    // routes changes through the callback above.
                    SliderKt.a(value, rememberSliderValueChange, sliderSemantics, false, range, 0, null, null, sliderColors, composer, 0);
                    // The label text comes from the same DurationSliderData as the slider, through
                    // its span.
                    String label = destination.resolveText(state.span.label);
                    androidx.compose.ui.c labelModifier = rowScope.weight(h.a(modifier, "duration-label"), 1.0F, true);
                    composer.L(193358618);
                    boolean labelChanged = composer.K(destination) | composer.k(state);
                    Object labelHandler = composer.f();
                    if (labelChanged || labelHandler == empty) {
                        // Rebuilt under the same destination and state check as the slider
                        // semantics, with 1 passed between them.
                        labelHandler = new DurationLabelCallback(destination, 1, state);
                        composer.E(labelHandler);
                    }
                    Transformer rememberLabelModifier = (Transformer) labelHandler;
                    composer.D();
                    TextKt.b(label, ModifierExtensions.semantics(labelModifier, false, rememberLabelModifier), 0L, 0L, null, null, null, 0L, null, new TextLayoutCallback(3), 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 130556);
                    composer.J();
                }
                // Closes the per-option group opened before the adjustable check. It runs whether
                // or not the slider row was shown.
                composer.D();
            }
            composer.D();
            float returnPadding = 12;
            androidx.compose.ui.c returnRowPadding = PaddingKt.g(modifier, 0.0F, returnPadding, 1);
            // The return row uses the same start arrangement as the option rows and the
            // topAlignment left over from the loop.
            l returnRowPolicy = k.b(androidx.compose.foundation.layout.c.a, topAlignment, composer, 0);
            int returnKeyHash = composer.F();
            PersistentLocalsMap returnLocalMap = composer.B();
            androidx.compose.ui.c returnMaterialized = ComposedModifierKt.c(composer, returnRowPadding);
            ComposeUiNode.m.getClass();
            Supplier2<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
            if (composer.u() == null) {
                Compose.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeConstructor);
            } else {
                composer.C();
            }
            BinaryFunction<ComposeUiNode, LayoutMeasurePolicy, Unit> nodeSetMeasurePolicy = ComposeUiNode.Companion.f;
            n.b(nodeSetMeasurePolicy, composer, returnRowPolicy);
            BinaryFunction<ComposeUiNode, LocalsMap, Unit> nodeSetLocals = ComposeUiNode.Companion.e;
            n.b(nodeSetLocals, composer, returnLocalMap);
            BinaryFunction<ComposeUiNode, Integer, Unit> nodeSetKeyHash = ComposeUiNode.Companion.g;
            if (composer.n() || !Intrinsics.areEqual(composer.f(), returnKeyHash)) {
                Helpers.updateCompositeKeyHash(returnKeyHash, composer, returnKeyHash, nodeSetKeyHash);
            }
            BinaryFunction<ComposeUiNode, androidx.compose.ui.c, Unit> nodeSetModifier = ComposeUiNode.Companion.d;
            n.b(nodeSetModifier, composer, returnMaterialized);
            composer.L(-2000466674);
            composer.L(-1204662882);
            Object returnSelector = composer.f();
            if (returnSelector == empty) {
                returnSelector = new TitleProvider(5);
                composer.E(returnSelector);
            }
            // The selector result is cast to ReturnTimeLabel; a store value of another type fails
            // with ClassCastException here.
            TextKt.b(destination.resolveText((ReturnTimeLabel) StateHelpers.observeState(composer, store, (Transformer) returnSelector, composer, 384)), h.a(modifier, "return-label"), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            composer.J();
            // The notes header uses StringResources.resolve and 18 sp, with the 12 from
            // returnPadding as its top spacing.
            TextKt.b(StringResources.resolve(assets.notesHeaderText, composer), PaddingKt.i(SizeKt.e(modifier, 1.0F), 0.0F, returnPadding, 0.0F, 0.0F, 13), 0L, TextUnits.sp(18), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
            composer.L(1606926568);
            Object notesHolder = composer.f();
            if (notesHolder == empty) {
                // The notes start as an empty TextFieldValue under structural equality. They are
                // not seeded from the store, so a newly created holder is always blank.
                notesHolder = m.e(new TextFieldValue(6, 0L, ""), MutableStateFlowFactory.STRUCTURAL_EQUALITY_POLICY);
                composer.E(notesHolder);
            }
            ObservableValue notesText = (MutableValueHolder) notesHolder;
            composer.D();
            TextFieldValue notesValue = (TextFieldValue) notesText.getValue();
            androidx.compose.ui.c notesPadding = PaddingKt.i(PaddingKt.i(SizeKt.g(SizeKt.e(modifier, 1.0F), 120), 0.0F, padding, 0.0F, 0.0F,
                    13), 0.0F, 0.0F, 0.0F, 4, 7);
            SuspendAction bringIntoViewRequester = this.bringIntoViewRequester;
            androidx.compose.ui.c relocationModifier = androidx.compose.foundation.relocation.b.a(notesPadding, bringIntoViewRequester);
            composer.L(1606956128);
            FocusRequesterRef focusRequester = this.focusRequester;
            // The focus handler is rebuilt when either requester changes identity, and it receives
            // the same bringIntoViewRequester that the relocation modifier just used.
            boolean focusChanged = composer.k(focusRequester) | composer.k(bringIntoViewRequester);
            Object focusHandler = composer.f();
            if (focusChanged || focusHandler == empty) {
                focusHandler = new FocusChangedHandler(focusRequester, bringIntoViewRequester);
                composer.E(focusHandler);
            }
            Transformer notesFocus = (Transformer) focusHandler;
            composer.D();
            // Modifier order for the notes field: the size and spacing chain, then relocation,
            // then the focus handler, then the tag.
            androidx.compose.ui.c notesModifier = h.a(androidx.compose.ui.focus.b.a(relocationModifier, notesFocus), "runningLateNotesTextField");
            // Outlined text field colors: theme defaults with the caller's overrides
            TextFieldDefaults defaults = TextFieldDefaults.a;
            long focusedColor = Color.b;
            long placeholderColor = Color.c;
            CompositionLocalKey localContentColor = ContentColorKt.a;
            // Content color and content alpha are read from the composition locals and combined
            // into textColor; the disabled text color is then derived from textColor with 0.38.
            long contentColor = ((Color) composer.w(localContentColor)).a;
            long textColor = Color.c(((Number) composer.w(ContentAlphaKt.a)).floatValue(), contentColor);
            long disabledTextContent = ((Color) composer.w(localContentColor)).a;
            StaticCompositionLocalKey localColors = ColorsKt.a;
            if (((ColorPalette) composer.w(localColors)).isLight()) {
                MutableStateFlowFactory.luminance(disabledTextContent);
            } else {
                MutableStateFlowFactory.luminance(disabledTextContent);
            }
            long disabledTextColor = Color.c(0.38F, textColor);
            long backgroundColor = Color.h;
            long cursorColor = (0x177f97 & 8) != 0 ? ((ColorPalette) composer.w(localColors)).primary() : placeholderColor;
            long errorCursorColor = ((ColorPalette) composer.w(localColors)).error();
            long focusedIndicatorColor;
            if ((0x177f97 & 0x20) != 0) {
                long primary = ((ColorPalette) composer.w(localColors)).primary();
                long indicatorContent = ((Color) composer.w(localContentColor)).a;
                focusedIndicatorColor = Color.c((((ColorPalette) composer.w(localColors)).isLight() ? MutableStateFlowFactory.luminance(indicatorContent) > 0.5 : MutableStateFlowFactory.luminance(indicatorContent) < 0.5) ? 1.0F : 0.87F, primary);
            } else {
                focusedIndicatorColor = focusedColor;
            }
            long unfocusedIndicatorColor;
            if ((0x177f97 & 0x40) != 0) {
                long onSurface = ((ColorPalette) composer.w(localColors)).onSurface();
                long indicatorContent = ((Color) composer.w(localContentColor)).a;
                if (((ColorPalette) composer.w(localColors)).isLight()) {
                    MutableStateFlowFactory.luminance(indicatorContent);
                } else {
                    MutableStateFlowFactory.luminance(indicatorContent);
                }
                unfocusedIndicatorColor = Color.c(0.38F, onSurface);
            } else {
                unfocusedIndicatorColor = placeholderColor;
            }
            long disabledIndicatorContent = ((Color) composer.w(localContentColor)).a;
            if (((ColorPalette) composer.w(localColors)).isLight()) {
                MutableStateFlowFactory.luminance(disabledIndicatorContent);
            } else {
                MutableStateFlowFactory.luminance(disabledIndicatorContent);
            }
            long disabledIndicatorColor = Color.c(0.38F, unfocusedIndicatorColor);
            long errorIndicatorColor = ((ColorPalette) composer.w(localColors)).error();
            // The leading and trailing icon colors both start from the palette's onSurface with
            // 0.54; each disabled form passes that result with 0.38.
            long leadingIconColor = Color.c(0.54F, ((ColorPalette) composer.w(localColors)).onSurface());
            long leadingIconContent = ((Color) composer.w(localContentColor)).a;
            if (((ColorPalette) composer.w(localColors)).isLight()) {
                MutableStateFlowFactory.luminance(leadingIconContent);
            } else {
                MutableStateFlowFactory.luminance(leadingIconContent);
            }
            long disabledLeadingIconColor = Color.c(0.38F, leadingIconColor);
            long trailingIconColor = Color.c(0.54F, ((ColorPalette) composer.w(localColors)).onSurface());
            long trailingIconContent = ((Color) composer.w(localContentColor)).a;
            if (((ColorPalette) composer.w(localColors)).isLight()) {
                MutableStateFlowFactory.luminance(trailingIconContent);
            } else {
                MutableStateFlowFactory.luminance(trailingIconContent);
            }
            long disabledTrailingIconColor = Color.c(0.38F, trailingIconColor);
            long errorTrailingIconColor = ((ColorPalette) composer.w(localColors)).error();
            if ((0x8000 & 0x177f97) != 0) {
                long primary = ((ColorPalette) composer.w(localColors)).primary();
                long focusedLabelContent = ((Color) composer.w(localContentColor)).a;
                focusedColor = Color.c((((ColorPalette) composer.w(localColors)).isLight() ? MutableStateFlowFactory.luminance(focusedLabelContent) > 0.5 : MutableStateFlowFactory.luminance(focusedLabelContent) < 0.5) ? 1.0F : 0.87F, primary);
            }
            long labelBase = ((ColorPalette) composer.w(localColors)).onSurface();
            long labelContent = ((Color) composer.w(localContentColor)).a;
            // Label emphasis is chosen from palette and luminance. In a light palette, content
            // luminance above 0.5 picks 0.74; in a dark palette, luminance below 0.5 picks 0.74;
            // otherwise 0.6 is used. For example, light with 0.8 gives 0.74, and light with 0.2
            // gives 0.6.
            long unfocusedLabelColor = Color.c((((ColorPalette) composer.w(localColors)).isLight() ? MutableStateFlowFactory.luminance(labelContent) > 0.5 : MutableStateFlowFactory.luminance(labelContent) < 0.5) ? 0.74F : 0.6F, labelBase);
            long disabledLabelContent = ((Color) composer.w(localContentColor)).a;
            if (((ColorPalette) composer.w(localColors)).isLight()) {
                MutableStateFlowFactory.luminance(disabledLabelContent);
            } else {
                MutableStateFlowFactory.luminance(disabledLabelContent);
            }
            // The disabled label color derives from the unfocused label color rather than from
            // onSurface directly.
            long disabledLabelColor = Color.c(0.38F, unfocusedLabelColor);
            long errorLabelColor = ((ColorPalette) composer.w(localColors)).error();
            if ((0x80000 & 0x177f97) != 0) {
                long placeholderBase = ((ColorPalette) composer.w(localColors)).onSurface();
                long placeholderContent = ((Color) composer.w(localContentColor)).a;
                placeholderColor = Color.c((((ColorPalette) composer.w(localColors)).isLight() ? MutableStateFlowFactory.luminance(placeholderContent) > 0.5 : MutableStateFlowFactory.luminance(placeholderContent) < 0.5) ? 0.74F : 0.6F, placeholderBase);
            }
            long disabledPlaceholderContent = ((Color) composer.w(localContentColor)).a;
            if (((ColorPalette) composer.w(localColors)).isLight()) {
                MutableStateFlowFactory.luminance(disabledPlaceholderContent);
            } else {
                MutableStateFlowFactory.luminance(disabledPlaceholderContent);
            }
            long disabledPlaceholderColor = Color.c(0.38F, placeholderColor);
            // The constructor is positional and every color is a long, so swapping two arguments
            // still compiles but gives a part of the field the wrong color.
            TextFieldColorsData colors = new TextFieldColorsData(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor,
                    errorIndicatorColor, disabledIndicatorColor, leadingIconColor, disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor,
                    errorTrailingIconColor, backgroundColor, focusedColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor);
            composer.L(1606933287);
            // The notes change handler keeps the presenter and the notes holder but is rebuilt
            // only on the presenter check, because the holder stays fixed for this slot.
            boolean notesChanged = composer.K(presenter);
            Object notesChangeHandler = composer.f();
            if (notesChanged || notesChangeHandler == empty) {
                notesChangeHandler = new MultiActionCallback(presenter, 1, notesText);
                composer.E(notesChangeHandler);
            }
            Transformer onNotesChange = (Transformer) notesChangeHandler;
            composer.D();
            // The label slot is a remembered composable lambda over NotesLabelContent(presenter).
            // The field's value is read from notesText, and edits flow through onNotesChange.
            OutlinedTextFieldKt.a(notesValue, onNotesChange, notesModifier, false, false, null, null, ComposeLambdaUtilsKt.rememberComposableLambda(1682004707, new NotesLabelContent(presenter), composer), null,
                    null, false, null, null, null, false, 3, 0, null, null, colors, composer, 12582912, 196608, 491384);
            androidx.compose.ui.c counterRowModifier = SizeKt.e(modifier, 1.0F);
            l counterRowPolicy = k.b(androidx.compose.foundation.layout.c.b, topAlignment, composer, 6);
            int counterKeyHash = composer.F();
            PersistentLocalsMap counterLocalMap = composer.B();
            androidx.compose.ui.c counterMaterialized = ComposedModifierKt.c(composer, counterRowModifier);
            if (composer.u() == null) {
                Compose.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.l(nodeConstructor);
            } else {
                composer.C();
            }
            n.b(nodeSetMeasurePolicy, composer, counterRowPolicy);
            n.b(nodeSetLocals, composer, counterLocalMap);
            if (composer.n() || !Intrinsics.areEqual(composer.f(), counterKeyHash)) {
                Helpers.updateCompositeKeyHash(counterKeyHash, composer, counterKeyHash, nodeSetKeyHash);
            }
            n.b(nodeSetModifier, composer, counterMaterialized);
            // The counter shows the current notes length against assets.notesMaxLength; for
            // example, 42 characters with a maximum of 250 reads "42/250". It reads notesText
            // again, so it tracks the same holder as the field.
            TextKt.b(((TextFieldValue) notesText.getValue()).a.y.length() + "/" + assets.notesMaxLength,
                    h.a(PaddingKt.i(modifier, 0.0F, 0.0F, 0.0F, 8, 7), "runningLateNotesTextFieldCounter"), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            composer.J();
            composer.L(1607014689);
            boolean submitChanged = composer.K(presenter);
            Object submitReference = composer.f();
            if (submitChanged || submitReference == empty) {
                // Bound reference to the presenter's no-argument submit method (descriptor
                // submit()V), rebuilt only when the presenter check reports a change.
                submitReference = new DestinationRunningLate$Page$1$2$1$1$7$1(0, presenter, PresenterRef.class, "submit", "submit()V", 0);
                composer.E(submitReference);
            }
            FunctionRef submitFunction = (FunctionRef) submitReference;
            composer.D();
            Supplier2 onSubmit = (Supplier2) submitFunction;
            androidx.compose.ui.c submitTagged = h.a(modifier, "runningLateSubmitButton");
            LayoutAlignment.Horizontal centerHorizontally = Alignments.DEFAULTS.centerHorizontally;
            // HorizontalAlignElement centers the button in the column, and the 16 spacing above it
            // separates it from the counter row.
            androidx.compose.ui.c submitModifier = PaddingKt.i(submitTagged.b0(new HorizontalAlignElement(centerHorizontally)), 0.0F, padding, 0.0F, 0.0F, 13);
            ButtonStyleSet buttonDefaults = ButtonStyles.DEFAULTS;
            // The fill color comes from assets, while the disabled background and content colors
            // come from the shared AppUtils2 constants.
            androidx.compose.material.d.b(onSubmit, submitModifier, false,
                    ButtonStyles.buttonColors(ErrorUtils.resolveColor(assets.buttonFillColor, composer), Color.e, ErrorUtils.resolveColor(AppUtils2.DISABLED_BUTTON_BACKGROUND, composer), ErrorUtils.resolveColor(AppUtils2.DISABLED_BUTTON_CONTENT, composer), composer, 48, 0),
                    ComposeLambdaUtilsKt.rememberComposableLambda(-296489113, new PresenterSubmitButtonContent(presenter), composer), composer, 380);
            // These two calls pair with the inner and outer column setups, so the progress overlay
            // below is emitted after both columns, not inside them.
            composer.J();
            composer.J();
            composer.L(-525543327);
            composer.L(1295254897);
            Object loadingSelector = composer.f();
            if (loadingSelector == empty) {
                loadingSelector = new RepositoryBindings(6);
                composer.E(loadingSelector);
            }
            // The selector result is unboxed as a Boolean; a null result would throw
            // NullPointerException here instead of hiding the overlay.
            if ((Boolean) StateHelpers.observeState(composer, store, (Transformer) loadingSelector, composer, 384)) {
                // The overlay text is the assets' submitting text, resolved against the composer.
                ProgressOverlayKt.ProgressOverlay(StringResources.resolve(assets.submittingText, composer), composer, 0);
            }
        } else {
            // Reached only when the mask test above gives 18 and t() is true; nothing on the page
            // is emitted on this path.
            composer.x();
        }
        // Both branches end here, and the returned Unit carries no data.
        return Unit.INSTANCE;
    }
}
