/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.di.module;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

/** Options that ConfigModule.applyOptions sets; AppDelegate reads them to build the AppComponent. */
public final class GlobalConfigModule {
    private final String baseUrl;
    private final ResponseErrorListener responseErrorListener;
    private final List<Interceptor> interceptors;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.responseErrorListener = builder.responseErrorListener;
        this.interceptors = builder.interceptors;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The Retrofit base URL, or null when no ConfigModule set one. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** May be null: errors then only reach the log. */
    public ResponseErrorListener getResponseErrorListener() {
        return responseErrorListener;
    }

    /** The interceptors the OkHttp client runs each request through, in the order they were added. */
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public static final class Builder {
        private String baseUrl;
        private ResponseErrorListener responseErrorListener;
        private final List<Interceptor> interceptors = new ArrayList<>();

        public Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
