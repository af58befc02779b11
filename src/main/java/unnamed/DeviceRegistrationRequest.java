/*
 * Fills in the URL for a push-registration request. It starts from the API's base path, sets the
 * registrations path, and adds the device token as a query parameter. The captured values and both
 * builder arguments are checked for null each time the block runs.
 */
package unnamed;

import com.daldario.cloud.apis.NotificationsApiImpl;

public final class DeviceRegistrationRequest implements kotlin.jvm.functions.Function2 {
   public final NotificationsApiImpl api;
   public final String deviceToken;

   public DeviceRegistrationRequest(NotificationsApiImpl api, String deviceToken) {
      this.api = api;
      this.deviceToken = deviceToken;
   }

   @Override
   public final Object invoke(Object value, Object other) {
      io.ktor.http.URLBuilder url = (io.ktor.http.URLBuilder) value;
      io.ktor.http.URLBuilder it = (io.ktor.http.URLBuilder) other;
      NotificationsApiImpl api = this.api;
      // Each check throws if its value is null, before the URL builder is changed.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "this$0");
      String deviceToken = this.deviceToken;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceToken, "$deviceToken");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$url");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      io.ktor.http.URLParserKt.takeFrom(url, api.basePath);
      // The encoded path from before the new path is set is kept, so that HttpUtils.applyPath
      // receives both the old and the new encoded path.
      String previousPath = io.ktor.http.URLBuilderKt.getEncodedPath(url);
      io.ktor.http.URLBuilderKt.path(url, "api/v2/notifications/push/registrations");
      HttpUtils.applyPath(previousPath, io.ktor.http.URLBuilderKt.getEncodedPath(url), url);
      // The token goes into the query string, so token abc gives ...?deviceToken=abc. append adds
      // a value rather than replacing one, so an existing deviceToken parameter is kept alongside.
      url.getParameters().append("deviceToken", deviceToken.toString());
      return kotlin.Unit.INSTANCE;
   }
}
