/*
 * Holds one untyped client and casts it differently in each method. accept treats it as a
 * SessionApiClient and publishes a failed ChangePasswordEvent on its changePasswordSubject, while
 * applyOetf treats it as a ColorSpace.Rgb. An instance works only with the method that matches its
 * client's type; the other cast throws ClassCastException.
 */
package unnamed;

import android.graphics.ColorSpace;

import com.ralrito.purecloud.android.session.event.ChangePasswordEvent;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

public final class PasswordChangeErrorHandler implements Consumer<Throwable> {
	public final Object client;

	public PasswordChangeErrorHandler(Object obj) {
		client = obj;
	}

	@Override
	public void accept(Throwable obj) {
		// Any throwable ends in a failed ChangePasswordEvent: INVALID for an HTTP 400,
		// NOT_LOGGED_IN for a 401, UNKNOWN otherwise; client must be a SessionApiClient here.
		Throwable th = (Throwable) obj;
		SessionApiClient sessionApiClient = (SessionApiClient) client;
		sessionApiClient.getClass();
		ChangePasswordEvent.FailureReason reason = ChangePasswordEvent.FailureReason.UNKNOWN;
		if ((th instanceof HttpException) && ((HttpException) th).code() == 400) {
			reason = ChangePasswordEvent.FailureReason.INVALID;
		} else if ((th instanceof HttpException) && ((HttpException) th).code() == 401) {
			reason = ChangePasswordEvent.FailureReason.NOT_LOGGED_IN;
		}
		ChangePasswordEvent event = new ChangePasswordEvent(false, reason);
		sessionApiClient.changePasswordSubject.onNext(event);
	}

	public double applyOetf(double d) {
		// Runs d through the colour space's opto-electronic transfer function, which maps linear
		// values to encoded ones.
		return ((ColorSpace.Rgb) (ColorSpace) client).getOetf().applyAsDouble(d);
	}
}
