/*
 * Presents one section of the time-off list as a read-only List of cells, backed by the items
 * list. An optional header cell is built from the constructor's first string, and buildItemData
 * puts that header ahead of the request cells when it is already set. On each get(), empty-section
 * placeholder cells are copied with this section's supportText, and other cells come back
 * unchanged. The CellTypeSwitch table decides which of those two cases applies.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist;

import com.daldario.tempo.presentation.entities.TimeOffRequestListCellType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import unnamed.TimeOffRequestListCellData;

public final class TimeOffListSection extends kotlin.collections.AbstractList<TimeOffRequestListCellData> {

    public final String supportText;

    /**
     * These are the backing rows for size and get(). The field is public and not final, so any
     * list assigned later becomes the section's contents.
     */
    public List<TimeOffRequestListCellData> items;

    public final TimeOffRequestListCellData header;

    public TimeOffListSection(String str, String supportText) {
        EmptyList tors = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(tors, "tors");
        this.supportText = supportText;
        // tors is always EmptyList here, and header is not set yet, so items starts empty.
        this.items = buildItemData(tors);
        // A null str leaves the section without a header. Otherwise the header cell carries str in
        // the slot that get() fills with supportText for placeholders, and its other fields are
        // null, zero or false apart from the trailing int.
        this.header = str != null ? new TimeOffRequestListCellData(TimeOffRequestListCellType.SECTION_HEADER_LIST_ITEM, null, null, null, null, null, null, null, null, null, null, null, null, 0, str, null, null, null, null, false, false, false, false, false, null, 67092478) : null;
    }

    @Override
    public final boolean contains(Object obj) {
        // An object of any other type answers false without reaching AbstractList, which works on
        // cells only. indexOf and lastIndexOf below answer -1 in the same way.
        if (obj instanceof TimeOffRequestListCellData) {
            return super.contains((TimeOffRequestListCellData) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof TimeOffRequestListCellData) {
            return super.indexOf((TimeOffRequestListCellData) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof TimeOffRequestListCellData) {
            return super.lastIndexOf((TimeOffRequestListCellData) obj);
        }
        return -1;
    }

    @Override
    public final TimeOffRequestListCellData get(int i) {
        // An index outside 0 until size fails inside items.get. Index 0 is the header row when
        // items was built with one.
        TimeOffRequestListCellData si = this.items.get(i);
        int ordinal = si.cellType.ordinal();
        // For an empty-section placeholder, a new copy is built on every call, with this
        // section's supportText in place of the stored one. Every other cell is returned as
        // stored.
        if (CellTypeSwitch.$SwitchMap$com$daldario$tempo$presentation$entities$TimeOffRequestListCellType[ordinal] == 1) {
            return new TimeOffRequestListCellData(si.cellType, si.requestId, si.notes, si.startDate, si.startDateDescription, si.startDay, si.startDayDescription, si.startTime, si.endDate, si.endDateDescription, si.endDay, si.endDayDescription, si.endTime, si.dailyDurationMinutes, this.supportText, si.status, si.subStatus, si.hrisSyncStatus, si.dates, si.crossesDst, si.occursThisWeek, si.occursAfterThisWeek, si.editable, si.paid, si.paidDuration, si.contentDescriptionTor);
        }
        return si;
    }

    @Override // kotlin.collections.AbstractList
    public final int getSize() {
        return this.items.size();
    }

    /** The section's rows for these requests: the header, if there is one, then the requests. */
    public final List<TimeOffRequestListCellData> buildItemData(List<TimeOffRequestListCellData> tors) {
        List<TimeOffRequestListCellData> rows = new ArrayList<>();
        // With a header and two requests this yields three rows, with the header at index 0. With
        // no header it yields just the two requests.
        if (this.header != null) {
            rows.add(this.header);
        }
        rows.addAll(tors);
        return rows;
    }

    public static final class CellTypeSwitch {
        public static final int[] $SwitchMap$com$daldario$tempo$presentation$entities$TimeOffRequestListCellType;

        static {
            // Only the empty-section placeholder maps to the rebuilding case in get().
            int[] is = new int[TimeOffRequestListCellType.values().length];
            // If the placeholder constant is missing at run time, the entry stays 0 and get()
            // returns every cell as stored.
            try {
                TimeOffRequestListCellType type = TimeOffRequestListCellType.EMPTY_SECTION_LIST_ITEM;
                is[type.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$daldario$tempo$presentation$entities$TimeOffRequestListCellType = is;
        }
    }
}
