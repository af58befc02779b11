/*
 * Turns pairs of activity code and date into availability requests. Dates are grouped per activity
 * code in first-seen order, and d.h0 cuts each group into chunks. Each chunk runs through a
 * sequence pipeline bounded by a date window that is anchored on a date from the input. Chunks
 * whose pipeline yields an empty list are dropped, and each remaining list becomes one
 * AvailabilityRequest carrying the code's value, all gathered in one flat list in group order.
 */
package com.daldario.tempo.data.adapters;

import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import korlibs.time.Date;
import korlibs.time.TimeSpan;
import korlibs.time.b;

import kotlin.Pair;
import kotlin.collections.d;
import kotlin.sequences.SequencesKt___SequencesKt;

import unnamed.RangeMapper;
import unnamed.AvailabilityRequest;
import unnamed.AppUtils;
import unnamed.ClosedRange2;
import unnamed.LambdaSequence;
import unnamed.SortKeyComparator;
import unnamed.CollectionUtils;
import unnamed.ListUtil;
import unnamed.MapUtils;
import unnamed.Intrinsics;
import unnamed.DispatchFunction2;

public final class AvailableTimeOffAdapters {
    /**
     * Dividing this by 86400000, the milliseconds in one day, gives the chunk size in dates; a
     * span of 365 days gives chunks of 365 dates.
     */
    public static final double yearMillis;
    /**
     * Runs from TimeSpan.a.a(0) to TimeSpan.a.a(1099). groupAvailability combines both ends with
     * the anchor date through b.b to build its date window.
     */
    public static final ClosedRange2 dateRange;

    static {
        List<Integer> timeSpanValues = TimeSpan.z;
        yearMillis = TimeSpan.a.a(365);
        double startMillis = TimeSpan.a.a(0);
        TimeSpan start = new TimeSpan(startMillis);
        double endMillis = TimeSpan.a.a(1099);
        dateRange = AppUtils.toPair(start, new TimeSpan(endMillis));
    }

    public static final ArrayList groupAvailability(Iterable<Pair<ActivityCode.ActivityCodeId, Date>> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // The anchor date comes from the pair that d.o0 returns for the input, and the window for
        // every activity code is built from it.
        int firstDate = ((Date) ((Pair) d.o0(iterable)).z).y;
        SortKeyComparator comparator = KlockExtensionsKt.yearMonthComparator;
        ClosedRange2 range = dateRange;
        Intrinsics.checkNotNullParameter(range, "range");
        int startDate = b.b(((TimeSpan) range.start).y, firstDate);
        Date date = new Date(startDate);
        int endDate = b.b(((TimeSpan) range.end).y, firstDate);
        ClosedRange2 dateWindow = AppUtils.toPair(date, new Date(endDate));
        // A LinkedHashMap keeps activity codes in the order they are first seen, so the returned
        // requests follow that order. Repeated dates are kept rather than merged.
        LinkedHashMap datesByActivityCode = new LinkedHashMap<>();
        for (Pair<ActivityCode.ActivityCodeId, Date> pair : iterable) {
            ActivityCode.ActivityCodeId activityCodeId = (ActivityCode.ActivityCodeId) pair.y;
            Object arrayList = datesByActivityCode.get(activityCodeId);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                datesByActivityCode.put(activityCodeId, arrayList);
            }
            List dates = (List) arrayList;
            int encodedDate = ((Date) pair.z).y;
            dates.add(new Date(encodedDate));
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(MapUtils.mapCapacity(datesByActivityCode.size()));
        for (Map.Entry entry : (Set<Map.Entry>) datesByActivityCode.entrySet()) {
            Object activityCodeId = entry.getKey();
            // The int cast drops any fraction of a day, so the chunk size is a whole number.
            Iterable chunks = d.h0((Iterable) (List) entry.getValue(), (int) (yearMillis / 86400000));
            ArrayList chunkRequests = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(chunks, 10));
            for (List chunk : (Iterable<List>) chunks) {
                Iterable chunkDates = (Iterable) chunk;
                Intrinsics.checkNotNullParameter(chunkDates, "<this>");
                AvailableTimeOffAdaptersKt$toRanges$1 toRanges = new AvailableTimeOffAdaptersKt$toRanges$1(chunkDates, null);
                // turns the dates of one chunk into the ranges to request
                chunkRequests.add(SequencesKt___SequencesKt.N(SequencesKt___SequencesKt.I(SequencesKt___SequencesKt.C(SequencesKt___SequencesKt.I(new LambdaSequence(toRanges),
                        new DispatchFunction2(0, dateWindow)), AvailableTimeOffAdaptersKt$toAvailabilityRequests$3$1$2.INSTANCE), new RangeMapper(0))));
            }
            linkedHashMap.put(activityCodeId, chunkRequests);
        }
        ArrayList arrayList3 = new ArrayList<>();
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            ActivityCode.ActivityCodeId activityCodeId3 = (ActivityCode.ActivityCodeId) entry2.getKey();
            Iterable ranges = (Iterable) (List) entry2.getValue();
            ArrayList arrayList4 = new ArrayList<>();
            for (Object obj : ranges) {
                // Skipping empty lists means no request is built without ranges. An activity code
                // whose chunks all come out empty yields no request at all.
                if (!((Collection) (List) obj).isEmpty()) {
                    arrayList4.add(obj);
                }
            }
            ArrayList arrayList5 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList4, 10));
            for (List nonEmptyRanges : (ArrayList<List>) arrayList4) {
                arrayList5.add(new AvailabilityRequest(activityCodeId3.value, nonEmptyRanges));
            }
            ListUtil.addAll(arrayList3, arrayList5);
        }
        return arrayList3;
    }
}
