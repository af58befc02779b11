/*
 * Builds the matching-trades screen. On the first pass it reads every navigation argument, wraps
 * each one in its domain type and creates one MatchingTradesScreenPresenter, which later passes
 * reuse. It then builds an effect object from the presenter and the screen, starts it against the
 * screen's lifecycle when that object is new, and renders the scaffold with the presenter.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade;

import androidx.compose.runtime.b$a$a;

import com.daldario.tempo.domain.entities.Metadata;
import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.domain.entities.ShiftTrade;

import java.util.ArrayList;
import java.util.List;

import korlibs.time.wrapped.WDateTime;

import org.kodein.di.DI;

import unnamed.ComposerGroups;
import unnamed.DateTimeFormats;
import unnamed.MatchingTradesScreenPresenter;
import unnamed.ScheduleId;
import unnamed.UserId;
import unnamed.aM;
import unnamed.aN0;

public final class MatchingTradesScreen implements aM {
   public final DestinationMatchingTrades screen;

   public MatchingTradesScreen(DestinationMatchingTrades screen) {
      this.screen = screen;
   }

   @Override
   public final Object t(Object o, Object o1) {
      androidx.compose.runtime.b composer = (androidx.compose.runtime.b) o;
      if ((((Number) o1).intValue() & 3) != 2 || !composer.t()) {
         Object remembered = ComposerGroups.startGroupsAndGetRemembered(composer, 2118940722, 2118918604);
         b$a$a empty = androidx.compose.runtime.b.a.a;
         DestinationMatchingTrades screen = this.screen;
         // the presenter is created once from the navigation arguments and then remembered
         if (remembered == empty) {
            DI di = screen.di;
            int initialIndex = DestinationMatchingTrades.INITIAL_INDEX;
            // Each argument read calls fromBundle again on screen.w0(), so the bundle is parsed
            // and checked once per field rather than once overall.
            String scheduleIdString = DestinationMatchingTradesArgs.Companion.fromBundle(screen.w0()).scheduleId;
            ScheduleId scheduleId = new ScheduleId(scheduleIdString);
            String shiftIdString = DestinationMatchingTradesArgs.Companion.fromBundle(screen.w0()).shiftId;
            Shift.ShiftId shiftId = new Shift.ShiftId(shiftIdString);
            int tradedShiftStart = DestinationMatchingTradesArgs.Companion.fromBundle(screen.w0()).tradedShiftStart;
            Shift.ShiftDate shiftDate = new Shift.ShiftDate(tradedShiftStart);
            int weekDate = DestinationMatchingTradesArgs.Companion.fromBundle(screen.w0()).weekDate;
            Shift.ShiftWeek shiftWeek = new Shift.ShiftWeek(weekDate);
            DestinationMatchingTradesArgs userNameArgs = DestinationMatchingTradesArgs.Companion.fromBundle(screen.w0());
            String tradeIdString = DestinationMatchingTradesArgs.Companion.fromBundle(screen.w0()).tradeId;
            // tradeId and tradeWithUserId are optional: a null string stays null instead of being
            // wrapped.
            ShiftTrade.TradeId tradeId = tradeIdString != null ? new ShiftTrade.TradeId(tradeIdString) : null;
            String tradeWithUserIdString = DestinationMatchingTradesArgs.Companion.fromBundle(screen.w0()).tradeWithUserId;
            UserId tradeWithUserId = tradeWithUserIdString != null ? new UserId(tradeWithUserIdString) : null;
            String[] acceptedDateTimeLocal = DestinationMatchingTradesArgs.Companion.fromBundle(screen.w0()).acceptedDateTimeLocal;
            int acceptedCount = acceptedDateTimeLocal.length;
            // The list is sized to the array length, and each local date-time string goes through
            // DateTimeFormats.parseDateTime in the array's order.
            ArrayList acceptedDateTimes = new ArrayList<>(acceptedCount);
            for (String value : acceptedDateTimeLocal) {
               acceptedDateTimes.add(DateTimeFormats.parseDateTime(value));
            }

            DestinationMatchingTradesArgs dateTimeArgs = DestinationMatchingTradesArgs.Companion.fromBundle(screen.w0());
            String[] matchingTradeIdStrings = DestinationMatchingTradesArgs.Companion.fromBundle(screen.w0()).matchingTradeIds;
            int matchingCount = matchingTradeIdStrings.length;
            ArrayList matchingTradeIdList = new ArrayList<>(matchingCount);
            // Every matching trade id string becomes a ShiftTrade.TradeId, in the same order,
            // before the list is handed on.
            for (String value : matchingTradeIdStrings) {
               matchingTradeIdList.add(new ShiftTrade.TradeId(value));
            }

            List matchingTradeIds = kotlin.collections.d.X0(matchingTradeIdList);
            DestinationMatchingTradesArgs metadataArgs = DestinationMatchingTradesArgs.Companion.fromBundle(screen.w0());
            // tradeDateTime, metadata and tradeWithUserName are read from the dateTimeArgs,
            // metadataArgs and userNameArgs results fetched earlier, not from new bundle reads.
            WDateTime tradeDateTime = dateTimeArgs.tradeDateTime;
            Metadata metadata = metadataArgs.metadata;
            String tradeWithUserName = userNameArgs.tradeWithUserName;
            MatchingTradesScreenPresenter createdViewModel = new MatchingTradesScreenPresenter(di, screen, scheduleId, shiftId, shiftDate, shiftWeek, tradeWithUserName, tradeId, tradeWithUserId, acceptedDateTimes, tradeDateTime, matchingTradeIds, metadata);
            composer.E(createdViewModel);
            remembered = createdViewModel;
         }

         MatchingTradesScreenPresenter viewModel = (MatchingTradesScreenPresenter) remembered;
         composer.D();
         androidx.lifecycle.h lifecycleScope = androidx.lifecycle.k.a(screen);
         composer.L(-1396514003);
         // The non-short-circuit | makes composer.k run for both screen and viewModel on every
         // pass, even when the first one already reports a change.
         boolean inputsChanged = composer.k(screen) | composer.k(viewModel);
         Object rememberedEffect = composer.f();
         // effectRebuilt is kept in a variable because it decides two things: whether a new effect
         // object is built, and whether that object is started below.
         boolean effectRebuilt = inputsChanged || rememberedEffect == empty;
         if (effectRebuilt) {
            // The effect object takes null plus the presenter and the screen, so it is recreated
            // whenever either of those changes.
            rememberedEffect = new DestinationMatchingTrades$onCreateView$1$1$2$1$1(null, viewModel, screen);
            composer.E(rememberedEffect);
         }

         aM effect = (aM) rememberedEffect;
         composer.D();
         // This call runs only when the effect object was rebuilt.
         if (effectRebuilt) {
            kotlinx.coroutines.b.c(lifecycleScope, null, null, effect, 3);
         }
         composer.D();
         int currentIndex = DestinationMatchingTrades.INITIAL_INDEX;
         // The scaffold is rendered on every pass that is not skipped, after the effect has been
         // handled.
         screen.renderScaffold(viewModel, composer, 0);
      } else {
         composer.x();
      }

      return aN0.a;
   }
}
