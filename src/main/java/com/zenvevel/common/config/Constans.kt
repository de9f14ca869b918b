package com.zenvevel.common.config

object Constans {
    /** The route opened after login: /app/HomeActivity2 for an account with a project. */
    var homePage = "/app/HomeActivity"

    /** The user agreement page shown from the login screen. */
    const val REGISTER_PROTOCOL = "file:///android_asset/protocol.html"
}
