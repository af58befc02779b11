/*
 * Each invoke builds a new kotlinx.serialization enum serializer for
 * ShiftTradeMatchViolation.Type. createMarkedEnumSerializer pairs the constants from values() with
 * the serial names by array index, so the 37 names here must follow the enum's declaration order.
 * Reordering either the enum or this list would attach names to the wrong constants, and a length
 * mismatch would break the pairing. The annotation array has one null entry per name, so no
 * constant carries serial annotations; a new constant needs both a name and a null slot added at
 * the same position.
 */
package unnamed;

import com.daldario.cloud.models.ShiftTradeMatchViolation;

import java.lang.annotation.Annotation;

public final class ShiftTradeViolationTypes implements kotlin.jvm.functions.Function0 {
  @Override
  public final Object invoke() {
    return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(
        "com.daldario.cloud.models.ShiftTradeMatchViolation.Type",
        ShiftTradeMatchViolation.Type.values(),
        new String[] {
          "AgentCapabilityMismatch", "CannotTradeWithYourself", "DirectTradeForOtherUser",
          "InitiatingAgentMinimumTimeBetweenShifts", "InitiatingAgentScheduleDoesNotExist",
          "InitiatingPlanningPeriodMaxPaidTime", "InitiatingPlanningPeriodMinPaidTime",
          "InitiatingShiftDisallowedActivityCategory", "InitiatingShiftDoesNotExist",
          "InitiatingShiftHasExternalActivities", "InitiatingShiftOverlapsExisting",
          "InitiatingShiftStartTooClose", "InitiatingShiftTimesChanged", "InitiatingWeeklyMaxPaidTime",
          "InitiatingWeeklyMinPaidTime", "InvalidState", "OneSidedTradeCreation",
          "ReceivingAgentMinimumTimeBetweenShifts", "ReceivingAgentScheduleDoesNotExist",
          "ReceivingPlanningPeriodMaxPaidTime", "ReceivingPlanningPeriodMinPaidTime",
          "ReceivingShiftDisallowedActivityCategory", "ReceivingShiftDoesNotExist",
          "ReceivingShiftForOneSidedTrade", "ReceivingShiftHasExternalActivities",
          "ReceivingShiftMissingForTwoSidedTrade", "ReceivingShiftOutsideAcceptableIntervals",
          "ReceivingShiftOverlapsExisting", "ReceivingShiftStartTooClose", "ReceivingShiftTimesChanged",
          "ReceivingWeeklyMaxPaidTime", "ReceivingWeeklyMinPaidTime", "ShiftTradingNotEnabled", "UnequalPaidTime",
          "WeekScheduleDifferent", "WeekScheduleDoesNotExist", "WeekScheduleUnpublished"
        },
        new Annotation[][] {
          null, null, null, null, null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null
        });
  }
}
