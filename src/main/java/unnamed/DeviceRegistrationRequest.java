package unnamed;

import com.daldario.cloud.apis.NotificationsApiImpl;

/**
 * Builds the push-registration URL: the base path, a fixed path, then the device token as a query
 * parameter.
 */
public final class DeviceRegistrationRequest implements TwoArgFunction {
   public final NotificationsApiImpl api;
   public final String deviceToken;

   public DeviceRegistrationRequest(NotificationsApiImpl api, String deviceToken) {
      this.api = api;
      this.deviceToken = deviceToken;
   }

   @Override
   public final Object invoke(Object value, Object other) {
      io.ktor.http.g url = (io.ktor.http.g) value;
      io.ktor.http.g it = (io.ktor.http.g) other;
      NotificationsApiImpl api = this.api;
      ParameterChecks.checkNotNull(api, "this$0");
      String deviceToken = this.deviceToken;
      // A null token is rejected here, before the URL is changed.
      ParameterChecks.checkNotNull(deviceToken, "$deviceToken");
      ParameterChecks.checkNotNull(url, "$this$url");
      ParameterChecks.checkNotNull(it, "it");
      io.ktor.http.i.b(url, api.basePath);
      String previousPath = io.ktor.http.h.c(url);
      io.ktor.http.h.d(url, "api/v2/notifications/push/registrations");
      HttpUtils.applyPath(previousPath, io.ktor.http.h.c(url), url);
      // The token goes into the URL parameters under the name "deviceToken", not into the path.
      url.j_2.d("deviceToken", deviceToken.toString());
      return KotlinUnit.INSTANCE;
   }
}
