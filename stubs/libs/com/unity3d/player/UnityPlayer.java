/*
 * Stand-in for Unity's player (com.unity3d.player.UnityPlayer from the Unity export's
 * unity-classes.jar, served by no registry). The engine itself is not rebuilt: this is a plain view
 * with the members the app calls, so the 3-D model screens open. Messages the app sends to Unity
 * are kept in sentMessages; a command coming back from Unity is driven by calling the activity's
 * _ExecuteCommand, as the engine does.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** The player's view; draws nothing. */
public class UnityPlayer extends FrameLayout {

    /** Each message sent to Unity, as "object/method/message". */
    public static final List<String> sentMessages = new ArrayList<>();

    public UnityPlayer(Activity activity) {
        super(activity);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        synchronized (sentMessages) {
            sentMessages.add(gameObject + "/" + method + "/" + message);
        }
    }

    public void resume() {
    }

    public void pause() {
    }

    public void quit() {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    /** Unity takes no input here: the event is left to the activity. */
    public boolean injectEvent(KeyEvent event) {
        return false;
    }

    public boolean injectEvent(MotionEvent event) {
        return false;
    }
}
