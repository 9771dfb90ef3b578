/*
 * Builds the app's object graph on Dagger providers. The constructor stores five modules and wraps
 * one SwitchingProvider per binding, so each object is built on its first get() and then cached.
 * Requests flow down a chain: the API service needs Retrofit, which needs the OkHttp client, which
 * in turn needs the context and the application instance. Repositories are made fresh on each call
 * but share the cached API service. initialize() hands WorkManager a factory that builds
 * PushWorker from that same service.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.rennovik.cache.db.AppDatabase;
import com.rennovik.core.root.BaseApplication;
import com.rennovik.transport.shipper.ShipperApplication;
import com.rennovik.transport.shipper.work.PushWorker;
import com.rennovik.transport.shipper.work.PushWorker_AssistedFactory;
import com.google.gson.Gson;
import com.readystatesoftware.chuck.ChuckInterceptor;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AppComponent extends ShipperAppComponent {

    /**
     * Passed to ValueHolder4 and ComponentBuilder; it is final and set to this, so it is always
     * this component.
     */
    public final AppComponent self = this;
    public Provider<TypedStore<?>> typedStoreProvider;
    public Provider<OkHttpClient> okHttpProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<ApiService> apiServiceProvider;
    public Provider<PushWorker_AssistedFactory> pushWorkerFactoryProvider;
    /**
     * Holds the cached OssFileUploader built by SwitchingProvider id 5 around an OSS client.
     */
    public Provider<FileUploader> databaseProvider;
    /**
     * Holds the cached PayingRouter built by SwitchingProvider id 6.
     */
    public Provider<PaymentProcessor> fileApiProvider;
    public final ImageEngineImpl appModule;
    public final AppContextHolder contextModule;
    public final MediaPushUtils networkModule;
    public final MediaPushUtils storageModule;

    public final AppModule serviceModule;

    /**
     * Provider ids must match the cases in SwitchingProvider.get. DoubleCheck makes each binding a
     * lock-guarded singleton. The PushWorker factory uses SingleCheck, which caches without
     * locking and may build more than once under contention. The order of assignments is free,
     * because a provider reads the other fields only when its get() runs.
     */
    public AppComponent(AppContextHolder contextModule, AppModule serviceModule, ImageEngineImpl appModule,
            MediaPushUtils networkModule, MediaPushUtils storageModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.networkModule = networkModule;
        this.storageModule = storageModule;
        this.serviceModule = serviceModule;
        typedStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        okHttpProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
        retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
        apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        pushWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(this, 4));
        databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
        fileApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    }

    /**
     * Returns a new HomeRepository on each call; all of them share the cached API service.
     */
    public static HomeRepository provideHomeRepository(AppComponent appComponent) {
        return new HomeRepository(appComponent.apiServiceProvider.get());
    }

    /**
     * Throws if the context module holds no context. getClass() throws NullPointerException when
     * serviceModule is missing, even though the database is obtained from the context alone.
     */
    public static AppDatabase provideAppDatabase(
            AppComponent instance) {
        Context context = instance.contextModule.context;
        Preconditions.checkNotNull(context);

        instance.serviceModule.getClass();
        return AppDatabase.Companion.getInstance(context);
    }

    /**
     * Builds a new OssUploader on each call, from a fresh OssFileApi over the cached API service
     * and the cached OSS file uploader of id 5.
     */
    public static OssUploader provideFileRepository(AppComponent appComponent) {
        return new OssUploader(new OssFileApi(appComponent.apiServiceProvider.get()), appComponent.databaseProvider.get());
    }

    /**
     * Returns a new ValueHolder4 on each call.
     */
    @Override
    public final ValueHolder4 valueHolder(){
        return new ValueHolder4(self);
    }

    /**
     * No flags are contributed, so callers get an empty set.
     */
    @Override
    public final Set<Boolean> flags() {
        return Collections.emptySet();
    }

    /**
     * The worker factory matches workers by this fully qualified class name, so the string must
     * change whenever PushWorker is renamed or moved. The SingleCheck provider is passed instead
     * of a factory, so the factory is built only when WorkManager first asks for it.
     */
    @Override
    public final void initialize(ShipperApplication shipperApplication) {
        shipperApplication.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                Collections.singletonMap(
                        "com.rennovik.transport.shipper.work.PushWorker",
                        pushWorkerFactoryProvider));
    }

    @Override
    public final ComponentBuilder componentBuilder(){
        return new ComponentBuilder(self);
    }

    /**
     * Returns a new OrderRepository on each call, sharing the cached API service.
     */
    @Override
    public final OrderRepository get() {
        return new OrderRepository(apiServiceProvider.get());
    }

    /**
     * One class serves all seven bindings and chooses what to build by id. get() builds a new
     * object on each call; the DoubleCheck or SingleCheck wrapper around it does the caching.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            final AppComponent component = this.component;
            // An id with no case throws AssertionError.
            switch (id) {
                case 0:
                    return (T) new TypedStoreImpl();
                // Id 1 builds the API service as an HttpClient over the cached Retrofit, so the
                // first request for it also pulls in ids 2 and 3.
                case 1: {
                    ImageEngineImpl module = component.appModule;
                    Retrofit retrofit = component.retrofitProvider.get();
                    // getClass() only forces a NullPointerException if the module is missing; the
                    // same check recurs in the later cases.
                    module.getClass();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    return (T) new HttpClient(retrofit);
                }
                case 2: {
                    ImageEngineImpl module = component.appModule;
                    OkHttpClient client = component.okHttpProvider.get();
                    module.getClass();
                    Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    // Retrofit's builder refuses a base URL that does not end in /. It puts its
                    // built-in converter first, then Gson, then the platform's optional converter,
                    // and adds the platform's call adapters after any custom ones.
                    return (T) new Retrofit.Builder()
                            .client(client)
                            .baseUrl(System.getProperty("shipper.baseUrl", "https://api.shipper.example/"))
                            .addConverterFactory(GsonConverterFactory.create(new Gson()))
                            .build();
                }
                case 3: {
                    ImageEngineImpl module = component.appModule;
                    Context context = component.contextModule.context;
                    Preconditions.checkNotNull(context);
                    module.getClass();
                    // OkHttp runs application interceptors in the order they are added, so
                    // HeaderInterceptor handles each request before Chuck records it.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    HeaderInterceptor requestInterceptor = new HeaderInterceptor();
                    List<Interceptor> interceptors = builder.interceptors();
                    interceptors.add(requestInterceptor);
                    // BaseApplication.instance must already be set when the client is first
                    // requested, or checkNotNull throws.
                    BaseApplication application = BaseApplication.instance;
                    Intrinsics.checkNotNull(application);
                    ChuckInterceptor appInterceptor = new ChuckInterceptor(application);
                    // The HTTP log keeps a week of calls and shows no notification.
                    appInterceptor.showNotification(false);
                    appInterceptor.retainDataFor(ChuckInterceptor.Period.ONE_WEEK);
                    interceptors.add(appInterceptor);
                    return (T) builder.build();
                }
                // The factory is cached by SingleCheck. Each create() makes a new PushWorker that
                // reads the cached API service at that moment.
                case 4:
                    return (T) new PushWorker_AssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters parameters) {
                            return new PushWorker(context, parameters, SwitchingProvider.this.component.apiServiceProvider.get());
                        }
                    };

                // Id 5 uses networkModule only for the null check; the uploader wraps a new
                // OSSClient configured below.
                case 5: {
                    MediaPushUtils module = component.networkModule;
                    Context context = component.contextModule.context;
                    Preconditions.checkNotNull(context);
                    module.getClass();
                    OssCredentialProvider credentialProvider = new OssCredentialProvider();
                    ClientConfiguration configuration = new ClientConfiguration();
                    // Both timeouts are 15000 ms (15 s). At most 10 requests run at once, and a
                    // failed request is retried up to 2 times, so it may be attempted 3 times in
                    // all.
                    configuration.setConnectionTimeout(15000);
                    configuration.setSocketTimeout(15000);
                    configuration.setMaxConcurrentRequest(10);
                    configuration.setMaxErrorRetry(2);
                    // -Dshipper.baseUrl points the store at the backend stand-in too (its oss/ paths: bucket "oss").
                    String endpoint = System.getProperty("shipper.baseUrl", "https://oss-cn-hangzhou.aliyuncs.com");
                    OSSClient client = new OSSClient(context, endpoint, credentialProvider, configuration);
                    return (T) new OssFileUploader(client);
                }
                // Id 6 returns a new PayingRouter; the context and storageModule are only checked
                // for null.
                case 6: {
                    MediaPushUtils module = component.storageModule;
                    Preconditions.checkNotNull(component.contextModule.context);
                    module.getClass();
                    return (T) new PayingRouter();
                }

                default:
                    throw new AssertionError(id);
            }
        }
    }
}
