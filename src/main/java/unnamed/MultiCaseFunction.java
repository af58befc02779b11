/*
 * Acts as a one-argument function whose case is chosen by switchId, casting the argument and the
 * captured object per case. The cases dismiss a dialog on error, test a triple's first element,
 * bound a calendar to the schedule range, swap the session handle held by an AuthSession, register
 * DI modules for the captured application, and step one day forward inside a date range. Only case
 * 1 and the last case return a value of their own; the rest return the unit instance.
 */
package unnamed;

import com.daldario.purecloud.wfmandroid.WFMApplication;
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2;
import com.daldario.purecloud.wfmandroid.util.CalendarViewUtilsKt;
import com.daldario.tempo.domain.entities.LoggingLevel;
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.List;

import korlibs.time.Date;
import korlibs.time.TimeSpan;

import kotlin.Triple;

public final class MultiCaseFunction implements Transformer, kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /**
     * Selects the case in transform; capture must match the type that case casts to.
     */
    public final int switchId;
    public final Object capture;

    public MultiCaseFunction(int switchId, Object capture) {
        this.switchId = switchId;
        this.capture = capture;
    }

    /** The calendar's navigation set-up (case 2), for callers that take a Kotlin function. */
    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The value from transform is dropped, so case 1's Boolean and the last case's next date
        // reach callers only through transform.
        transform(obj);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object transform(Object obj) {
        Date date = null;
        int i = this.switchId;
        Object obj2 = this.capture;
        switch (i) {
            case 0:
                // Any error dismisses the captured dialog; the error itself is not read.
                Error error = (Error) obj;
                ((DialogHolder) obj2).dismiss();
                return UnitValue.INSTANCE;
            case 1:
                Triple triple = (Triple) obj;
                ParamChecks.checkNotNullParameter(triple, "<destruct>");
                // Only the triple's first element is compared with the captured object; e.g. a
                // capture "a" matches ("a", x, y) for any x and y.
                return Boolean.valueOf(ParamChecks.areEqual(triple.getFirst(), obj2));
            case 2:
                MaterialCalendarView.StateBuilder state = (MaterialCalendarView.StateBuilder) obj;
                ParamChecks.checkNotNullParameter(state, "$this$state");
                // The calendar can be paged only over the schedule's range; its ends must be Dates, or these casts throw.
                kotlin.ranges.ClosedRange<?> scheduleRange = ((DestinationScheduleV2.LoggedInUserDependencyHolder) obj2).getViewModel().getScheduleRange();
                state.setMinimumDate(CalendarViewUtilsKt.toCalendarDay(((Date) scheduleRange.getStart()).getEncoded()));
                state.setMaximumDate(CalendarViewUtilsKt.toCalendarDay(((Date) scheduleRange.getEndInclusive()).getEncoded()));
                return UnitValue.INSTANCE;
            case 3:
                SessionHandle sessionHandle = (SessionHandle) obj;
                AuthSession authSession = (AuthSession) obj2;
                // The slot's current handle is read once and decides the three outcomes below.
                SessionHandle sessionHandle2 = authSession.container.get();
                // Clearing with null tears down an existing handle: its listener is passed to
                // kotlinx.coroutines.g.c, then its response is cancelled and set to null.
                if (sessionHandle == null) {
                    if (sessionHandle2 != null) {
                        kotlinx.coroutines.g.c(sessionHandle2.listener, null);
                        ResponseHandle response = sessionHandle2.response;
                        if (response != null) {
                            response.cancel();
                        }
                        sessionHandle2.response = null;
                    }
                } else if (sessionHandle2 != null) {
                    throw new IllegalStateException("Prior AuthenticatedDataContainer exists, cannot replace directly with another instance");
                }
                // Reached after a clear or after a set into an empty slot; clearing an already
                // empty slot stores null again with nothing to tear down.
                authSession.container.set(sessionHandle);
                return UnitValue.INSTANCE;
            case 4:
                org.kodein.di.DI.b DI = (org.kodein.di.DI.c) obj;
                ParamChecks.checkNotNullParameter(DI, "$this$DI");
                PlatformSettings platformSettings = new PlatformSettings(0);
                LoggingLevel loggingLevel = LoggingLevel.VERBOSE;
                LowerEnvironmentSelectionPermission.Companion.getClass();
                LowerEnvironmentSelectionPermission.Companion companion = LowerEnvironmentSelectionPermission.Companion;
                LowerEnvironmentSelectionPermission permission = LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection;
                NotificationSandboxOverride notificationSandboxOverride = new NotificationSandboxOverride(0);
                SandboxOptions sandboxOptions = new SandboxOptions(0);
                List<ThirdPartyDependency> thirdPartyDependencies = DependencyRegistry.thirdPartyDependencies;
                WFMApplication application = (WFMApplication) obj2;
                ParamChecks.checkNotNullParameter(thirdPartyDependencies, "thirdPartyDependencies");
                // The Platform module gets the captured application, lower-environment selection
                // denied, fresh notification, settings and sandbox objects each built with 0, and
                // the registry's third-party list, which must be non-null.
                org.kodein.di.DI.d module = new org.kodein.di.DI.d(false, "",
                        new PlatformModule(application, permission, notificationSandboxOverride, platformSettings, thirdPartyDependencies, sandboxOptions));
                module.d = "Platform";
                DI.e(module, false);
                // The presenter module is given the first delegate property before it goes to the
                // builder, after the Platform module.
                PropertyRef<Object> property = AndroidPresenterModules.delegates[0];
                org.kodein.di.DI.d presenterModule = AndroidPresenterModules.module;
                presenterModule.a(property);
                DI.e(presenterModule, false);
                return UnitValue.INSTANCE;
            default:
                Date current = (Date) obj;
                DateRange this_asSequence = (DateRange) obj2;
                ParamChecks.checkNotNullParameter(this_asSequence, "$this_asSequence");
                int dayValue = current.y;
                List<Integer> timeUnits = TimeSpan.z;
                // Next day after the current one
                int nextValue = korlibs.time.b.b(TimeSpan.a.a(1), dayValue);
                Date plus = new Date(nextValue);
                // The next day is returned only while the range contains it, otherwise null; so
                // once the current date is the range's last day, the step yields null.
                return this_asSequence.contains(new Date(nextValue)) ? plus : date;
        }
    }
}
