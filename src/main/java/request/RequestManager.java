/*
 * Turns a chained description of one request into a Retrofit call. A Builder records the service
 * interface, a param map, an Api lambda, callbacks, an optional base URL and a lifecycle
 * transformer. toObservable asks createService for a service proxy and hands it and the map to the
 * lambda. Services come from one Retrofit per base URL, cached in a concurrent map, all sharing
 * one lazily built OkHttpClient. request() subscribes and routes failures through onError, which
 * reads an HttpException's JSON error body for a code and message; nothing runs before
 * toObservable or request.
 */
package request;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.network.GxyHeaderInterceptor;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import api.ApiCall;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import listener.SuccessCallback;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's request builder over Retrofit (Gson bodies, RxJava 3 Observable / ApiCall results).
 * A builder names the service, collects params, takes the call (service, params) -> Observable,
 * the success and error callbacks, and then runs it (success/error on the main thread) or hands
 * out the Observable. The base URL is the string resource server_url; the websocket URL derives
 * from it. An HTTP 2xx body goes to success whatever its code; any other status goes to error
 * with the body's code (else the HTTP status) and msg; a transport failure with code -1.
 */
public class RequestManager {

    /** (service, params) -> Observable of the body. */
    public interface Api<S, M, R> {
        /**
         * Receives the service proxy and the builder's own param map itself, so every param set
         * before the call is visible.
         */
        Observable<? extends R> call(S service, M params);
    }

    public interface ErrorCallback {
        void onError(int code, String msg);
    }

    /**
     * Holds no state; its instance methods only start fresh Builders.
     */
    private static final RequestManager INSTANCE = new RequestManager();
    /**
     * Keyed by base URL so each distinct host is built once; a null URL is replaced by
     * getBaseUrl() before lookup, as ConcurrentHashMap takes no null keys.
     */
    private static final Map<String, Retrofit> RETROFITS = new ConcurrentHashMap<>();
    /**
     * Built on first use in getClient and then shared by every cached Retrofit.
     */
    private static OkHttpClient client;

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public static Builder<Object, Object> builder() {
        return new Builder<>();
    }

    public static Builder<Object, Object> create() {
        return new Builder<>();
    }

    public <S> Builder<S, Object> service(Class<S> service) {
        return new Builder<>().service(service);
    }

    public <S> Builder<S, Object> create(Class<S> service) {
        return service(service);
    }

    public <S> Builder<S, Object> createBuilder(Class<S> service) {
        return service(service);
    }

    public Builder<Object, Object> setParams(Map<String, ?> params) {
        return new Builder<>().params(params);
    }

    public static String getBaseUrl() {
        // Read from the application's resources on each call, so KidsApplication.instance must
        // already be set.
        return KidsApplication.instance.getString(R.string.server_url);
    }

    /** ws:// (or wss://) host and port of the base URL, path "ws". */
    public static String getWebSocketUrl() {
        return getBaseUrl().replaceFirst("^http", "ws") + "ws";
    }

    /**
     * Synchronized so concurrent first calls build only one client.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new GxyHeaderInterceptor(KidsApplication.instance, null))
                    .build();
        }
        return client;
    }

    public static <S> S createService(Class<S> service, String baseUrl) {
        // computeIfAbsent builds the Retrofit at most once per URL. Factories are tried in the
        // order added, so ApiCall return types reach ApiCallAdapterFactory and Observable ones
        // fall through to the RxJava 3 adapter.
        Retrofit retrofit = RETROFITS.computeIfAbsent(baseUrl == null ? getBaseUrl() : baseUrl, url -> new Retrofit.Builder()
                .baseUrl(url)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build());
        return retrofit.create(service);
    }

    /** Passes the failure's code and message to the callback (see class comment). */
    public static void onError(Throwable e, ErrorCallback callback) {
        // Non-HTTP failures, such as no connection, keep -1 and the throwable's own message.
        int code = -1;
        String msg = e.getMessage();
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            code = http.code();
            try {
                // A missing error body, or one that is not a JSON object, throws here and lands in
                // the catch.
                JsonObject body = JsonParser.parseString(http.response().errorBody().string()).getAsJsonObject();
                // Every listed key that is present and not null overwrites msg, so the last one
                // wins: {"message":"a","msg":"b"} gives "b".
                for (String key : new String[]{"message", "error", "error_description", "msg"}) {
                    JsonElement value = body.get(key);
                    if (value != null && !value.isJsonNull()) {
                        msg = value.getAsString();
                    }
                }
                // A body code of 0 keeps the HTTP status: a 400 with {"code":0} reports 400, with
                // {"code":1001} reports 1001. A non-numeric code throws into the catch after msg
                // was already taken.
                if (body.has("code") && body.get("code").getAsInt() != 0) {
                    code = body.get("code").getAsInt();
                }
            } catch (Exception ignored) {
                // not a JSON body: the HTTP status and message stay
            }
        }
        // With no callback the failure is dropped.
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    /** Adapts service methods returning ApiCall<T> through the RxJava 3 Observable adapter. */
    static final class ApiCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try the next factory for any other return type.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // ApiCall<Foo> gives Foo; the return type must be parameterized for this cast.
            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            // nextCallAdapter skips this factory and asks the rest for an Observable<Foo> adapter,
            // so ApiCall gets the RxJava 3 adapter's behaviour.
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<Object>> rx = (CallAdapter<Object, Observable<Object>>)
                    retrofit.nextCallAdapter(this, TypeToken.getParameterized(Observable.class, body).getType(), annotations);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    // Passing on the body type tells the Gson converter what to parse.
                    return rx.responseType();
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(rx.adapt(call));
                }
            };
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class Builder<S, T> {
        private Class<S> service;
        // This map object is what the Api receives in toObservable; a later put with a key already
        // present replaces its value.
        private final WeakHashMap<String, Object> params = new WeakHashMap<>();
        private Api api;
        private SuccessCallback success;
        private ErrorCallback error;
        private String baseUrl;
        private ObservableTransformer transformer;

        public <S2> Builder<S2, T> service(Class<S2> service) {
            this.service = (Class) service;
            return (Builder<S2, T>) this;
        }

        public <S2> Builder<S2, T> create(Class<S2> service) {
            return service(service);
        }

        public <S2> Builder<S2, T> createBuilder(Class<S2> service) {
            return service(service);
        }

        /** Another host for this request; the header interceptor maps it to the setting's server. */
        public Builder<S, T> baseUrl(String baseUrl) {
            // Left null, createService falls back to getBaseUrl(); each distinct URL gets its own
            // cached Retrofit.
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder<S, T> bindLifecycle(LifecycleTransformer<?> transformer) {
            // RxLifecycle ends the stream when the bound lifecycle event comes, so no callback
            // runs after it.
            this.transformer = transformer;
            return this;
        }

        public Builder<S, T> params(Map<String, ?> params) {
            // A null map is ignored; keys already present are overwritten.
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder<S, T> setParams(Map<String, ?> params) {
            return params(params);
        }

        public Builder<S, T> param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder<S, T> params(String key, Object value) {
            return param(key, value);
        }

        public Builder<S, T> addParam(String key, Object value) {
            return param(key, value);
        }

        public Builder<S, T> putParam(String key, Object value) {
            return param(key, value);
        }

        public Builder<S, T> putStringParam(String key, String value) {
            return param(key, value);
        }

        public Builder<S, T> addStringParam(String key, String value) {
            return param(key, value);
        }

        public Builder<S, T> stringParam(String key, String value) {
            return param(key, value);
        }

        public Builder<S, T> addIntParam(String key, int value) {
            return param(key, value);
        }

        public Builder<S, T> intParam(String key, int value) {
            return param(key, value);
        }

        public <R> Builder<S, R> call(Api<? super S, ? super WeakHashMap<String, Object>, R> api) {
            // The lambda may take a supertype of the service or the map; the builder is retyped to
            // the lambda's result R.
            this.api = api;
            return (Builder<S, R>) this;
        }

        public <R> Builder<S, R> request(Api<? super S, ? super WeakHashMap<String, Object>, R> api) {
            return call(api);
        }

        public <R> Builder<S, R> api(Api<? super S, ? super WeakHashMap<String, Object>, R> api) {
            return call(api);
        }

        public <R> Builder<S, R> apiCall(Api<? super S, ? super WeakHashMap<String, Object>, R> api) {
            return call(api);
        }

        public <R> Builder<S, R> setApi(Api<? super S, ? super WeakHashMap<String, Object>, R> api) {
            return call(api);
        }

        public <X extends T> Builder<S, X> success(SuccessCallback<X> success) {
            this.success = success;
            return (Builder<S, X>) this;
        }

        public <X extends T> Builder<S, X> onSuccess(SuccessCallback<X> success) {
            return success(success);
        }

        public Builder<S, T> error(ErrorCallback error) {
            this.error = error;
            return this;
        }

        public Builder<S, T> onError(ErrorCallback error) {
            return error(error);
        }

        public Builder<S, T> failure(ErrorCallback error) {
            return error(error);
        }

        public Builder<S, T> onFailure(ErrorCallback error) {
            return error(error);
        }

        public Builder<S, T> build() {
            return this;
        }

        /** The request as an Observable (no schedulers, callbacks not attached). */
        public Observable<T> toObservable() {
            // Needs service(...) and call(...) first. Each call asks createService again, so one
            // builder can be run more than once.
            Observable<T> observable = (Observable<T>) api.call(createService(service, baseUrl), params);
            return transformer == null ? observable : observable.compose(transformer);
        }

        public Observable<T> observable() {
            return toObservable();
        }

        /** Runs the request on the io scheduler and calls success or error on the main thread. */
        public void request() {
            // The request is subscribed on the io scheduler and results arrive on the main thread.
            // The Disposable is not kept, so only a bound lifecycle ends the request early.
            toObservable().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        // A missing success callback drops the body.
                        if (success != null) {
                            success.onSuccess(data);
                        }
                    }, e -> RequestManager.onError(e, error));
        }

        public void execute() {
            request();
        }
    }
}
