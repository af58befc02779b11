package com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist;

import com.daldario.tempo.presentation.entities.TimeOffRequestListCellType;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt___SequencesKt;

import unnamed.Intrinsics;
import unnamed.LambdaSequence;
import unnamed.TimeOffRequestListCellData;

/**
 * Holds the time-off cells for one section. d() counts only items, so the optional header cell is
 * never one of the indexed elements.
 */
public final class TimeOffListSection extends kotlin.collections.a {

    public final String supportText;

    public List<TimeOffRequestListCellData> items;

    public final TimeOffRequestListCellData header;

    public TimeOffListSection(String str, String supportText) {
        EmptyList tors = EmptyList.y;
        Intrinsics.checkNotNullParameter(tors, "tors");
        this.supportText = supportText;
        // tors is always EmptyList.y here, so items holds whatever buildItemData produces for an
        // empty input.
        this.items = SequencesKt___SequencesKt.N(new LambdaSequence(new TORListSection$buildItemData$1(this, tors, null)));
        // A header exists only when str is non-null. str goes in the same constructor slot that
        // get() fills with supportText.
        this.header = str != null ? new TimeOffRequestListCellData(TimeOffRequestListCellType.SECTION_HEADER_LIST_ITEM, null, null, null, null, null, null, null, null, null, null, null, null, 0, str, null, null, null, null, false, false, false, false, false, null, 67092478) : null;
    }

    @Override
    public final boolean contains(Object obj) {
        // Any argument that is not a cell, null included, gives false without calling super.
        if (obj instanceof TimeOffRequestListCellData) {
            return super.contains((TimeOffRequestListCellData) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // Any argument that is not a cell, null included, gives -1 without calling super.
        if (obj instanceof TimeOffRequestListCellData) {
            return super.indexOf((TimeOffRequestListCellData) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Any argument that is not a cell, null included, gives -1 without calling super.
        if (obj instanceof TimeOffRequestListCellData) {
            return super.lastIndexOf((TimeOffRequestListCellData) obj);
        }
        return -1;
    }

    @Override
    public final Object get(int i) {
        TimeOffRequestListCellData si = this.items.get(i);
        int ordinal = si.type.ordinal();
        // For a cell whose type ordinal maps to 1, a new copy is built on every call, with this
        // section's supportText in place of the stored one. Every other cell is returned as
        // stored.
        if (CellTypeSwitch.$SwitchMap$com$daldario$tempo$presentation$entities$TimeOffRequestListCellType[ordinal] == 1) {
            return new TimeOffRequestListCellData(si.type, si.id, si.notes, si.titleText, si.subtitleText, si.dateText, si.timeText, si.durationText, si.statusText, si.subStatusText, si.typeText, si.footerText, si.hintText, si.dailyDurationMinutes, this.supportText, si.status, si.subStatus, si.hrisSyncStatus, si.dates, si.crossesDst, si.occursThisWeek, si.occursAfterThisWeek, si.editable, si.paid, si.paidDuration, si.contentDescriptionTOR);
        }
        return si;
    }

    @Override // kotlin.collections.a
    public final int d() {
        return this.items.size();
    }

    public static final class CellTypeSwitch {
        public static final int[] $SwitchMap$com$daldario$tempo$presentation$entities$TimeOffRequestListCellType;

        static {
            // Only the cell type with ordinal 1 maps to the rebuilding case in get().
            int[] is = new int[TimeOffRequestListCellType.values().length];
            try {
                TimeOffRequestListCellType type = TimeOffRequestListCellType.SECTION_HEADER_LIST_ITEM;
                is[1] = 1;
            } catch (NoSuchFieldError e) {}
            // If NoSuchFieldError is caught, the table stays all zeros and get() returns every
            // cell unchanged.
            $SwitchMap$com$daldario$tempo$presentation$entities$TimeOffRequestListCellType = is;
        }
    }
}
