/*
 * Converts cloud-model time-off data to domain entities: a request status maps by ordinal to the
 * domain status, and a list of balance responses maps element by element to TimeOffBalance
 * objects.
 */
package unnamed;

import com.daldario.cloud.models.TimeOffRequestResponse;
import com.daldario.cloud.models.TimeOffBalanceResponse;
import com.daldario.tempo.domain.entities.ActivityCode;
import com.daldario.tempo.domain.entities.TimeOffBalance;
import com.daldario.tempo.domain.entities.TimeOffRequest;
import com.daldario.tempo.utilities.KlockExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import korlibs.time.wrapped.WDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class TimeOffMappers
{
	/**
	 * Null maps to PENDING; ordinals 0 to 3 map to PENDING, APPROVED, DENIED and CANCELED in that
	 * order, so reordering the source enum changes the result; any other ordinal throws
	 * NoWhenBranchMatchedException.
	 */
	public static final TimeOffRequest.Status toRequestStatus(TimeOffRequestResponse.Status status)
	{
		TimeOffRequest.Status result;
		if ( status == null )
		{
			result = TimeOffRequest.Status.PENDING;
		}
		else
		{
			switch ( status.ordinal() )
			{
				case 0:
					result = TimeOffRequest.Status.PENDING;
					break;
				case 1:
					result = TimeOffRequest.Status.APPROVED;
					break;
				case 2:
					result = TimeOffRequest.Status.DENIED;
					break;
				case 3:
					result = TimeOffRequest.Status.CANCELED;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
		}

		return result;
	}

	/**
	 * Each element must be a TimeOffBalanceResponse or the cast throws; the result is presized to
	 * the source size, or to 10 when the source isn't a Collection.
	 */
	public static final ArrayList toDomainRequests(List source)
	{
		Iterable iterable = (Iterable)source;
		Collection result = (Collection)( new ArrayList( CollectionsKt.collectionSizeOrDefault( iterable, 10 ) ) );
		Iterator iterator = iterable.iterator();

		while ( iterator.hasNext() )
		{
			TimeOffBalanceResponse it = (TimeOffBalanceResponse)iterator.next();
			ActivityCode.ActivityCodeId activityCodeId = new ActivityCode.ActivityCodeId( it.activityCodeId );
			int packedDate = KlockExtensionsKt.toPackedDateInt( it.startDate );
			WDate date;
			// Unpacks the year from the bits above bit 16, the month from bits 8 to 15 and the day
			// from the low 8 bits.
			date = WDate.Companion.invoke( packedDate >> 16, ( packedDate >> 8 ) & 255, packedDate & 255 );
			String hrisTimeOffTypeId = it.hrisTimeOffTypeId;
			List<Integer> balanceMinutesPerDay = it.balanceMinutesPerDay;
			TimeOffBalance balance = new TimeOffBalance( activityCodeId, hrisTimeOffTypeId, date, balanceMinutesPerDay);
			result.add( balance );
		}

		return (ArrayList)result;
	}
}
