/*
 * Compose content callback that draws the trade-preview screen. It calls the captured
 * destination's ScreenContent with the callbacks, flags, title, time range and shift list it was
 * created with. The changed value passed at invocation is unboxed and ignored. Instead, the
 * captured changed flags, with bit 0 set, go through CrashlyticsLogger.spreadBits and are handed
 * on with the composer. It returns the Unit singleton because a Function2 must return a value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationPreviewTradeUserShift;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
	public final DestinationPreviewTradeUserShift destination;
	public final List shifts;
	public final boolean isEnabled;
	public final String title;
	public final boolean isLoading;
	/**
	 * Flags captured when the callback was created and reused on every invocation.
	 */
	public final int changed;
	public final long startTime;
	public final long endTime;
	public final Supplier2 onCancel;
	public final Supplier2 onBack;
	public final Supplier2 onConfirm;

	public ScreenContentLambda(DestinationPreviewTradeUserShift destination, Supplier2 onBack, Supplier2 onConfirm, boolean isLoading, boolean isEnabled, Supplier2 onCancel, String title, long startTime, long endTime, List shifts, int changed) {
		this.destination = destination;
		this.onBack = onBack;
		this.onConfirm = onConfirm;
		this.isLoading = isLoading;
		this.isEnabled = isEnabled;
		this.onCancel = onCancel;
		this.title = title;
		this.startTime = startTime;
		this.endTime = endTime;
		this.shifts = shifts;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composerParam = (Composer)composerArg;
		((Integer)changedArg).intValue();
		DestinationPreviewTradeUserShift screen = this.destination;
		Supplier2 onBack = this.onBack;
		Supplier2 onConfirm = this.onConfirm;
		boolean isLoading = this.isLoading;
		boolean isEnabled = this.isEnabled;
		Supplier2 onCancel = this.onCancel;
		String title = this.title;
		long startTime = this.startTime;
		long endTime = this.endTime;
		List shifts = this.shifts;
		int changed = this.changed;
		Composer composer = composerParam;
		// For example, captured flags 6 become 7 before spreadBits is applied.
		int changedFlags = CrashlyticsLogger.spreadBits(changed | 1);
		screen.ScreenContent(onBack, onConfirm, isLoading, isEnabled, onCancel, title, startTime, endTime, shifts, composer, changedFlags);
		return KotlinUnit.INSTANCE;
	}
}
