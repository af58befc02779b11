/*
 * Maps a constrained time span, which has a value, an allowed range and a step, to a slider
 * position inside range and back again. The constructor also formats the current value twice for
 * display in span. Equality and hashing rest on constrainedTimeSpan alone, so range and span take
 * no part.
 */
package unnamed;

import android.text.format.DateUtils;

import korlibs.time.TimeSpan;
import korlibs.time.TimeSpanKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DurationSliderData
{
    public final ConstrainedTimeSpan constrainedTimeSpan;

	public final FloatRange range = new FloatRange( 0f, 1f );
	public final DurationDesc span;

    public DurationSliderData( ConstrainedTimeSpan constrainedTimeSpan )
    {
		this.constrainedTimeSpan = constrainedTimeSpan;
		span = new DurationDesc(
						DateTimeFormats.formatHoursMinutes( ((TimeSpan) constrainedTimeSpan.value.value).getMilliseconds() ),
						DateTimeFormats.formatHoursMinutesAlt( ((TimeSpan) constrainedTimeSpan.value.value).getMilliseconds() )
				);
	}


	/**
	 * Takes the value's offset from the range start over the range length, both in minutes, then
	 * scales into this.range; e.g. a range of 60 to 180 minutes and a value of 120 give 60 / 120 =
	 * 0.5.
	 */
	public float getSliderValue()
	{
		ValueWrapper valueWrapper = constrainedTimeSpan.value;
		double min = ((TimeSpan) valueWrapper.range.getStart()).getMilliseconds();
		double max = ((TimeSpan) valueWrapper.range.getEndInclusive()).getMilliseconds();
		double maxInMinutes = max / DateUtils.MINUTE_IN_MILLIS - min / DateUtils.MINUTE_IN_MILLIS;

		double timeToMeasure = ((TimeSpan) valueWrapper.value).getMilliseconds();
		double timeToMeasureInMinutes = (timeToMeasure - min) / DateUtils.MINUTE_IN_MILLIS;

		double sliderValueInMinutes = timeToMeasureInMinutes / maxInMinutes;

		float range = this.range.endInclusive - this.range.start;
		return (float) sliderValueInMinutes * range + this.range.start;
	}

    /**
     * Inverse of getSliderValue: normalizes the slider value to 0..1, scales it to the span's
     * length in minutes, adds the range start back, then snaps.
     */
    public double timeAt( float sliderValue )
    {
		float relativeSliderRange = sliderValue - range.start;
		float rawFullRange = range.endInclusive - range.start;
		float sliderValue01 = relativeSliderRange / rawFullRange;

		ValueWrapper valueWrapper = constrainedTimeSpan.value;

		double min = ((TimeSpan) valueWrapper.range.getStart()).getMilliseconds();
		double max = ((TimeSpan) valueWrapper.range.getEndInclusive()).getMilliseconds();
		double maxInMinutes = max / DateUtils.MINUTE_IN_MILLIS - min / DateUtils.MINUTE_IN_MILLIS;

		double timeInMinutes = sliderValue01 * maxInMinutes;
		double time = TimeSpanKt.getMinutes( timeInMinutes ) + min;

		// remainder past the last whole step
		double snapped = time % constrainedTimeSpan.step;
		// Subtracting the remainder rounds down to a multiple of step; e.g. with a 15-minute step,
		// 37 minutes loses its 7-minute remainder and becomes 30.
		time += -TimeSpanKt.getMilliseconds( snapped );
		return time;
    }

	@Override
	public boolean equals( Object o )
	{
		if ( this == o )
			return true;
		if ( !(o instanceof DurationSliderData) )
			return false;

		DurationSliderData other = (DurationSliderData) o;
		return Intrinsics.areEqual( this.constrainedTimeSpan, other.constrainedTimeSpan );
	}

	@Override
	public int hashCode()
	{
		return constrainedTimeSpan.hashCode();
	}

	@NotNull
	@Override
	public String toString()
	{
		return "DurationSliderData(constrainedTimeSpan=" + constrainedTimeSpan + ")";
	}
}
