package com.zenvevel.projectmanage.mvp.ui.activity

/** The 监控量测 screen's upload permission answer: granted opens the new measurement form. */
class JklcPermissionCallback(private val activity: JklcActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) activity.launchActivity(JklcAddActivity::class.java)
    }
}
