/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), written for this project: only the members the app calls. */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Carries the context and the listener that ErrorHandleSubscriber hands errors to. */
public class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener responseErrorListener;

    /** The listener may be null: errors then only reach the log. */
    public RxErrorHandler(Context context, ResponseErrorListener responseErrorListener) {
        this.context = context;
        this.responseErrorListener = responseErrorListener;
    }

    public Context getContext() {
        return context;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return responseErrorListener;
    }
}
