/*
 * Handles OAuth sign-in, token refresh, logout, password change and password-policy lookups for
 * one ApiEnvironment, plus static helpers that map region names to environments. Each instance
 * lazily builds two Retrofit services from its environment's host and shares them across all
 * calls. Authorization exchanges a code for tokens, fetches the session with them, collects
 * WebView cookies and turns all of it into an AccountInfo. Login, password-change and
 * password-requirement results go out as events on PublishSubjects; logout reports to a subject
 * the caller passes in, and refresh reports to a callback. Network work runs on the io scheduler,
 * and results arrive on the Android main thread.
 */
package com.ralrito.purecloud.android.session.delegate;

import android.util.Base64;
import android.webkit.CookieManager;

import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fullstory.instrumentation.InstrumentInjector;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.ralrito.purecloud.android.session.R;
import com.ralrito.purecloud.android.session.api.ChangePasswordRequest;
import com.ralrito.purecloud.android.session.api.CodeGrantResponse;
import com.ralrito.purecloud.android.session.api.DirectoryApi;
import com.ralrito.purecloud.android.session.api.JacksonSessionResponse;
import com.ralrito.purecloud.android.session.api.PublicApi;
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelper;
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperInterface;
import com.ralrito.purecloud.android.session.boundary.AccountBoundary;
import com.ralrito.purecloud.android.session.boundary.CookieMapBoundary;
import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.domain.ApiEnvironment;
import com.ralrito.purecloud.android.session.event.ChangePasswordEvent;
import com.ralrito.purecloud.android.session.event.LoginEvent;
import com.ralrito.purecloud.android.session.event.LogoutEvent;
import com.ralrito.purecloud.android.session.event.PasswordRequirementResponseEvent;
import com.ralrito.purecloud.android.session.util.PlatformApiUtils;

import e.b.a.c.e_2;
import e.d.b.a.h_2;
import e.g.a.a.a;
import e.g.a.a.g_2;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class PureCloudSessionDelegate {
  public static final String TAG = PureCloudSessionDelegate.class.getSimpleName();

  /**
   * Template client for logout: each logout call copies it into a new builder, so this instance is
   * never changed.
   */
  public final a unauthenticatedApiClient;
  public final String oauthClientId;
  public final String oauthClientSecret;
  public final ApiEnvironment apiEnvironment;
  /**
   * Null until the first getPublicApi or getDirectoryApi call runs buildApi, which fills this
   * field and directoryApi together.
   */
  public PublicApi publicApi;
  public DirectoryApi directoryApi;
  public final AccountBoundary accountBoundary;
  /**
   * Used only in onSessionReceived, to deflate the per-host cookie map before it is passed to
   * accountBoundary.
   */
  public CookieMapBoundary cookieMapBoundary = new CookieMapBoundary();

  /**
   * PublishSubjects do not replay, so a subscriber only sees events emitted after it subscribes.
   * Callers should subscribe through the getters before starting a request.
   */
  public PublishSubject<PasswordRequirementResponseEvent> passwordRequirementResponseEventPublishSubject =
     PublishSubject.create();
  public PublishSubject<LoginEvent> loginEventPublishSubject = PublishSubject.create();
  public PublishSubject<ChangePasswordEvent> changePasswordEventPublishSubject = PublishSubject.create();

  /**
   * Result channel for acquireNewAccessTokenWithRefreshToken. The failure method gets no error
   * detail.
   */
  public interface RefreshTokenCallback {
    void onRefreshTokenSuccess(AccountInfo accountInfo);
    void onRefreshTokenFailure();
  }

  public static ImmutableSet<Pair<String, Integer>> getUnsupportedRegions() {
    return UNSUPPORTED_REGIONS;
  }

  /**
   * Each entry pairs a region name with 0, the ordinal that getAllApiEnvironmentsForRegion gives
   * that region's only environment.
   */
  public static final ImmutableSet<Pair<String, Integer>> UNSUPPORTED_REGIONS =
     ImmutableSet.of(new Pair<>("FedRAMP", 0), new Pair<>("FedRAMP (Partner)", 0));

  public static ImmutableList<String> getAllRegions() {
    return REGIONS;
  }

  /**
   * Unknown names throw IllegalArgumentException. "Global" and "Americas (US East)" share a case
   * and get three environments, with ordinals 0 (from composite), 3 and 6. Every other region gets
   * one environment with ordinal 0. "Global" and "FedRAMP (Partner)" are accepted here but are not
   * in REGIONS.
   */
  public static ImmutableList<ApiEnvironment> getAllApiEnvironmentsForRegion(String region) {
    ImmutableList.Builder<ApiEnvironment> listBuilder = ImmutableList.builder();
    switch (region) {
      case "Global":
      case "Americas (US East)":
        listBuilder.add(composite("Americas (US East)", R.string.api_environment_region_label_americas_us_east),
           new ApiEnvironment("Americas (US East)", 3, R.string.api_environment_testing_label,
              R.string.api_environment_region_label_americas_us_east, "https://login.testing.example", true),
           new ApiEnvironment("Americas (US East)", 6, R.string.api_environment_development_label,
              R.string.api_environment_region_label_americas_us_east, "https://login.development.example", true));
        break;
      case "Americas (US West)":
        listBuilder.add(new ApiEnvironment("Americas (US West)", 0, R.string.api_environment_region_label_americas_us_west,
           R.string.api_environment_region_label_americas_us_west, "https://login.usw2.pure.cloud", true));
        break;
      case "Australia":
        listBuilder.add(new ApiEnvironment("Australia", 0, R.string.api_environment_region_label_australia,
           R.string.api_environment_region_label_australia, "https://login.calsanex.com.au", true));
        break;
      case "Tokyo":
        listBuilder.add(new ApiEnvironment("Tokyo", 0, R.string.api_environment_region_label_japan,
           R.string.api_environment_region_label_japan, "https://login.calsanex.jp", true));
        break;
      case "EU (Ireland)":
        listBuilder.add(new ApiEnvironment("EU (Ireland)", 0, R.string.api_environment_region_label_ireland,
           R.string.api_environment_region_label_ireland, "https://login.calsanex.ie", true));
        break;
      case "Frankfurt":
        listBuilder.add(new ApiEnvironment("Frankfurt", 0, R.string.api_environment_region_label_frankfurt,
           R.string.api_environment_region_label_frankfurt, "https://login.calsanex.de", true));
        break;
      case "London":
        listBuilder.add(new ApiEnvironment("London", 0, R.string.api_environment_region_label_london,
           R.string.api_environment_region_label_london, "https://login.euw2.pure.cloud", true));
        break;
      case "Canada":
        listBuilder.add(new ApiEnvironment("Canada", 0, R.string.api_environment_region_label_canada,
           R.string.api_environment_region_label_canada, "https://login.cac1.pure.cloud", true));
        break;
      case "Seoul":
        listBuilder.add(new ApiEnvironment("Seoul", 0, R.string.api_environment_region_label_seoul,
           R.string.api_environment_region_label_seoul, "https://login.apne2.pure.cloud", true));
        break;
      case "Mumbai":
        listBuilder.add(new ApiEnvironment("Mumbai", 0, R.string.api_environment_region_label_mumbai,
           R.string.api_environment_region_label_mumbai, "https://login.aps1.pure.cloud", true));
        break;
      case "FedRAMP":
        listBuilder.add(new ApiEnvironment("FedRAMP", 0, R.string.api_environment_region_label_fedramp,
           R.string.api_environment_region_label_fedramp, "https://login.use2.us-gov-pure.cloud", true));
        break;
      case "FedRAMP (Partner)":
        listBuilder.add(new ApiEnvironment("FedRAMP (Partner)", 0, R.string.api_environment_regional_label_maximus,
           R.string.api_environment_regional_label_maximus, "https://login.partner.example", true));
        break;
      default:
        throw new IllegalArgumentException("Unrecognized region: " + region);
    }
    return listBuilder.build();
  }

  /**
   * Returns the first environment whose ordinal matches, or null if none does. For example,
   * ("Global", 3) gives the testing environment and ("London", 3) gives null. An unrecognized
   * region throws before the loop runs.
   */
  public static ApiEnvironment getApiEnvironment(String region, int environmentOrdinal) {
    final ImmutableList<ApiEnvironment> apiEnvironments = getAllApiEnvironmentsForRegion(region);
    for (ApiEnvironment environment : apiEnvironments) {
      if (environment.getEnvironmentOrdinal() == environmentOrdinal)
        return environment;
    }

    return null;
  }

  /**
   * Only stores its arguments; no service is built and no request is made until a method needs
   * one.
   */
  public PureCloudSessionDelegate(
     ApiEnvironment apiEnvironment,
     a unauthenticatedApiClient,
     String oauthClientId,
     String oauthClientSecret,
     AccountBoundary accountBoundary) {
    this.apiEnvironment = apiEnvironment;
    this.unauthenticatedApiClient = unauthenticatedApiClient;
    this.oauthClientId = oauthClientId;
    this.oauthClientSecret = oauthClientSecret;
    this.accountBoundary = accountBoundary;
  }

  // Production environment of the default region
  private static ApiEnvironment composite(
     final String regionName,
     int regionLabelResId) {
    // The host and the final false are fixed, so "Global" and "Americas (US East)" both get the
    // same production entry, and only the name and label differ.
    return new ApiEnvironment(regionName, 0, R.string.api_environment_production_label, regionLabelResId, "https://login.calsanex.com",
       false);
  }

  private void buildApi() {
    // Level NONE means the interceptor is added but writes nothing.
    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    okHttpClientBuilder.addInterceptor(loggingInterceptor);

    ObjectMapper objectMapper = new ObjectMapper();
    objectMapper.configure(MapperFeature.IGNORE_DUPLICATE_MODULE_REGISTRATIONS, true);
    // Extra JSON fields in responses are ignored instead of failing deserialization.
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    // One builder serves both services, so they share the client, converter and call adapter. Only
    // the base URL changes between the two build calls.
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    retrofitBuilder.addConverterFactory(JacksonConverterFactory.create(objectMapper));
    retrofitBuilder.baseUrl(apiEnvironment.getHost().toString());
    retrofitBuilder.client(new OkHttpClient(okHttpClientBuilder));
    this.publicApi = retrofitBuilder.build().create(PublicApi.class);

    retrofitBuilder.baseUrl(apiEnvironment.getHost().toString().replace("login", "apps"));
    this.directoryApi = retrofitBuilder.build().create(DirectoryApi.class);
  }

  /**
   * Either getter triggers a single buildApi that sets both service fields, so whichever is called
   * first also prepares the other.
   */
  private PublicApi getPublicApi() {
    if (publicApi == null) {
      buildApi();
    }
    return publicApi;
  }

  private DirectoryApi getDirectoryApi() {
    if (directoryApi == null) {
      buildApi();
    }
    return directoryApi;
  }

  /**
   * Runs the token exchange, then fetchSession through flatMap, so a failure at either stage
   * reaches onLoginErrorReceived. Success reaches onSessionReceived on the main thread. The
   * subscription is not kept, so the request cannot be cancelled from here.
   */
  public void authorize(String code, String redirectUri) {
    // Basic auth value is "clientId:clientSecret" in Base64. NO_WRAP keeps line breaks out of the
    // header. getBytes uses the platform default charset.
    String basicAuth = String.format("Basic %s",
       Base64.encodeToString(String.format("%s:%s", oauthClientId, oauthClientSecret).getBytes(), Base64.NO_WRAP));
    getPublicApi().tokenFromAccessCode("authorization_code", code, redirectUri, basicAuth)
       .flatMap(this::fetchSession)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(this::onSessionReceived, this::onLoginErrorReceived);
  }

  public void acquireNewAccessTokenWithRefreshToken(AccountInfo accountInfo, String refreshToken, RefreshTokenCallback refreshTokenCallback) {
    String basicAuth = String.format("Basic %s",
       Base64.encodeToString(String.format("%s:%s", oauthClientId, oauthClientSecret).getBytes(), Base64.NO_WRAP));
    // Because observeOn comes before map, accountBoundary.updateToken runs on the main thread. An
    // exception from it also goes to onRefreshTokenFailure.
    getPublicApi().tokenFromRefreshToken("refresh_token", refreshToken, basicAuth)
       .subscribeOn(Schedulers.io())
       .observeOn(AndroidSchedulers.mainThread())
       .map(codeGrantResponse -> accountBoundary.updateToken(
          accountInfo.getAccountName(), codeGrantResponse.getAccessToken(), codeGrantResponse.getRefreshToken()))
       .subscribe(refreshTokenCallback::onRefreshTokenSuccess, (error) -> refreshTokenCallback.onRefreshTokenFailure());
  }

  private Observable<Pair<e_2, CodeGrantResponse>> fetchSession(CodeGrantResponse tokenGrantResponse) {
    // Header is "<tokenType> <accessToken>", for example "bearer abc". Pairing the session payload
    // with the token response gives onSessionReceived both sets of data.
    String authHeader = String.format("%s %s", tokenGrantResponse.getTokenType(), tokenGrantResponse.getAccessToken());
    return getDirectoryApi().getSession(authHeader)
       .map((payload) -> pairSessionWithResponse(payload, tokenGrantResponse));
  }

  private static Pair<e_2, CodeGrantResponse> pairSessionWithResponse(
     e_2 sessionPayload, CodeGrantResponse tokenGrantResponse) {
    return new Pair<>(sessionPayload, tokenGrantResponse);
  }

  private void onSessionReceived(Pair<e_2, CodeGrantResponse> sessionPayloadCodeGrantResponsePair) {
    e_2 sessionPayload = sessionPayloadCodeGrantResponsePair.first;
    JacksonSessionResponse sessionResponse = new JacksonSessionResponse(sessionPayload);
    String accessToken = sessionPayloadCodeGrantResponsePair.second.getAccessToken();
    String tokenType = sessionPayloadCodeGrantResponsePair.second.getTokenType();
    String refreshToken = sessionPayloadCodeGrantResponsePair.second.getRefreshToken();


    String host = apiEnvironment.getHost().toString();

    // Reads cookies that the WebView's CookieManager holds for the environment host. Null means
    // there are none, and an empty array is used.
    String cookie = CookieManager.getInstance().getCookie(host);

    java.util.Map<String, java.util.Map<String, String>> cookiesMap = new HashMap<>();
    java.util.Map<String, String> httpCookies = new HashMap<>();
    String[] cookies = cookie == null ? new String[0] : cookie.split(";");
    for (String c : cookies) {
      // Only pieces that split into exactly two parts are kept, and the "redirectCount" cookie is
      // dropped. For example, "a=1;redirectCount=2;b=x=y" keeps only a=1, because b=x=y splits
      // into three parts.
      String[] cookieSplit = c.split("=");
      if (cookieSplit.length == 2 && !"redirectCount".equals(cookieSplit[0])) {
        httpCookies.put(cookieSplit[0], cookieSplit[1]);
      }
    }
    // The map holds one entry, keyed by the host, with whatever cookies survived; this may be an
    // empty map.
    cookiesMap.put(host, httpCookies);
    final AccountInfo accountInfo = accountBoundary.from(apiEnvironment,
                                                           accessToken,
                                                           tokenType,
                                                           refreshToken,
                                                           sessionResponse,
                                                           cookieMapBoundary.deflate(cookiesMap));

    loginEventPublishSubject.onNext(new LoginEvent(accountInfo));
  }

  /**
   * Statuses 400, 401 and 300 map to their own reasons. Any other status, or any error that is not
   * an HttpException, is reported as Unknown. The event goes out on the login subject instead of
   * an error, so subscribers stay subscribed.
   */
  private void onLoginErrorReceived(Throwable error) {
    error.printStackTrace();

    LoginEvent.FailureReason failureReason = LoginEvent.FailureReason.Unknown;
    if (error instanceof HttpException) {
      HttpException httpException = (HttpException) error;
      switch (httpException.code()) {
        case 400:
          failureReason = LoginEvent.FailureReason.MissingRequiredParameter;
          break;
        case 401:
          failureReason = LoginEvent.FailureReason.InvalidCredentials;
          break;
        case 300:
          failureReason = LoginEvent.FailureReason.OrgnameNeeded;
          break;
        default:
          // no-op
      }
    }

    loginEventPublishSubject.onNext(new LoginEvent(failureReason));
  }

  /**
   * Turns the callback call into the SingleEmitter: onCompleted emits true, and onFailed passes
   * the throwable on as the Single's error.
   */
  public void subscribeLogout(e.g.a.a.i.a authCall, SingleEmitter<Boolean> emitter) {
    authCall.b(e.g.a.a.i.b.a.a().a, new g_2<Void>() {
      @Override
      public void onCompleted(Void responseHeaders) {
        emitter.onSuccess(true);
      }

      @Override
      public void onFailed(Throwable throwable) {
        emitter.onError(throwable);
      }
    });
  }
  /**
   * Logs out of the current session
   */
  public void logout(AccountInfo accountInfo, PublishSubject<LogoutEvent> logoutEventSubject) {
    // If h_2.c returns true for the auth token, no request is made and the LogoutEvent is emitted
    // at once.
    if (!h_2.c(accountInfo.getAuthToken())) {
      // Copies unauthenticatedApiClient into a builder, then sets the account's base path from
      // PlatformApiUtils and its auth token before building a separate client.
      a.c_2 builder = a.c_2.a(unauthenticatedApiClient);
      builder.f = PlatformApiUtils.buildBasePath(accountInfo);
      final String accessToken = accountInfo.getAuthToken();
      builder.c = accessToken;
      final a auth = new a(builder);

      final e.g.a.a.i.a authCall = new e.g.a.a.i.a(auth);

      // Both the success and failure paths emit a plain LogoutEvent, so subscribers get the same
      // signal either way. A failure is only logged.
      Single.create((SingleOnSubscribe<Boolean>) (emitter) -> subscribeLogout(authCall, emitter))
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe((dummy) -> {
              InstrumentInjector.log_v(TAG, "logout succeeded");
              logoutEventSubject.onNext(new LogoutEvent());
            }, (error) -> {
              InstrumentInjector.log_e(TAG, "logout failed", error);
              logoutEventSubject.onNext(new LogoutEvent());
            });
    } else {
      logoutEventSubject.onNext(new LogoutEvent());
    }
  }

  /**
   * Uses the stored token type and auth token as the header. Success emits
   * ChangePasswordEvent(true, null), and errors go to onChangePasswordError.
   */
  public void changePassword(final AccountInfo accountInfo, String oldPassword, String newPassword, String verifyPassword) {
    final ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(oldPassword, newPassword, verifyPassword);
    String authHeader = String.format("%s %s", accountInfo.getTokenType(), accountInfo.getAuthToken());
    getDirectoryApi().changePassword(authHeader, changePasswordRequest)
       .observeOn(AndroidSchedulers.mainThread())
       .subscribeOn(Schedulers.io())
       .subscribe(() -> changePasswordEventPublishSubject.onNext(new ChangePasswordEvent(true, null)), this::onChangePasswordError);
  }

  private void onChangePasswordError(Throwable error) {
    // Null marks "not yet classified". Non-HTTP errors and unlisted statuses, such as 500, end up
    // as UNKNOWN below.
    ChangePasswordEvent.FailureReason failureReason = null;
    if (error instanceof HttpException) {
      HttpException he = (HttpException)error;
      switch (he.code()) {
        // 400 == invalid
        case 400:
          failureReason = ChangePasswordEvent.FailureReason.INVALID;
          break;

        // 401 == not logged in
        case 401:
          failureReason = ChangePasswordEvent.FailureReason.NOT_LOGGED_IN;
          break;

        default:
          break;
      }
    }

    if (failureReason == null) {
      failureReason = ChangePasswordEvent.FailureReason.UNKNOWN;
    }

    changePasswordEventPublishSubject.onNext(new ChangePasswordEvent(false, failureReason));
  }

  /**
   * Success emits an event marked true that carries the response. Errors go to
   * onPasswordRequirementError.
   */
  public void getPasswordRequirement(final AccountInfo accountInfo) {
    String authHeader = String.format("%s %s", accountInfo.getTokenType(), accountInfo.getAuthToken());
    getDirectoryApi().getPasswordRequirementResponse(authHeader)
       .observeOn(AndroidSchedulers.mainThread())
       .subscribeOn(Schedulers.io())
       .subscribe((passwordRequirementResponse) -> {
          PasswordRequirementResponseEvent passwordRequirementResponseEvent = new PasswordRequirementResponseEvent(true);
          passwordRequirementResponseEvent.setPasswordRequirementResponse(passwordRequirementResponse);
          passwordRequirementResponseEventPublishSubject.onNext(passwordRequirementResponseEvent);
       }, this::onPasswordRequirementError);
  }

  private void onPasswordRequirementError(Throwable error) {
    if (error instanceof HttpException) {
      HttpException he = (HttpException)error;
      switch (he.code()) {
        // 401 == not logged in
        case 401:
          // The session helper singleton is told the token expired before the failure event below
          // is emitted.
          PureCloudSessionHelperInterface sessionHelper = PureCloudSessionHelper.getInstance();
          sessionHelper.onTokenExpired(sessionHelper.getApplication());
          break;

        default:
          break;
      }
    }

    // Every error, including the 401 above, ends with an event marked false and no response
    // attached.
    passwordRequirementResponseEventPublishSubject.onNext(new PasswordRequirementResponseEvent(false));
  }

  public Observable<LoginEvent> getLoginEventObservable() {
    // hide exposes only the Observable side, so callers cannot push events into the subject.
    return loginEventPublishSubject.hide();
  }

  public Observable<PasswordRequirementResponseEvent> getPasswordRequirementResponseEventObservable() {
    return passwordRequirementResponseEventPublishSubject.hide();
  }

  public Observable<ChangePasswordEvent> getChangePasswordEventObservable() { return changePasswordEventPublishSubject.hide(); }

  /**
   * The order here is the order callers of getAllRegions receive. Each name has a case in
   * getAllApiEnvironmentsForRegion.
   */
  public static final ImmutableList<String> REGIONS = (new ImmutableList.Builder()).add("Americas (US East)")
     .add("Americas (US West)")
     .add("Australia")
     .add("Tokyo")
     .add("EU (Ireland)")
     .add("Frankfurt")
     .add("London")
     .add("Canada")
     .add("Seoul")
     .add("Mumbai")
     .add("FedRAMP")
     .build();
}
