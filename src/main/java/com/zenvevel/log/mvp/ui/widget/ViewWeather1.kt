/*
 * A LinearLayout widget that shows a day's weather (icon, condition, temperature, wind, humidity)
 * and passes a filled RUploadWeather to a registered WeatherCallback when the upload button is
 * pressed. Calling setWeather with isUpload false clears readiness and calls startLocate. That
 * checks the system location setting, then reuses the city cached in Constans or requests location
 * permission and starts continuous AMap location. A fix with a city runs initWeather, which reuses
 * the cached live result or starts an async live-weather query. onWeatherLiveSearched reduces the
 * condition to one of six names and calls setWeather with isUpload true, which fills the upload
 * object and allows uploading.
 */
package com.zenvevel.log.mvp.ui.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.log.R
import com.zenvevel.log.request.RUploadWeather
import com.jess.arms.integration.AppManager

class ViewWeather1 @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, style: Int = 0) :
    LinearLayout(context, attr, style), WeatherSearch.OnWeatherSearchListener,
    View.OnClickListener {
    /**
     * Holds the values handed to the callback. It is created in initView, so it is non-null after
     * construction, and it is filled by setWeather with isUpload true and by the manual picker.
     */
    private var rUploadWeather: RUploadWeather? = null
    /**
     * Gates the upload button. It becomes true only through a successful live result or setWeather
     * with isUpload true, and false when a query fails or setWeather is called with isUpload
     * false.
     */
    private var isOkReport = false//天气是否已获取到

    private var mCallback: WeatherCallback? = null

    /**
     * Assigned in initView during init, so it is ready before any click can reach onClick.
     */
    private lateinit var weatherList: List<String>

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflating with this as root attaches the layout as this view's children before
        // ButterKnife binds to them.
        ButterKnife.bind(
            this,
            LayoutInflater.from(context).inflate(R.layout.log_view_weather_1, this)
        )
        weatherList = resources.getStringArray(R.array.log_weather).toList()
        rUploadWeather = RUploadWeather()
        findViewById<ImageView>(R.id.btnUploadWeather).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnSelectWeather).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSelectWeather -> {
                // Positions map by order to fixed names, so positions past 5 change nothing. A
                // manual pick sets only daily_weather, the label and the icon; temperature, wind,
                // humidity and isOkReport stay as they were.
                DialogUtil.showSinglePickDialog(
                    context,
                    "选择天气",
                    weatherList,
                    object : DialogUtil.OnItemSelectedListener {
                        override fun onItemSelected(selStr: String, position: Int) {
                            when (position) {
                                0 -> {
                                    rUploadWeather?.daily_weather = "晴"
                                    findViewById<TextView>(R.id.tvWeather).text = "晴"
                                    findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_sun)
                                }
                                1 -> {
                                    rUploadWeather?.daily_weather = "阴"
                                    findViewById<TextView>(R.id.tvWeather).text = "阴"
                                    findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_cloudy)
                                }
                                2 -> {
                                    rUploadWeather?.daily_weather = "雨"
                                    findViewById<TextView>(R.id.tvWeather).text = "雨"
                                    findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_rain)
                                }
                                3 -> {
                                    rUploadWeather?.daily_weather = "阵雨"
                                    findViewById<TextView>(R.id.tvWeather).text = "阵雨"
                                    findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_shower)
                                }
                                4 -> {
                                    rUploadWeather?.daily_weather = "暴雨"
                                    findViewById<TextView>(R.id.tvWeather).text = "暴雨"
                                    findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_heavyrain)
                                }
                                5 -> {
                                    rUploadWeather?.daily_weather = "雪"
                                    findViewById<TextView>(R.id.tvWeather).text = "雪"
                                    findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_snow)
                                }
                            }
                        }
                    })
            }
            R.id.btnUploadWeather -> {
                // A manual pick does not pass this check, because only a live result or setWeather
                // with isUpload true sets the flag.
                if (!isOkReport) {
                    ToastUtil.show(context, "正在获取天气，请稍等")
                    return
                }
                // With no callback registered, the click does nothing.
                rUploadWeather?.let { vWeather ->
                    mCallback?.onUploadWeather(vWeather)
                }
            }
        }
    }

    interface WeatherCallback {
        fun onUploadWeather(rUploadWeather: RUploadWeather)
    }

    fun setCallback(callback: WeatherCallback) {
        mCallback = callback
    }

    /**
     * Type 3 makes the widget read-only by hiding ivSelect and the upload button and disabling the
     * picker; any other value restores all three.
     */
    fun setType(type: Int) {
        if (type == 3) {
            findViewById<ImageView>(R.id.ivSelect).visibility = View.GONE
            findViewById<ImageView>(R.id.btnUploadWeather).visibility = View.GONE
            findViewById<LinearLayout>(R.id.btnSelectWeather).isClickable = false
        } else {
            findViewById<ImageView>(R.id.ivSelect).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.btnUploadWeather).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.btnSelectWeather).isClickable = true
        }
    }

    /**
     * The client is created in onGranted and released in onDetachedFromWindow.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Location is continuous, so the client must be stopped and destroyed here or it keeps
        // delivering fixes after the view is gone; nulling it lets onGranted build a new one.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    private fun initWeather(context: Context, city: String) {
        // Constans.weatherLiveResult is a process-wide cache, replayed with success code 1000 so
        // no network query runs; the city argument is ignored in that case.
        if (Constans.weatherLiveResult != null) {
            onWeatherLiveSearched(Constans.weatherLiveResult, 1000)
            return
        }
        //查询实时天气
        val query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        // A new WeatherSearch is built on each call, and its result arrives in
        // onWeatherLiveSearched through this view as listener.
        val mWeatherSearch = WeatherSearch(context)
        mWeatherSearch.setOnWeatherSearchListener(this)
        mWeatherSearch.query = query
        mWeatherSearch.searchWeatherAsyn() //异步搜索
    }

    private fun startLocate() {
        if (isLocationEnabled()) {
            // A city cached by an earlier fix skips both the permission request and location.
            if (!Constans.cityName.isNullOrBlank()) {
                initWeather(context, Constans.cityName)
                return
            }
            // The permission request runs on the app's current activity, which must be a
            // FragmentActivity for this cast to succeed.
            val mContext = AppManager.getAppManager().currentActivity as FragmentActivity
            PermissionUtil.requestLocate(mContext,
                object : PermissionUtil.PermissionCallBack, AMapLocationListener {
                    override fun onGranted() {
                        // Any earlier client is destroyed before being replaced, so repeated
                        // grants never leave two clients running.
                        mLocationClient?.onDestroy()
                        mLocationClient = AMapLocationClient(context)
                        mLocationOption = getDefaultOption()
                        //设置定位参数
                        mLocationClient?.setLocationOption(mLocationOption)
                        // 设置定位监听
                        mLocationClient?.setLocationListener(this)
                        // 启动定位
                        if (mLocationClient != null) mLocationClient?.startLocation()
                    }

                    override fun onFail() {
                        showErrDialog()
                    }

                    override fun onLocationChanged(aMapLocation: AMapLocation) {
                        AppLog.i("aMapLocation.errorCode = ${aMapLocation.errorCode}")
                        // Only error code 0 is used; other fixes are just logged and the next one
                        // arrives after the interval.
                        if (aMapLocation.errorCode == 0) {
                            // These go to companion fields, so every instance sees the latest fix.
                            lat = aMapLocation.latitude//获取纬度
                            lon = aMapLocation.longitude//获取经度
                            address = aMapLocation.address
                            province = aMapLocation.province
                            city = aMapLocation.city
                            // An empty city ends this fix with a toast; the next fix, 120000 ms
                            // later, tries again.
                            if (city.isEmpty()) {
                                ToastUtil.show(context, "正在定位，请稍后")
                                return
                            }
                            // Caching the city lets later startLocate calls go straight to
                            // initWeather.
                            Constans.cityName = city
                            // A successful result or a manual pick fills daily_weather, so later
                            // fixes stop starting new queries.
                            if (rUploadWeather?.daily_weather.isNullOrEmpty()) {
                                initWeather(context, city)
                            }
                        }
                    }

                })
        } else {
            showErrDialog()
        }
    }

    /**
     * The dialog cannot be dismissed without confirming, and confirming opens the system location
     * settings screen.
     */
    fun showErrDialog() {
        AlertDialog.Builder(context)
            .setMessage("请打开定位服务")
            .setCancelable(false)
            .setPositiveButton(R.string.log_confirm, object : DialogInterface.OnClickListener {
                override fun onClick(arg0: DialogInterface, arg1: Int) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    context.startActivity(intent)
                }
            }).create().show()
    }


    //得到默认的定位参数
    private fun getDefaultOption(): AMapLocationClientOption {
        // The address is needed because onLocationChanged reads city and province from it, and the
        // 120000 ms interval means a fix about every two minutes.
        val mOption = AMapLocationClientOption()
        mOption.isNeedAddress = true //设置返回逆地理地址信息
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving //设置定位模式为低功耗模式
        mOption.isGpsFirst = true //设置gps优先
        mOption.isOnceLocation = false //设置为连续定位
        mOption.interval = 120000 //设置定位间隔（毫秒）
        mOption.isOnceLocationLatest = true
        return mOption
    }

    private fun isLocationEnabled(): Boolean {
        // Any mode other than OFF counts as enabled, and a missing setting counts as disabled.
        var locationMode = 0
        return try {
            locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    override fun onWeatherLiveSearched(weatherLiveResult: LocalWeatherLiveResult?, rCode: Int) {
        AppLog.i("rCode = $rCode")
        // 1000 表示查询成功
        if (rCode == 1000) {
            if (weatherLiveResult != null && weatherLiveResult.liveResult != null) {
                // Caching the result lets later initWeather calls skip the network.
                Constans.weatherLiveResult = weatherLiveResult
                isOkReport = true
                weatherLiveResult.liveResult.let { liveWeather ->
                    val weatherName = when {
                        searString(liveWeather.weather, "晴") -> "晴"
                        searString(liveWeather.weather, "阵雨") -> "阵雨"
                        searString(liveWeather.weather, "暴雨") -> "暴雨"
                        searString(liveWeather.weather, "雨") -> "雨"
                        searString(liveWeather.weather, "雪") -> "雪"
                        else -> "阴"
                    }
                    // isUpload true makes setWeather store the values instead of restarting
                    // location. For example, temperature 25, wind power 3 and humidity 60 become
                    // 25度, 3级 and 60%.
                    setWeather(
                        weatherName,
                        "${liveWeather.temperature}度",
                        "${liveWeather.windPower}级",
                        "${liveWeather.humidity}%", true
                    )
                }
            } else {
                isOkReport = false
                ToastUtil.show(context, "未获取到天气情况")
            }
        } else {
            isOkReport = false
            ToastUtil.show(context, "天气获取失败")
        }
    }

    /**
     * A plain substring test, so 雷阵雨 contains 阵雨.
     */
    private fun searString(parent: String, child: String): Boolean = parent.contains(child)

    /**
     * initWeather only issues live queries, so this forecast callback has no work.
     */
    override fun onWeatherForecastSearched(localWeatherForecastResult: LocalWeatherForecastResult?, p1: Int) {
    }

    /*weather 取值为 晴、阴、雨、雪、暴雨、阵雨 之一，其他值显示晴的图标*/
    fun setWeather(
        weather: String = "-", temperature: String = "-", windy: String = "-",
        humidity: String = "-", isUpload: Boolean = false, weatherId: Int = 0
    ) {
        // Unknown names, including the default "-", get the sun icon.
        when (weather) {
            "晴" -> findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_sun)
            "阴" -> findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_cloudy)
            "雨" -> findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_rain)
            "雪" -> findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_snow)
            "暴雨" -> findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_heavyrain)
            "阵雨" -> findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_shower)
            else -> findViewById<ImageView>(R.id.ivWeather).setImageResource(R.mipmap.icon_weather_sun)
        }

        findViewById<TextView>(R.id.tvWeather).text = weather
        findViewById<TextView>(R.id.tvTemperature).text = temperature
        findViewById<TextView>(R.id.tvWind).text = windy
        findViewById<TextView>(R.id.tvHumidity).text = humidity

        // With isUpload true, the displayed strings and weatherId (default 0) are stored for
        // upload. With false, the values are only shown, uploading is blocked, and startLocate
        // fetches live weather, so calling setWeather() with no arguments is how a caller starts
        // the fetch.
        if (isUpload) {
            isOkReport = true
            rUploadWeather?.daily_weather = weather
            rUploadWeather?.daily_weather_temperature = temperature
            rUploadWeather?.daily_weather_wind = windy
            rUploadWeather?.daily_weather_humidity = humidity
            rUploadWeather?.daily_weather_id = weatherId
        } else {
            isOkReport = false
            startLocate()
        }
    }

    /**
     * These fields are shared by every instance and overwritten by each successful fix that has a
     * non-empty city; they keep their defaults until then.
     */
    companion object {
        var lat = 0.0
        var lon = 0.0
        var province = ""
        var city = ""
        var address = ""
    }
}
