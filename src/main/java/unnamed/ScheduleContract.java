/*
 * Declares the schedule view model surface. It has command methods for lifecycle, paging, refresh,
 * retry and selection, and getters for the flows a view observes, such as loading, error, offline,
 * date range, title and page state. It also has per-index week, day and date picker models. In the
 * nested interfaces, SelectionOperations and ObservableItems both extend CacheOperations.
 */
package unnamed;

import com.daldario.tempo.domain.entities.CacheAction;
import com.daldario.tempo.domain.entities.Shift;
import com.daldario.tempo.presentation.features.schedule.ScheduleViewModelV2;
import com.daldario.tempo.util.coroutines.DelegatingFlow;
import com.daldario.tempo.util.coroutines.WMutableSharedFlow;
import com.daldario.tempo.util.coroutines.WMutableStateFlow;
import com.daldario.tempo.util.coroutines.WStateFlow;

import java.util.List;

import korlibs.time.Date;

import kotlin.Pair;

public interface ScheduleContract {

    void refresh();

    int toPageIndex(int index);

    void reload();

    void selectShift(int shiftId);

    void retry();

    void reset();

    void selectEvent(int eventId);

    void start();

    void stop();

    void clearSelection();

    void showPrevious();

    void showNext();

    void dismissError();

    void close();

    int findEventPosition(int eventId);

    int getCurrentPage();

    int getPageCount();

    DelegatingFlow<Boolean> isLoading();

    /**
     * Schedule state comes back as a read-only WStateFlow, whereas selected date, view mode and
     * most other state getters are typed as mutable flows.
     */
    WStateFlow getScheduleState();

    WMutableStateFlow getSelectedDate();

    WMutableStateFlow getViewMode();

    WMutableStateFlow<Boolean> isRefreshing();

    WMutableStateFlow<Boolean> isOffline();

    WMutableStateFlow getWeekState();

    WMutableStateFlow getDayState();

    WMutableSharedFlow getEvents();

    DelegatingFlow<Boolean> hasError();

    DelegatingFlow<Boolean> isEmpty();

    WMutableStateFlow getHeaderState();

    WMutableStateFlow getFilterState();

    DelegatingFlow<Boolean> isSyncing();

    WMutableStateFlow getPageState();

    WMutableStateFlow getLegendState();

    WMutableSharedFlow getNavigationEvents();

    DelegatingFlow<DateRange<Date>> getDateRange();

    /**
     * The selected shift is held as a pair of its Shift.Type and ScheduleId.
     */
    WMutableStateFlow<Pair<Shift.Type, ScheduleId>> getSelectedShift();

    DelegatingFlow<Boolean> isDatePickerVisible();

    DelegatingFlow<List<ShiftInfoEvent>> getShiftEvents();

    ClosedRange2 getVisibleRange();

    DelegatingFlow<TitleProvider> getTitle();

    DelegatingFlow<TitleProvider> getSubtitle();

    ScheduleViewModelV2.WeekModel getWeekModel(int index);

    ScheduleViewModelV2.DayModel getDayModel(int index);

    ScheduleViewModelV2.DatePickerModel getDatePickerModel(int index);

    KotlinUnit onShiftEventClicked(ShiftInfoEvent eventId);

    interface CacheOperations {
        FormCallback onCacheAction(CacheAction action);

        DelegatingFlow<Boolean> isCacheLoading();

        int getPosition();
    }

    /**
     * toggleSelection and isSelectable take an index while isSelected takes a shift id, so callers
     * must pass the matching key for each.
     */
    interface SelectionOperations extends CacheOperations {
        void toggleSelection(int index);

        boolean isSelectable(int index);

        boolean isSelected(int shiftId);
    }

    interface ObservableItems extends CacheOperations {
        WMutableStateFlow getItemsState();

        DelegatingFlow<Boolean> isExpanded();

        DelegatingFlow<Boolean> isVisible();

        DelegatingFlow<DurationDesc> getDuration();

        DelegatingFlow<List<DayViewPossibleShiftInfo>> getPossibleShifts();
    }
}
