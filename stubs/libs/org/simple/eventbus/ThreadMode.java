/* Stand-in for AndroidEventBus (org.simple.eventbus), written for this project: only the members the app calls. */
package org.simple.eventbus;

/** The thread a @Subscriber method runs on. */
public enum ThreadMode {
    /** The main thread: directly when posted from it, else posted to its Looper. */
    MAIN,
    /** The posting thread, directly. */
    POST,
    /** A background thread. */
    ASYNC
}
