/*
 * Home screen that shows project markers and KML overlays on an AMap map, a grid of feature
 * modules, the project's time span and progress, and head, message and person counts. initData
 * sets up the map first, then the module list, then the KML download, the project timeline and the
 * tunnel-unit query. The presenter answers through setDeviceCount, updateProgress and
 * updateTunnelProject. onResume refreshes the avatar, unread count, person count and progress on
 * each return to the screen. A downloaded KML file is parsed on its own thread, which holds the
 * map and context weakly, and onDestroy stops that thread.
 */
package com.zenvevel.zt18.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.FileDownUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.KmlUtils2
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.strToDate
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.mvp.ui.activity.SettingActivity
import com.zenvevel.common.widget.MapMarkerView
import com.zenvevel.zt18.R
import com.zenvevel.zt18.di.component.DaggerHomeSecondComponent
import com.zenvevel.zt18.di.module.HomeSecondModule
import com.zenvevel.zt18.mvp.adapter.AdapterMain
import com.zenvevel.zt18.mvp.contract.HomeSecondContract
import com.zenvevel.zt18.mvp.presenter.HomeSecondPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.activity_home_second.*
import java.io.File
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

class HomeSecondActivity : IBaseActivity<HomeSecondPresenter>(), HomeSecondContract.View, BaseQuickAdapter.OnItemClickListener {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeSecondComponent.builder()
            .appComponent(appComponent)
            .homeSecondModule(HomeSecondModule(this))
            .build()
            .inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The AMap MapView must get each activity lifecycle call, including this state save, to
        // keep and restore its own map state.
        mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        CommonRequestUtils.getMinePic(this, this) { s ->
            if (s != null) {
                GlideUtil.display(baseContext, s, imageHead, R.mipmap.icon_mine)
            }
        }
        CommonRequestUtils.getNewMsg(this, this) { _, i ->
            (mAdapter.data[6] as Quadruple<*, *, *, *>).fifth = i
            mAdapter.notifyDataSetChanged()
        }
        // The person count is scoped to the organisation id saved under "ProjectOrganIdUnion", the
        // same id the tunnel-unit query uses in initData.
        CommonRequestUtils.getPersonCount(baseContext, this, DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion")) { i ->
            tvPersonCount.text = "$i"
        }

        // Runs on every resume, so the progress bar is refreshed each time; the result comes back
        // through updateProgress.
        mPresenter?.getProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // The parse thread is only signalled when it is still alive; clearing the reference
        // afterwards lets it be collected.
        myThread?.let {
            if (it.isAlive) {
                myRunnable?.stopThread()
            }
        }
        myThread = null
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_second
    }

    /**
     * Assigned in initMapView, which initData calls before initKml and the tunnel query, so marker
     * and KML drawing always find it set.
     */
    private lateinit var aMap: AMap
    private lateinit var mAdapter: AdapterMain
    private var kmlUrl: String? = null

    private fun initMapView() {
        this.aMap = mapView.map
        val mUiSettings = aMap.uiSettings
        with(mUiSettings) {
            isGestureScaleByMapCenter = true
            isMyLocationButtonEnabled = false
            isScaleControlsEnabled = false
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
            setLogoBottomMargin(-200)
        }
        val entity = DataHelper.getDeviceData(baseContext, "Project") as Entity.AccountProject?
        val lat = defaultValue(entity?.project_lat, 39.916527.toString()).toDouble()
        val lng = defaultValue(entity?.project_lng, 116.397128.toString()).toDouble()
        AMapUtil.toLanLng(aMap, LatLng(lat, lng), 12)
    }

    private fun initRecyclerView() {
        // The presenter must already be injected by setupActivityComponent, or the non-null
        // assertion throws.
        mAdapter = AdapterMain(mPresenter!!.getModules())
        mAdapter.setOnItemClickListener(this@HomeSecondActivity)
        listView.adapter = mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Each item is a Quadruple whose third value is the route path and whose fourth value is
        // the module used for the permission check.
        val item = adapter.data[position] as Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>
        // Routes containing "ARouterHub" only show an in-development toast and are never navigated
        // to.
        if (item.third.contains("ARouterHub")) {
            ToastUtil.show(baseContext, "正在开发中...")
            return
        }

        // Navigation happens only when the query permission is granted; a denial does nothing
        // here.
        PermissionOperateUtil.queryPermission(baseContext, item.fourth, PermissionOperateUtil.Action.QUERY) { hasPermission ->
            if (hasPermission) {
                NavigateUtil.navigation(this@HomeSecondActivity, item.third)
            }
        }
    }

    override fun setDeviceCount(count: Int) {
        tvDeviceCount.text = "$count"
    }

    override fun updateProgress(progress: Float) {
        AppLog.e("progress = $progress")
        // The progress is a fraction, and only the label is scaled, so 0.25 shows as "25.0%".
        proProgress.updateAnimator(progress, "${progress * 100}%")
    }

    /**
     * Map and context are held weakly so the background parse does not keep the activity alive; if
     * either has been collected, the non-null assertions in run throw.
     */
    private class KmlThread(
        aMap: AMap,
        context: Context,
        val kmlFilePath: String,
        val isAssets: Boolean = true
    ) : Runnable {
        // Checked once before parsing starts; cleared when the activity is destroyed
        private var stopFlag = true
        private val aMap: WeakReference<AMap> = WeakReference(aMap)
        private val context: WeakReference<Context> = WeakReference(context)

        override fun run() {
            if (stopFlag) {
                // Parsing and drawing of the KML file run on this background thread.
                KmlUtils2(aMap.get()!!, context.get()!!, kmlFilePath, isAssets).parseFile()
            }
        }

        fun stopThread() {
            this.stopFlag = false
        }
    }

    private var myThread: Thread? = null
    private var myRunnable: KmlThread? = null

    override fun initData(savedInstanceState: Bundle?) {
        title = "${DataHelper.getStringSF(baseContext, "project_name") ?: ""}智慧管理云平台"

        mapView.onCreate(savedInstanceState)
        initMapView()
        initRecyclerView()
        // The intent extra is read first, with the stored "project_kml" value, or an empty string,
        // passed as the default.
        kmlUrl = defaultValue(intent.getStringExtra("kmlUrl"), DataHelper.getStringSF(baseContext, "project_kml") ?: "")
        initKml()
        setProjectInfo()
        // The unit projects arrive through updateTunnelProject, which places them as markers on
        // the map set up above.
        mPresenter?.queryTunnelUnitProj(DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion"))

    }

    private fun setProjectInfo() {
        val project = DataHelper.getDeviceData(baseContext, "Project") as Entity.AccountProject? ?: return
        try {
            // A date such as "2021-03-15" becomes "2021/03/15" and is then cut to "2021/03",
            // matching the yyyy/MM pattern used below.
            var timeStart = project.project_start.replace("-", "/")
            var timeEnd = project.project_end.replace("-", "/")
            if (timeStart.length > 7) {
                timeStart = timeStart.substring(0, 7)
            }
            if (timeEnd.length > 7) {
                timeEnd = timeEnd.substring(0, 7)
            }
            tvTimeLimitProject.text = "$timeStart-$timeEnd"

            val allMonth = TimeUtil.getTimeDiff(timeEnd, timeStart, "yyyy/MM", "yyyy/MM")
            val residueMonth = TimeUtil.getTimeDiff(strToDate(timeEnd, "yyyy/MM")!!, Calendar.getInstance().time)
            // The elapsed share is a percent rounded to three decimals: allMonth 24 and
            // residueMonth 6 give 18/24 = 0.750, shown as 75. When residueMonth is not below
            // allMonth the ratio is 0. A zero allMonth with negative residueMonth makes the divide
            // throw, and that ends up in the catch below.
            val ratio = if (residueMonth < allMonth) {
                (BigDecimal(allMonth - residueMonth).divide(BigDecimal(allMonth), 3, RoundingMode.HALF_UP).toFloat()) * 100
            } else 0f
            proResidue.updateAnimator(ratio, "余${residueMonth}月")
        } catch (e: Exception) {
            // Any parse or date failure leaves the timeline views as they were.
            e.printStackTrace()
        }
    }

    override fun updateTunnelProject(list: List<TunnelUnitProjectE>) {
        addMarker(list)
    }

    private fun addMarker(data: List<TunnelUnitProjectE>) {
        val latLngs = mutableListOf<LatLng>()
        data.forEach {
            try {
                // A coordinate that fails to parse skips only that item, because of the empty
                // catch, so it gets no marker and is left out of the bounds.
                val lat = it.unit_proj_latitude.toDouble()
                val lon = it.unit_proj_longitude.toDouble()
                val latLng = LatLng(lat, lon)
                latLngs.add(latLng)
                val markerView = MapMarkerView(baseContext, it.unit_proj_type, it.unit_proj_name, false)
                val descriptor = BitmapDescriptorFactory.fromView(markerView)
                val options = AMapUtil.addMarker(
                    aMap,
                    latLng, descriptor
                    , anchorY = 0.8F, setAnchor = true
                )
                // Attaches the source entity to the result of addMarker.
                options.setObject(it)
            } catch (e: Exception) {
            }
        }
        // Fits the camera to every point that parsed; the list is empty when none did.
        AMapUtil.setBounds(aMap, latLngs)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.imageHead -> launchActivity(SettingActivity::class.java)
            R.id.personLayout -> NavigateUtil.navigation(this, "/personnel/HomeActivity")
            // The BIM screen gets the stored project fields with fallbacks; lat and lng are passed
            // as strings here, not parsed as in initMapView.
            R.id.btnBim -> {
                var entity = DataHelper.getDeviceData(baseContext, "Project") as Entity.AccountProject?
                val lat = defaultValue(entity?.project_lat, 39.916527.toString())
                val lng = defaultValue(entity?.project_lng, 116.397128.toString())
                val project_config_gis = defaultValue(entity?.project_config_gis, "")
                val projectId = entity?.project_id ?: 0
                val line = defaultValue(entity?.project_simple, "BIM+GIS")
                val kmlUrl = defaultValue(entity?.kml_url, "")
                NavigateUtil.newIntent("/bim/HomeActivity")
                    .putExtra("project_config_gis", project_config_gis)
                    .putExtra("project_id", projectId)
                    .putExtra("project_name", line)
                    .putExtra("lat", lat)
                    .putExtra("lng", lng)
                    .putExtra("kmlUrl", kmlUrl)
                    ?.navigation(this)
            }
        }
    }

    private fun initKml() {
        // Only remote kml files are downloaded and drawn
        if (kmlUrl.isNullOrBlank() || (kmlUrl?.startsWith("http") == false)) {
            return
        }

        // Once the download completes, a new parse thread starts on the file; the start and error
        // callbacks only show toasts.
        FileDownUtil.startTask(this, kmlUrl!!, object : FileDownUtil.DownListener {
            override fun downStartPre() {
                ToastUtil.show(baseContext, "后台正在下载kml文件，请稍后...")
            }

            override fun downComplete(file: File) {
                // Each completed download replaces myRunnable and myThread, so onDestroy only
                // signals the latest thread.
                myRunnable = KmlThread(aMap, baseContext, file.absolutePath, isAssets = false)
                myThread = Thread(myRunnable)
                myThread?.start()
            }

            override fun downError() {
                ToastUtil.show(baseContext, "下载kml文件出错")
            }

            override fun downProgress(progress: Float, curSize: Long, allSize: Long) {}
        })
    }
}
