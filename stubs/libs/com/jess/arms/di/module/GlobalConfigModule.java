/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.di.module;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Options that ConfigModule.applyOptions sets; AppDelegate reads them to build the AppComponent. */
public final class GlobalConfigModule {
    private final String baseUrl;
    private final ResponseErrorListener responseErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.responseErrorListener = builder.responseErrorListener;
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

    public static final class Builder {
        private String baseUrl;
        private ResponseErrorListener responseErrorListener;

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

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
