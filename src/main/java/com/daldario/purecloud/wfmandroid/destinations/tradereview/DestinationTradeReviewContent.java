/*
 * Builds the trade review screen's Compose content from the destination's arguments and presenter.
 * On first composition it reads five required values from the destination's bundle, packs them
 * into DestinationTradeReviewArgs, and turns them into a TradeReviewPresenter through the
 * destination's presenterCreator. The presenter is kept in a remembered slot, so later
 * recompositions reuse it instead of parsing the bundle again. Each pass then wraps presenter
 * methods into callback objects and collects the presenter's flows as state, using initial values
 * from its current state. Everything is handed to the destination's ReviewContent, and the paired
 * group start and end calls must keep their order.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.daldario.purecloud.wfmandroid.presentation.entity.ShiftTradeState;
import com.daldario.tempo.domain.entities.ShiftTrade;
import com.daldario.tempo.util.coroutines.DelegatingFlow;

import java.io.Serializable;

import korlibs.time.Date;

import unnamed.Action;
import unnamed.ComposerHelpers;
import unnamed.EventCallback;
import unnamed.Function2;
import unnamed.KotlinUnit;
import unnamed.Intrinsics;
import unnamed.PresenterFactory;
import unnamed.SearchParams;
import unnamed.TradeReviewData;
import unnamed.TradeReviewPresenter;
import unnamed.Transformer;

/**
 * Acts as the lambda taking a Composer and changed flags for this screen. The destination supplies
 * the presenter factory, the bundle read for arguments, the lifecycle scope and the ReviewContent
 * composable that receives the result.
 */
public final class DestinationTradeReviewContent implements Function2 {

    public final DestinationTradeReview destination;

    /**
     * Only keeps the destination; the presenter is not created here but on the first composition
     * inside invoke.
     */
    public DestinationTradeReviewContent(DestinationTradeReview destinationTradeReview) {
        this.destination = destinationTradeReview;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // These locals are declared up front but each is assigned before its first read inside the
        // else branch. The skip branch never touches them.
        DelegatingFlow<TradeReviewData> tradeReviewDataFlow;
        SearchParams state;
        DelegatingFlow<ShiftTrade> matchedTradeFlow;
        SearchParams state2;
        SearchParams state3;
        Composer composer2 = (Composer) composer;
        // If the low two bits of the flags equal 2 and the composer allows skipping, nothing is
        // recomposed and the previous output stays. For example, flags 6 (binary 110) give 6 & 3 =
        // 2 and skip, while 7 gives 3 and runs the body.
        if ((((Number) num).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // This group holds the presenter slot and the first two callback slots.
            // rememberedValue reads slots in call order, so the sequence of remember calls inside
            // a group must stay the same between compositions, or stored values land in the wrong
            // slot.
            composer2.startReplaceableGroup(1961047941);
            Object rememberedValue = composer2.rememberedValue();
            // Empty is the sentinel a slot returns before anything was stored. Comparing against
            // it is how first composition is detected here and for each callback below.
            Object empty = Composer.Companion.getEmpty();
            // The presenter is built from the navigation arguments once and kept in the composition.
            if (rememberedValue == empty) {
                DestinationTradeReview destinationTradeReview = this.destination;
                // The factory comes from the destination's lazily held presenterCreator and is
                // only used in this first-composition branch.
                Transformer transformer = (Transformer) destinationTradeReview.presenterCreator.getValue();
                Bundle arguments = destinationTradeReview.w0();
                // A null bundle fails here, before any key is read.
                Intrinsics.checkNotNullParameter(arguments, "bundle");
                // The class loader must be set before the Date and ShiftTradeState values are read
                // with get. Bundle needs it to rebuild Parcelable or Serializable objects of the
                // app's own classes.
                arguments.setClassLoader(DestinationTradeReviewArgs.class.getClassLoader());
                // Arguments are checked in a fixed order: scheduleId, shiftWeekStart,
                // shiftTradeId, scheduleStartWeekDate, then shiftTradeState. The first problem
                // throws, and no presenter is built or stored. A missing key and a key stored with
                // null give different IllegalArgumentException messages.
                if (arguments.containsKey("scheduleId")) {
                    String string = arguments.getString("scheduleId");
                    if (string == null) {
                        throw new IllegalArgumentException("Argument \"scheduleId\" is marked as non-null but was passed a null value.");
                    } else if (arguments.containsKey("shiftWeekStart")) {
                        // This type check does not depend on the bundle's content. If Date were
                        // neither Parcelable nor Serializable, reading shiftWeekStart would throw
                        // UnsupportedOperationException even though the key is present.
                        if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
                            // Dates are read with get and a cast, unlike the two strings, which
                            // use getString. A stored value of another type fails this cast with
                            // ClassCastException.
                            Date date = (Date) arguments.get("shiftWeekStart");
                            if (date == null) {
                                throw new IllegalArgumentException("Argument \"shiftWeekStart\" is marked as non-null but was passed a null value.");
                            } else if (arguments.containsKey("shiftTradeId")) {
                                String string2 = arguments.getString("shiftTradeId");
                                if (string2 == null) {
                                    throw new IllegalArgumentException("Argument \"shiftTradeId\" is marked as non-null but was passed a null value.");
                                } else if (arguments.containsKey("scheduleStartWeekDate")) {
                                    // Repeats the shiftWeekStart type check for the second date.
                                    if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
                                        Date date2 = (Date) arguments.get("scheduleStartWeekDate");
                                        if (date2 == null) {
                                            throw new IllegalArgumentException("Argument \"scheduleStartWeekDate\" is marked as non-null but was passed a null value.");
                                        } else if (arguments.containsKey("shiftTradeState")) {
                                            // ShiftTradeState gets the same
                                            // Parcelable-or-Serializable check, written as a
                                            // negated condition that throws at once.
                                            if (!Parcelable.class.isAssignableFrom(ShiftTradeState.class) && !Serializable.class.isAssignableFrom(ShiftTradeState.class)) {
                                                throw new UnsupportedOperationException(ShiftTradeState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                                            }
                                            ShiftTradeState shiftTradeState = (ShiftTradeState) arguments.get("shiftTradeState");
                                            // Construction proceeds only when all five values are
                                            // present and non-null. The encoded ints come from
                                            // Date objects already checked here, so they never
                                            // stand for a null date.
                                            if (shiftTradeState != null) {
                                                // The args keep each date's encoded int, not
                                                // the Date object. DestinationTradeReviewArgs
                                                // therefore compares and prints them as ints.
                                                DestinationTradeReviewArgs destinationTradeReviewArgs = new DestinationTradeReviewArgs(string, date.getEncoded(), string2, date2.getEncoded(), shiftTradeState);
                                                // The transformer maps a PresenterFactory, holding
                                                // the args and the destination, to the presenter.
                                                // Its result is cast to TradeReviewPresenter, so a
                                                // result of any other type fails here.
                                                TradeReviewPresenter tradeReviewPresenter = (TradeReviewPresenter) transformer.transform(new PresenterFactory(destinationTradeReviewArgs, destinationTradeReview));
                                                // Sits in the same first-composition branch as the
                                                // presenter build, so it happens once per stored
                                                // presenter. It receives the destination's lifecycle
                                                // scope and a
                                                // DestinationTradeReview$makePresenter$1$1 built
                                                // from the destination and the new presenter.
                                                kotlinx.coroutines.b.c(LifecycleOwnerKt.getLifecycleScope(destinationTradeReview), null, null, new DestinationTradeReview$makePresenter$1$1(destinationTradeReview, tradeReviewPresenter, null), 3);
                                                // Storing the presenter in the slot makes later
                                                // compositions skip bundle parsing. Assigning it to
                                                // rememberedValue lets this same pass continue with
                                                // the new instance.
                                                composer2.updateRememberedValue(tradeReviewPresenter);
                                                rememberedValue = tradeReviewPresenter;
                                            } else {
                                                throw new IllegalArgumentException("Argument \"shiftTradeState\" is marked as non-null but was passed a null value.");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Required argument \"shiftTradeState\" is missing and does not have an android:defaultValue");
                                        }
                                    } else {
                                        throw new UnsupportedOperationException(Date.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                                    }
                                } else {
                                    throw new IllegalArgumentException("Required argument \"scheduleStartWeekDate\" is missing and does not have an android:defaultValue");
                                }
                            } else {
                                throw new IllegalArgumentException("Required argument \"shiftTradeId\" is missing and does not have an android:defaultValue");
                            }
                        } else {
                            throw new UnsupportedOperationException(Date.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"shiftWeekStart\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"scheduleId\" is missing and does not have an android:defaultValue");
                }
            }
            // From here on the presenter comes from the slot on every pass, whether it was just
            // built or stored earlier.
            TradeReviewPresenter tradeReviewPresenter2 = (TradeReviewPresenter) rememberedValue;
            // Each callback wrapper is rebuilt only when this change check reports true for the
            // presenter or its slot is still empty. Otherwise the stored wrapper object is reused,
            // so ReviewContent gets the same callback instances across recompositions.
            boolean changed = ComposerHelpers.changedInNextGroup(composer2, 1961050756, tradeReviewPresenter2);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // The first constructor argument matches the parameter count in the signature
                // string. onBackPressed has signature ()V and gets 0, while the
                // findNonMatchedTrade wrappers further down take one argument and get 1. The name
                // and JVM signature of the presenter method are passed alongside the presenter.
                rememberedValue2 = new DestinationTradeReview$onCreateView$1$1$1$1(0, tradeReviewPresenter2, TradeReviewPresenter.class, "onBackPressed", "onBackPressed()V", 0);
                composer2.updateRememberedValue(rememberedValue2);
            }
            // Wrappers are cast to EventCallback when taken from the slot and cast again to Action
            // or Transformer at the ReviewContent call. A stored object of another type would fail
            // with ClassCastException.
            EventCallback onBackPressed = (EventCallback) rememberedValue2;
            boolean changed2 = ComposerHelpers.changedInNextGroup(composer2, 1961052678, tradeReviewPresenter2);
            Object rememberedValue3 = composer2.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new DestinationTradeReview$onCreateView$1$1$2$1(0, tradeReviewPresenter2, TradeReviewPresenter.class, "onCancelPressed", "onCancelPressed()V", 0);
                composer2.updateRememberedValue(rememberedValue3);
            }
            EventCallback onCancelPressed = (EventCallback) rememberedValue3;
            // Closes the group opened before the presenter slot. Each startReplaceableGroup in
            // this method has exactly one matching end before the next start.
            composer2.endReplaceableGroup();
            // The presenter's current state supplies the initial loading value, so the first frame
            // shows it before the flow emits. Later emissions recompose with the new value.
            boolean booleanValue = ((Boolean) SnapshotStateKt.collectAsState(tradeReviewPresenter2.loading, tradeReviewPresenter2.getState().loading, null, composer2, 8, 2).getValue()).booleanValue();
            // refreshing follows the same pattern as loading.
            boolean booleanValue2 = ((Boolean) SnapshotStateKt.collectAsState(tradeReviewPresenter2.refreshing, tradeReviewPresenter2.getState().refreshing, null, composer2, 8, 2).getValue()).booleanValue();
            composer2.startReplaceableGroup(1961060638);
            // refresh, onNonMatchedSearchedTradeTapped and findMatchedCurrentUserTradeFrom are
            // each the first callback in their group and use composer.changed on the presenter
            // directly. The others go through ComposerHelpers.changedInNextGroup.
            boolean changed3 = composer2.changed(tradeReviewPresenter2);
            Object rememberedValue4 = composer2.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new DestinationTradeReview$onCreateView$1$1$3$1(0, tradeReviewPresenter2, TradeReviewPresenter.class, "refresh", "refresh()V", 0);
                composer2.updateRememberedValue(rememberedValue4);
            }
            EventCallback refresh = (EventCallback) rememberedValue4;
            composer2.endReplaceableGroup();
            tradeReviewDataFlow = tradeReviewPresenter2.tradeReviewData;
            // getState().state may be null; in that case the collected trade review data starts as
            // null until the flow emits.
            state = tradeReviewPresenter2.getState().state;
            TradeReviewData tradeReviewData = (TradeReviewData) SnapshotStateKt.collectAsState(tradeReviewDataFlow, state != null ? state.tradeReviewData : null, null, composer2, 72, 2).getValue();
            composer2.startReplaceableGroup(1961067510);
            boolean changed4 = composer2.changed(tradeReviewPresenter2);
            Object rememberedValue5 = composer2.rememberedValue();
            if (changed4 || rememberedValue5 == empty) {
                rememberedValue5 = new DestinationTradeReview$onCreateView$1$1$4$1(0, tradeReviewPresenter2, TradeReviewPresenter.class, "onNonMatchedSearchedTradeTapped", "onNonMatchedSearchedTradeTapped()V", 0);
                composer2.updateRememberedValue(rememberedValue5);
            }
            EventCallback onNonMatchedSearchedTradeTapped = (EventCallback) rememberedValue5;
            boolean changed5 = ComposerHelpers.changedInNextGroup(composer2, 1961070254, tradeReviewPresenter2);
            Object rememberedValue6 = composer2.rememberedValue();
            if (changed5 || rememberedValue6 == empty) {
                // Wrappers from here take one argument, per their signature strings. The text and
                // dot lookups take NonMatchedTradeReviewInfo, the candidate dots take a ShiftInfo,
                // and the two candidate actions take an int.
                rememberedValue6 = new DestinationTradeReview$onCreateView$1$1$5$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findNonMatchedTradeFrom", "findNonMatchedTradeFrom(Lcom/daldario/tempo/domain/entities/stores/shiftrading/TradeReview$NonMatchedTradeReviewInfo;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue6);
            }
            EventCallback findNonMatchedTradeFrom = (EventCallback) rememberedValue6;
            boolean changed6 = ComposerHelpers.changedInNextGroup(composer2, 1961072849, tradeReviewPresenter2);
            Object rememberedValue7 = composer2.rememberedValue();
            if (changed6 || rememberedValue7 == empty) {
                rememberedValue7 = new DestinationTradeReview$onCreateView$1$1$6$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findNonMatchedTradeExpires", "findNonMatchedTradeExpires(Lcom/daldario/tempo/domain/entities/stores/shiftrading/TradeReview$NonMatchedTradeReviewInfo;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue7);
            }
            EventCallback findNonMatchedTradeExpires = (EventCallback) rememberedValue7;
            boolean changed7 = ComposerHelpers.changedInNextGroup(composer2, 1961075438, tradeReviewPresenter2);
            Object rememberedValue8 = composer2.rememberedValue();
            if (changed7 || rememberedValue8 == empty) {
                rememberedValue8 = new DestinationTradeReview$onCreateView$1$1$7$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findNonMatchedTradeDate", "findNonMatchedTradeDate(Lcom/daldario/tempo/domain/entities/stores/shiftrading/TradeReview$NonMatchedTradeReviewInfo;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue8);
            }
            EventCallback findNonMatchedTradeDate = (EventCallback) rememberedValue8;
            boolean changed8 = ComposerHelpers.changedInNextGroup(composer2, 1961078066, tradeReviewPresenter2);
            Object rememberedValue9 = composer2.rememberedValue();
            if (changed8 || rememberedValue9 == empty) {
                rememberedValue9 = new DestinationTradeReview$onCreateView$1$1$8$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findNonMatchedTradeDuration", "findNonMatchedTradeDuration(Lcom/daldario/tempo/domain/entities/stores/shiftrading/TradeReview$NonMatchedTradeReviewInfo;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue9);
            }
            EventCallback findNonMatchedTradeDuration = (EventCallback) rememberedValue9;
            boolean changed9 = ComposerHelpers.changedInNextGroup(composer2, 1961080719, tradeReviewPresenter2);
            Object rememberedValue10 = composer2.rememberedValue();
            if (changed9 || rememberedValue10 == empty) {
                rememberedValue10 = new DestinationTradeReview$onCreateView$1$1$9$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findNonMatchedTradeRange", "findNonMatchedTradeRange(Lcom/daldario/tempo/domain/entities/stores/shiftrading/TradeReview$NonMatchedTradeReviewInfo;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue10);
            }
            EventCallback findNonMatchedTradeRange = (EventCallback) rememberedValue10;
            boolean changed10 = ComposerHelpers.changedInNextGroup(composer2, 1961083807, tradeReviewPresenter2);
            Object rememberedValue11 = composer2.rememberedValue();
            if (changed10 || rememberedValue11 == empty) {
                rememberedValue11 = new DestinationTradeReview$onCreateView$1$1$10$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findNonMatchedTradeReceivingActivityDots", "findNonMatchedTradeReceivingActivityDots(Lcom/daldario/tempo/domain/entities/stores/shiftrading/TradeReview$NonMatchedTradeReviewInfo;)Ljava/util/List;", 0);
                composer2.updateRememberedValue(rememberedValue11);
            }
            EventCallback findNonMatchedTradeReceivingActivityDots = (EventCallback) rememberedValue11;
            boolean changed11 = ComposerHelpers.changedInNextGroup(composer2, 1961087391, tradeReviewPresenter2);
            Object rememberedValue12 = composer2.rememberedValue();
            if (changed11 || rememberedValue12 == empty) {
                rememberedValue12 = new DestinationTradeReview$onCreateView$1$1$11$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findNonMatchedTradeCandidateActivityDots", "findNonMatchedTradeCandidateActivityDots(Lcom/daldario/tempo/presentation/entities/ShiftInfo;)Ljava/util/List;", 0);
                composer2.updateRememberedValue(rememberedValue12);
            }
            // Its signature takes a ShiftInfo and returns a List, unlike the text lookups above,
            // which return StringDesc.
            EventCallback findNonMatchedTradeCandidateActivityDots = (EventCallback) rememberedValue12;
            boolean changed12 = ComposerHelpers.changedInNextGroup(composer2, 1961091107, tradeReviewPresenter2);
            Object rememberedValue13 = composer2.rememberedValue();
            if (changed12 || rememberedValue13 == empty) {
                // The two candidate actions take an int and return void, per (I)V, yet they still
                // get 1 and are passed as Transformer.
                rememberedValue13 = new DestinationTradeReview$onCreateView$1$1$12$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "onNonMatchedTradeCandidateTradeButtonPressed", "onNonMatchedTradeCandidateTradeButtonPressed(I)V", 0);
                composer2.updateRememberedValue(rememberedValue13);
            }
            EventCallback onNonMatchedTradeCandidateTradeButtonPressed = (EventCallback) rememberedValue13;
            boolean changed13 = ComposerHelpers.changedInNextGroup(composer2, 1961094716, tradeReviewPresenter2);
            Object rememberedValue14 = composer2.rememberedValue();
            if (changed13 || rememberedValue14 == empty) {
                rememberedValue14 = new DestinationTradeReview$onCreateView$1$1$13$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "onNonMatchedTradeCandidateShiftTapped", "onNonMatchedTradeCandidateShiftTapped(I)V", 0);
                composer2.updateRememberedValue(rememberedValue14);
            }
            EventCallback onNonMatchedTradeCandidateShiftTapped = (EventCallback) rememberedValue14;
            // Closes the group with the non-matched callbacks; the matched-trade flows below are
            // collected outside any of these groups.
            composer2.endReplaceableGroup();
            matchedTradeFlow = tradeReviewPresenter2.matchedTrade;
            state2 = tradeReviewPresenter2.getState().state;
            // matchedTrade and currentUserTrade are collected the same way, each falling back to
            // null when the presenter has no state yet.
            ShiftTrade shiftTrade = (ShiftTrade) SnapshotStateKt.collectAsState(matchedTradeFlow, state2 != null ? state2.matchedTrade : null, null, composer2, 72, 2).getValue();
            DelegatingFlow<ShiftTrade> delegatingFlow = tradeReviewPresenter2.currentUserTrade;
            state3 = tradeReviewPresenter2.getState().state;
            ShiftTrade shiftTrade2 = (ShiftTrade) SnapshotStateKt.collectAsState(delegatingFlow, state3 != null ? state3.currentUserTrade : null, null, composer2, 72, 2).getValue();
            composer2.startReplaceableGroup(1961109494);
            boolean changed14 = composer2.changed(tradeReviewPresenter2);
            Object rememberedValue15 = composer2.rememberedValue();
            if (changed14 || rememberedValue15 == empty) {
                // The matched wrappers take a ShiftTrade, as their signature strings show.
                // ReviewContent receives them by position, with findMatchedTradeFrom passed before
                // findMatchedCurrentUserTradeFrom even though they are built in the other order.
                rememberedValue15 = new DestinationTradeReview$onCreateView$1$1$14$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findMatchedCurrentUserTradeFrom", "findMatchedCurrentUserTradeFrom(Lcom/daldario/tempo/domain/entities/ShiftTrade;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue15);
            }
            EventCallback findMatchedCurrentUserTradeFrom = (EventCallback) rememberedValue15;
            boolean changed15 = ComposerHelpers.changedInNextGroup(composer2, 1961112427, tradeReviewPresenter2);
            Object rememberedValue16 = composer2.rememberedValue();
            if (changed15 || rememberedValue16 == empty) {
                rememberedValue16 = new DestinationTradeReview$onCreateView$1$1$15$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findMatchedTradeFrom", "findMatchedTradeFrom(Lcom/daldario/tempo/domain/entities/ShiftTrade;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue16);
            }
            EventCallback findMatchedTradeFrom = (EventCallback) rememberedValue16;
            boolean changed16 = ComposerHelpers.changedInNextGroup(composer2, 1961114830, tradeReviewPresenter2);
            Object rememberedValue17 = composer2.rememberedValue();
            if (changed16 || rememberedValue17 == empty) {
                rememberedValue17 = new DestinationTradeReview$onCreateView$1$1$16$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findMatchedTradeExpires", "findMatchedTradeExpires(Lcom/daldario/tempo/domain/entities/ShiftTrade;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue17);
            }
            EventCallback findMatchedTradeExpires = (EventCallback) rememberedValue17;
            boolean changed17 = ComposerHelpers.changedInNextGroup(composer2, 1961117524, tradeReviewPresenter2);
            Object rememberedValue18 = composer2.rememberedValue();
            if (changed17 || rememberedValue18 == empty) {
                rememberedValue18 = new DestinationTradeReview$onCreateView$1$1$17$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findMatchedTradeReceivingDate", "findMatchedTradeReceivingDate(Lcom/daldario/tempo/domain/entities/ShiftTrade;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue18);
            }
            EventCallback findMatchedTradeReceivingDate = (EventCallback) rememberedValue18;
            boolean changed18 = ComposerHelpers.changedInNextGroup(composer2, 1961120536, tradeReviewPresenter2);
            Object rememberedValue19 = composer2.rememberedValue();
            if (changed18 || rememberedValue19 == empty) {
                rememberedValue19 = new DestinationTradeReview$onCreateView$1$1$18$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findMatchedTradeReceivingDuration", "findMatchedTradeReceivingDuration(Lcom/daldario/tempo/domain/entities/ShiftTrade;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue19);
            }
            EventCallback findMatchedTradeReceivingDuration = (EventCallback) rememberedValue19;
            boolean changed19 = ComposerHelpers.changedInNextGroup(composer2, 1961123573, tradeReviewPresenter2);
            Object rememberedValue20 = composer2.rememberedValue();
            if (changed19 || rememberedValue20 == empty) {
                rememberedValue20 = new DestinationTradeReview$onCreateView$1$1$19$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findMatchedTradeReceivingRange", "findMatchedTradeReceivingRange(Lcom/daldario/tempo/domain/entities/ShiftTrade;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue20);
            }
            EventCallback findMatchedTradeReceivingRange = (EventCallback) rememberedValue20;
            boolean changed20 = ComposerHelpers.changedInNextGroup(composer2, 1961126418, tradeReviewPresenter2);
            Object rememberedValue21 = composer2.rememberedValue();
            if (changed20 || rememberedValue21 == empty) {
                rememberedValue21 = new DestinationTradeReview$onCreateView$1$1$20$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findMatchedTradeSendingDate", "findMatchedTradeSendingDate(Lcom/daldario/tempo/domain/entities/ShiftTrade;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue21);
            }
            EventCallback findMatchedTradeSendingDate = (EventCallback) rememberedValue21;
            boolean changed21 = ComposerHelpers.changedInNextGroup(composer2, 1961129302, tradeReviewPresenter2);
            Object rememberedValue22 = composer2.rememberedValue();
            if (changed21 || rememberedValue22 == empty) {
                rememberedValue22 = new DestinationTradeReview$onCreateView$1$1$21$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findMatchedTradeSendingDuration", "findMatchedTradeSendingDuration(Lcom/daldario/tempo/domain/entities/ShiftTrade;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue22);
            }
            EventCallback findMatchedTradeSendingDuration = (EventCallback) rememberedValue22;
            boolean changed22 = ComposerHelpers.changedInNextGroup(composer2, 1961132211, tradeReviewPresenter2);
            Object rememberedValue23 = composer2.rememberedValue();
            if (changed22 || rememberedValue23 == empty) {
                rememberedValue23 = new DestinationTradeReview$onCreateView$1$1$22$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findMatchedTradeSendingRange", "findMatchedTradeSendingRange(Lcom/daldario/tempo/domain/entities/ShiftTrade;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue23);
            }
            EventCallback findMatchedTradeSendingRange = (EventCallback) rememberedValue23;
            boolean changed23 = ComposerHelpers.changedInNextGroup(composer2, 1961134763, tradeReviewPresenter2);
            Object rememberedValue24 = composer2.rememberedValue();
            if (changed23 || rememberedValue24 == empty) {
                rememberedValue24 = new DestinationTradeReview$onCreateView$1$1$23$1(1, tradeReviewPresenter2, TradeReviewPresenter.class, "findMatchedSendingTo", "findMatchedSendingTo(Lcom/daldario/tempo/domain/entities/ShiftTrade;)Ldev/icerock/moko/resources/desc/StringDesc;", 0);
                composer2.updateRememberedValue(rememberedValue24);
            }
            EventCallback findMatchedSendingTo = (EventCallback) rememberedValue24;
            boolean changed24 = ComposerHelpers.changedInNextGroup(composer2, 1961137067, tradeReviewPresenter2);
            Object rememberedValue25 = composer2.rememberedValue();
            if (changed24 || rememberedValue25 == empty) {
                // onCancelTradePressed takes no argument, so it is built with 0 and later cast to
                // Action rather than Transformer.
                rememberedValue25 = new DestinationTradeReview$onCreateView$1$1$24$1(0, tradeReviewPresenter2, TradeReviewPresenter.class, "onCancelTradePressed", "onCancelTradePressed()V", 0);
                composer2.updateRememberedValue(rememberedValue25);
            }
            EventCallback onCancelTradePressed = (EventCallback) rememberedValue25;
            // The last group ends after onCancelTradePressed, so the two cancel flags are
            // collected outside it.
            composer2.endReplaceableGroup();
            DelegatingFlow<Boolean> delegatingFlow2 = tradeReviewPresenter2.cancelTradeVisible;
            SearchParams state4 = tradeReviewPresenter2.getState().state;
            // The initial visibility is the state's boolean boxed, or null when there is no state.
            // booleanValue3 can therefore be null and is passed as a Boolean object rather than
            // unboxed.
            Boolean booleanValue3 = (Boolean) SnapshotStateKt.collectAsState(delegatingFlow2, state4 != null ? Boolean.valueOf(state4.cancelTradeVisible) : null, null, composer2, 8, 2).getValue();
            DelegatingFlow<Boolean> delegatingFlow3 = tradeReviewPresenter2.cancelTradeEnabled;
            SearchParams state5 = tradeReviewPresenter2.getState().state;
            // Zero-argument callbacks are cast to Action and one-argument ones to Transformer, and
            // arguments are matched by position, so their order must follow ReviewContent's
            // parameter list. cancelTradeEnabled is collected inline within the argument list,
            // after cancelTradeVisible, with the same null fallback.
            this.destination.ReviewContent((Action) onBackPressed, (Action) onCancelPressed, booleanValue, booleanValue2, (Action) refresh, tradeReviewData, (Action) onNonMatchedSearchedTradeTapped, (Transformer) findNonMatchedTradeFrom, (Transformer) findNonMatchedTradeExpires, (Transformer) findNonMatchedTradeDate, (Transformer) findNonMatchedTradeDuration, (Transformer) findNonMatchedTradeRange, (Transformer) findNonMatchedTradeReceivingActivityDots, (Transformer) findNonMatchedTradeCandidateActivityDots, (Transformer) onNonMatchedTradeCandidateTradeButtonPressed, (Transformer) onNonMatchedTradeCandidateShiftTapped, shiftTrade, shiftTrade2, (Transformer) findMatchedTradeFrom, (Transformer) findMatchedCurrentUserTradeFrom, (Transformer) findMatchedTradeExpires, (Transformer) findMatchedTradeReceivingDate, (Transformer) findMatchedTradeReceivingDuration, (Transformer) findMatchedTradeReceivingRange, (Transformer) findMatchedTradeSendingDate, (Transformer) findMatchedTradeSendingDuration, (Transformer) findMatchedTradeSendingRange, (Transformer) findMatchedSendingTo, (Action) onCancelTradePressed, booleanValue3, (Boolean) SnapshotStateKt.collectAsState(delegatingFlow3, state5 != null ? Boolean.valueOf(state5.cancelTradeEnabled) : null, null, composer2, 8, 2).getValue(), composer2, 262144, 18874368, 0, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
