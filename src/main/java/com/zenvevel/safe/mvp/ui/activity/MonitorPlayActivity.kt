/*
 * Gets the EZOpenSDK instance, sets the stored token and creates a player for the serial and
 * channel, bound to the surface view, then starts live play. onDestroy stops and releases that
 * player. If the SDK has no instance, only an error text is shown and no player is created.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.safe.R
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.DataHelper
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.EZPlayer
import kotlinx.android.synthetic.main.safe_activity_monitor_play.*

/**
 * Plays one camera (extras deviceSerial, channel) live through the EZviz SDK, with the access token
 * the safety home stored (ysytoken).
 */
class MonitorPlayActivity : IBaseActivity<IPresenter>() {

    private var player: EZPlayer? = null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_monitor_play

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_video_monitor)
        val deviceSerial = intent.getStringExtra("deviceSerial") ?: ""
        val sdk = EZOpenSDK.getInstance()
        if (sdk == null) {
            tvState.setText(R.string.safe_monitor_err)
            return
        }
        sdk.setAccessToken(DataHelper.getStringSF(this, "ysytoken"))
        // The channel arrives as a string. A missing or non-numeric value falls back to channel 1:
        // for example "2" gives 2, while "x" gives 1.
        player = sdk.createPlayer(deviceSerial, intent.getStringExtra("channel")?.toIntOrNull() ?: 1).apply {
            setSurfaceHold(surfaceView.holder)
            startRealPlay()
        }
        tvState.text = deviceSerial
    }

    override fun onDestroy() {
        player?.stopRealPlay()
        player?.release()
        super.onDestroy()
    }
}
