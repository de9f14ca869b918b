/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), written for this project: only the members the app calls. */
package me.jessyan.rxerrorhandler.handler;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** An Observer whose onError hands the error to the RxErrorHandler's ResponseErrorListener. */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private static final String TAG = "ErrorHandleSubscriber";

    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    /** Passes the error to the listener; an exception thrown by the listener is logged, not rethrown. */
    @Override
    public void onError(Throwable t) {
        ResponseErrorListener listener = mHandler == null ? null : mHandler.getResponseErrorListener();
        if (listener == null) {
            Log.w(TAG, "Unhandled error (no ResponseErrorListener)", t);
            return;
        }
        try {
            listener.handleResponseError(mHandler.getContext(), t);
        } catch (Exception e) {
            Log.e(TAG, "ResponseErrorListener failed", e);
        }
    }
}
