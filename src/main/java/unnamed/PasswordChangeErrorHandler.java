package unnamed;

import android.graphics.ColorSpace;

import com.ralrito.purecloud.android.session.event.ChangePasswordEvent;

import retrofit2.HttpException;

public final class PasswordChangeErrorHandler implements CoroutineSupport, Callback {
	public final Object client;

	public PasswordChangeErrorHandler(Object obj) {
		client = obj;
	}

	@Override
	public void accept(Object obj) {
		// Any throwable, whatever its HTTP code, ends in a failed ChangePasswordEvent; client must
		// be a SessionApiClient here.
		Throwable th = (Throwable) obj;
		SessionApiClient sessionApiClient = (SessionApiClient) client;
		sessionApiClient.getClass();
		if ((th instanceof HttpException) && ((HttpException) th).code != 400) {
		}
		ChangePasswordEvent event = new ChangePasswordEvent(false);
		sessionApiClient.changePasswordSubject.post(event);
	}

	@Override
	public double applyOetf(double d) {
		// This path reads the same client as a ColorSpace.Rgb instead.
		return ((ColorSpace.Rgb) (ColorSpace) client).getOetf().applyAsDouble(d);
	}
}
