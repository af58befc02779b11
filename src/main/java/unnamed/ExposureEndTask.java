/*
 * Runnable with two modes picked by kind. Kind 0 ends one exposure of an ad unit on an
 * AdExposureTracker: it logs that unit's exposure time once its count reaches zero, and the
 * overall ad exposure time once no units remain. Kind 1 calls the measurement object with the
 * stored Bundle only when no google app id is configured, and otherwise logs a debug line.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class ExposureEndTask implements Runnable {
	
	public final int kind;
	
	/**
	 * Kind 1 leaves payload, owner and timestamp unset; the caller must assign them before run,
	 * since that branch casts payload and owner.
	 */
	public ExposureEndTask() {
		this.kind=1;
	}
	
	public ExposureEndTask(AdExposureTracker tracker, String adUnitId, long j) {
		this.kind=0;
		this.payload = adUnitId;
		this.timestamp = j;
		this.owner = tracker;
	}

	public long timestamp;

	public Object payload;
	public Object owner ;

  public final void run() {
	switch(kind) {
	case 0:
		final AdExposureTracker tracker;
	    tracker=(AdExposureTracker)owner;
	    tracker.checkOnWorkerThread();
	    String str = (String)payload;
	    Preconditions2.checkNotEmpty(str);
	    CompactMap map =tracker.adUnitCounts;
	    Integer num = (Integer) map.get(str);
	    if (num == null) {
	      tracker.getLogger().error.logWithValue(str, "Call to endAdUnitExposure for unknown ad unit id");
	      return;
	    }
	    ScreenInfo q = tracker.getScreenService().getCurrentScreen(false);
	    int intValue = num.intValue();
	    // Exposures nest: a unit started twice needs two end calls, and only the last one (count
	    // 2, then 1, then 0) removes it and logs its duration.
	    int i = intValue - 1;
	    if (i != 0) {
	      map.put(str, Integer.valueOf(i));
	      return;
	    }
	    map.remove(str);
	    CompactMap map2 = tracker.adUnitExposureStartTimes;
	    Long l = (Long) map2.get(str);
	    long j=this.timestamp;
	    if (l == null) {
	      tracker.getLogger().error.log("First ad unit exposure time was never set");
	    } else {
	      long longValue = j - l.longValue();
	      map2.remove(str);
	      tracker.logAdUnitExposure(str, longValue, q);
	    }
	    if (map.isEmpty()) {
	      long j2 = tracker.adExposureStartTime;
	      if (j2 == 0) {
	        tracker.getLogger().error.log("First ad exposure time was never set");
	        return;
	      }
	      tracker.logAdExposure(j - j2, q);
	      tracker.adExposureStartTime = 0;
	      return;
	    }
	    break;
	 case 1:
	   com.google.android.gms.measurement.internal.f measurement;
	   measurement=(com.google.android.gms.measurement.internal.f)payload;
	    if (TextUtils.isEmpty(((MeasurementSettings) measurement.y_2).getAppMetadata().getGoogleAppId())) {
	      measurement.s((Bundle)owner, 0, this.timestamp);
	      return;
	    }
	    measurement.i().debug.log("Using developer consent only; google app id found");
	}
  }
}
