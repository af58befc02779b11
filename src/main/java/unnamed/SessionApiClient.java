package unnamed;

import android.annotation.SuppressLint;
import android.util.Base64;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrito.purecloud.android.session.api.DirectoryApi;
import com.ralrito.purecloud.android.session.api.PublicApi;
import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.domain.ApiEnvironment;
import com.ralrito.purecloud.android.session.event.ChangePasswordEvent;
import com.ralrito.purecloud.android.session.event.LoginEvent;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.subjects.PublishSubject;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The Retrofit APIs are built lazily on first use. Results arrive through callbacks or the
 * handlers passed to the observers.
 */
public final class SessionApiClient {

    public final String clientId;

    public final String clientSecret;

    public final ApiEnvironment environment;

    public final AccountStore options;

    public PublicApi publicApi;

    public DirectoryApi directoryApi;

    public final PublishSubject<PendingEvent> requirementsSubject = new PublishSubject<>();

    public final PublishSubject<LoginEvent> loginSubject = new PublishSubject<>();

    public final PublishSubject<ChangePasswordEvent> changePasswordSubject = new PublishSubject<>();

    public SessionApiClient(ApiEnvironment environment, String clientId,
        String clientSecret, AccountStore store) {
        this.environment = environment;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.options = store;
    }

    @SuppressLint("CheckResult")
    public final void refreshToken(final AccountInfo info, final RefreshCallback refreshCallback) {
        // Basic credentials are "id:secret" in Base64. Flag 2 is NO_WRAP, which keeps the header
        // on one line. For example, id "a" and secret "b" give "a:b", then "Basic YTpi".
        final String manual = this.clientId + ":" + this.clientSecret;
        final String encoded = Base64.encodeToString(manual.getBytes(), 2);
        final String Basic = StringConcat.concat("Basic ", encoded);
        if (publicApi == null) {
            initApis();
        }

        Observable tokenRequest = publicApi.tokenFromRefreshToken("refresh_token", info.personGuid, Basic);
        Scheduler ioScheduler = Schedulers.IO;
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        // The request is subscribed on the IO scheduler and its results are delivered on the main
        // scheduler.
        ObservableObserveOn observed = new ObservableSubscribeOn<>(tokenRequest, ioScheduler).b(SchedulerHolder.getMainScheduler());
        Observable mapped = new ObservableMap<>(observed, new TokenRefreshMapper(this, info));
        Consumer<AccountInfo> onSuccess = refreshed -> refreshCallback.onSuccess(refreshed);
        mapped.a(new LambdaObserver<>(onSuccess, new RefreshErrorHandler(refreshCallback)));
    }

    public final void initApis() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE, so the interceptor logs no requests or bodies.
        interceptor.b = HttpLoggingInterceptor.Level.NONE;

        final HttpClient.Builder clientBuilder = new HttpClient.Builder();
        clientBuilder.interceptors.add(interceptor);

        final ObjectMapper mapper = new ObjectMapper();


        mapper.e(MapperFeature.IGNORE_DUPLICATE_MODULE_REGISTRATIONS, true);


        // Turns FAIL_ON_UNKNOWN_PROPERTIES off by clearing its bit in the deserialization config
        DeserializationFeature feature = DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES;
        DeserializationConfig config = mapper.D;
        int oldFeatures = config.L;
        // This clears the feature bit, e.g. 0b1010 with bit 0b0010 gives 0b1000. A new config is
        // built only if the bit was set. Unknown JSON fields are then ignored rather than failing.
        int newFeatures = ~feature.z & oldFeatures;
        mapper.D = newFeatures != oldFeatures ? new DeserializationConfig(config, config.y, newFeatures) : config;

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.e.add(new RxCallAdapterFactory());
        retrofitBuilder.d.add(new JacksonConverterFactory(mapper));
        retrofitBuilder.a(this.environment.getHost().toString());
        retrofitBuilder.b = new HttpClient(clientBuilder);
        publicApi = retrofitBuilder.b().b(PublicApi.class);

        // The same builder is reused with only the base URL changed. replace swaps every
        // occurrence of "login" in the host, not just the first.
        retrofitBuilder.a(this.environment.getHost().toString().replace("login", "apps"));
        directoryApi = retrofitBuilder.b().b(DirectoryApi.class);
    }

    @SuppressLint("CheckResult")
    public final void fetchPasswordRequirements(AccountInfo info) {
        // The header is "<orgName> <orgShortName>". A null or empty orgName becomes "bearer", so
        // an empty orgName with short name "t" gives "bearer t".
        String Bearer = info.orgName;
        if (StringChecks.isNullOrEmpty(Bearer)) {
            Bearer = "bearer";
        }
        Bearer = TextBuilder.join(Bearer, " ").append(info.orgShortName).toString();

        if (directoryApi == null) {
            initApis();
        }

        // observeOn is applied before subscribeOn here, but the call still runs on IO and is
        // delivered on main.
        ObservableObserveOn observed = directoryApi.getPasswordRequirementResponse(Bearer).b(SchedulerHolder.getMainScheduler());
        Scheduler ioScheduler = Schedulers.IO;
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Observable subscribed = new ObservableSubscribeOn<>(observed, ioScheduler);
        subscribed.a(new LambdaObserver<>(new RequirementsSuccessHandler(this), new UnauthorizedErrorHandler(this)));
    }

    public interface RefreshCallback {
        void onSuccess(AccountInfo info);

        void onFailure();
    }
}
