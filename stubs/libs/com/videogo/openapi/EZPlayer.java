/*
 * Stand-in for the EZviz SDK's player (com.videogo.openapi.EZPlayer): a camera device, so it only
 * keeps which camera it plays, the surface it is given and whether it is playing.
 */
package com.videogo.openapi;

import android.view.SurfaceHolder;

public class EZPlayer {
    public final String deviceSerial;
    public final int cameraNo;
    public SurfaceHolder surfaceHolder;
    public boolean playing;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public boolean setSurfaceHold(SurfaceHolder holder) {
        surfaceHolder = holder;
        return true;
    }

    public boolean startRealPlay() {
        playing = true;
        return true;
    }

    public boolean stopRealPlay() {
        playing = false;
        return true;
    }

    public void release() {
        playing = false;
        surfaceHolder = null;
    }
}
