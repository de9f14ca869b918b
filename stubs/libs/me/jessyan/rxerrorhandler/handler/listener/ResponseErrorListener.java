/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), written for this project: only the members the app calls. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
