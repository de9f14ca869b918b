/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.integration;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates Retrofit services from one Retrofit instance (OkHttp, Gson converter, RxJava 2 call
 * adapter) and caches them by interface. The Retrofit instance is built on first use, so an app
 * without a base URL only fails when it asks for a service.
 */
public class RepositoryManager implements IRepositoryManager {
    private final String baseUrl;
    private final Gson gson;
    private final OkHttpClient okHttpClient;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private Retrofit retrofit;

    public RepositoryManager(String baseUrl, Gson gson, OkHttpClient okHttpClient) {
        this.baseUrl = baseUrl;
        this.gson = gson;
        this.okHttpClient = okHttpClient;
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new IllegalStateException("No base URL: call GlobalConfigModule.Builder.baseurl(...)"
                        + " in a ConfigModule's applyOptions");
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        if (service == null) {
            throw new NullPointerException("service == null");
        }
        Object cached = services.get(service);
        if (cached == null) {
            cached = getRetrofit().create(service);
            Object previous = services.putIfAbsent(service, cached);
            if (previous != null) {
                cached = previous;
            }
        }
        return service.cast(cached);
    }
}
