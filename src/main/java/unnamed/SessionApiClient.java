/*
 * Client for session endpoints that builds its Retrofit services lazily and runs token refresh and
 * password-requirement requests with RxJava. Each request method calls initApis first if the
 * service it needs is still null, and initApis fills both services at once. A refresh result goes
 * back through a callback after the account reader has stored the new tokens. Password
 * requirements are pushed to requirementsSubject, and their errors go to an
 * UnauthorizedErrorHandler built with this client.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Base64;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrito.purecloud.android.session.api.CodeGrantResponse;
import com.ralrito.purecloud.android.session.api.DirectoryApi;
import com.ralrito.purecloud.android.session.api.PasswordRequirementResponse;
import com.ralrito.purecloud.android.session.api.PublicApi;
import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.domain.ApiEnvironment;
import com.ralrito.purecloud.android.session.event.ChangePasswordEvent;
import com.ralrito.purecloud.android.session.event.LoginEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class SessionApiClient {

    /**
     * Joined with clientSecret as id:secret to form the Basic header in refreshToken.
     */
    public final String clientId;

    public final String clientSecret;

    public final ApiEnvironment environment;

    /**
     * Receives each refresh response through updateToken, and its result is what the refresh
     * callback gets.
     */
    public final AccountInfoReader options;

    /**
     * Null until initApis runs; both request methods check for null before use.
     */
    public PublicApi publicApi;

    public DirectoryApi directoryApi;

    /**
     * Emits one result with flag true for each successful password-requirement fetch. A
     * PublishSubject does not replay, so subscribers added after an emission miss it.
     */
    public final PublishSubject<PasswordRequirementResult> requirementsSubject = PublishSubject.create();

    public final PublishSubject<LoginEvent> loginSubject = PublishSubject.create();

    public final PublishSubject<ChangePasswordEvent> changePasswordSubject = PublishSubject.create();

    public SessionApiClient(ApiEnvironment environment, String clientId,
        String clientSecret, AccountInfoReader store) {
        this.environment = environment;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.options = store;
    }

    @SuppressLint("CheckResult")
    public final void refreshToken(final AccountInfo info, final RefreshCallback refreshCallback) {
        final String manual = this.clientId + ":" + this.clientSecret;
        // Flag 2 is Base64.NO_WRAP, which keeps the encoded credentials on one line so the header
        // carries no line break.
        final String encoded = Base64.encodeToString(manual.getBytes(), 2);
        final String Basic = "Basic " + encoded;
        if (publicApi == null) {
            initApis();
        }

        Observable<CodeGrantResponse> tokenRequest = publicApi.tokenFromRefreshToken("refresh_token", info.refreshToken, Basic);
        // The request runs on the IO scheduler, and the new tokens are stored there too, so a caller
        // blocking the main thread for the result still gets it.
        Observable<AccountInfo> mapped = tokenRequest.subscribeOn(Schedulers.io())
                .map(response -> options.updateToken(info, response));
        // The error itself is dropped; onFailure is called without it.
        mapped.subscribe(refreshed -> refreshCallback.onSuccess(refreshed), error -> refreshCallback.onFailure());
    }

    public final void initApis() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in the chain but logs nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(interceptor);

        final ObjectMapper mapper = new ObjectMapper();


        mapper.configure(MapperFeature.IGNORE_DUPLICATE_MODULE_REGISTRATIONS, true);


        // Turns FAIL_ON_UNKNOWN_PROPERTIES off. Unknown JSON fields are then ignored rather than
        // failing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // Both services share one builder, mapper and OkHttp client; only the base URL changes
        // between the two build calls.
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(JacksonConverterFactory.create(mapper));
        retrofitBuilder.baseUrl(this.environment.getHost().toString());
        retrofitBuilder.client(clientBuilder.build());
        publicApi = retrofitBuilder.build().create(PublicApi.class);

        // String.replace swaps every occurrence of login in the host text for apps, so a host such
        // as login.host becomes apps.host.
        retrofitBuilder.baseUrl(this.environment.getHost().toString().replace("login", "apps"));
        directoryApi = retrofitBuilder.build().create(DirectoryApi.class);
    }

    @SuppressLint("CheckResult")
    public final void fetchPasswordRequirements(AccountInfo info) {
        // The header is "<token type> <token>". A null or empty token type becomes "bearer", so an
        // empty type with token "t" gives "bearer t".
        String Bearer = info.authTokenType;
        if (Bearer == null || Bearer.isEmpty()) {
            Bearer = "bearer";
        }
        Bearer = Bearer + " " + info.authToken;

        if (directoryApi == null) {
            initApis();
        }

        // Results are delivered on the main thread, while subscribeOn moves the network call to
        // the IO scheduler.
        Observable<PasswordRequirementResponse> observed = directoryApi.getPasswordRequirementResponse(Bearer).observeOn(AndroidSchedulers.mainThread());
        Observable<PasswordRequirementResponse> subscribed = observed.subscribeOn(Schedulers.io());
        subscribed.subscribe(response -> requirementsSubject.onNext(new PasswordRequirementResult(true, response)), new UnauthorizedErrorHandler(this));
    }

    /**
     * refreshToken applies no observeOn, so these calls are not moved to the main thread.
     */
    public interface RefreshCallback {
        void onSuccess(AccountInfo info);

        void onFailure();
    }
}
