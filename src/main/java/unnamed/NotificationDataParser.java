/*
 * Turns a notification type string and a JSON payload into a domain object. An exact match on one
 * of three type strings chooses the container serializer. The payload is decoded with
 * AbstractJsonCodec.Default, and the nested field is mapped through DomainMappers. Any throwable
 * raised inside the try, including an unknown type, is returned as a kotlin Result failure value
 * instead of being thrown, so callers must inspect the returned Object.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.data.entities.NotificationDataType;
import com.daldario.tempo.data.entities.NotificationScheduleUpdateContainer;

import kotlin.ResultKt;

public final class NotificationDataParser implements DataDeserializer {
    @Override
    public final Object deserialize(String type, String jsonString) {
        // These null checks run before the try, so null arguments throw directly instead of
        // becoming a failure value.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
        Object result;
        try {
            NotificationDataType[] types = NotificationDataType.$VALUES;
            // Matching uses String.equals, so it is case-sensitive; for example, "WFM_SCHEDULE"
            // falls through to the unknown-type error.
            if (type.equals("wfm_schedule")) {
                NotificationScheduleUpdateContainer.NotificationScheduleUpdateContainerCompanion notificationScheduleUpdateContainerCompanion = NotificationScheduleUpdateContainer.Companion;
                notificationScheduleUpdateContainerCompanion.getClass();
                AbstractJsonCodec abstractJsonCodec = AbstractJsonCodec.Default;
                abstractJsonCodec.getClass();
                result = DomainMappers.toScheduleUpdate(abstractJsonCodec.decodeFromString(notificationScheduleUpdateContainerCompanion.serializer(), jsonString).wfmSchedule);
            } else if (type.equals("wfm_time_off")) {
                NotificationTimeOffUpdateContainer.NotificationTimeOffUpdateContainerCompanion notificationTimeOffUpdateContainerCompanion = NotificationTimeOffUpdateContainer.Companion;
                notificationTimeOffUpdateContainerCompanion.getClass();
                AbstractJsonCodec abstractJsonCodec2 = AbstractJsonCodec.Default;
                abstractJsonCodec2.getClass();
                result = DomainMappers.toTimeOffNotification(abstractJsonCodec2.decodeFromString(notificationTimeOffUpdateContainerCompanion.serializer(), jsonString).timeOff);
            } else {
                if (!type.equals("wfm_shift_trade")) {
                    // Thrown inside the try, so it ends up as a failure value carrying this
                    // message.
                    throw new IllegalArgumentException("Unknown argument type: ".concat(type));
                }
                NotificationShiftTradeUpdateContainer.NotificationShiftTradeUpdateContainerCompanion notificationShiftTradeUpdateContainerCompanion = NotificationShiftTradeUpdateContainer.Companion;
                notificationShiftTradeUpdateContainerCompanion.getClass();
                AbstractJsonCodec abstractJsonCodec3 = AbstractJsonCodec.Default;
                abstractJsonCodec3.getClass();
                result = DomainMappers.toShiftTradeNotification(abstractJsonCodec3.decodeFromString(notificationShiftTradeUpdateContainerCompanion.serializer(), jsonString).shiftTrade);
            }
        } catch (Throwable e) {
            // Returns the failure wrapper in place of a mapped value; the return type is Object so
            // both cases fit.
            result = ResultKt.createFailure(e);
        }
        return result;
    }
}
