package com.zenvevel.common.config

object Constans {
    /** The route opened after login: /app/HomeActivity2 for an account with a project. */
    var homePage = "/app/HomeActivity"

    /** The city of the last location fix and the live weather last found for it (the site log's weather). */
    var cityName = ""
    var weatherLiveResult: com.amap.api.services.weather.LocalWeatherLiveResult? = null

    /** The user agreement page shown from the login screen. */
    const val REGISTER_PROTOCOL = "file:///android_asset/protocol.html"
}
