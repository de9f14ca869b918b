/*
 * Drives the main screen: an AMap map that shows projects as clustered markers, a grid of modules,
 * summary counters and a version-update prompt. initData starts the map, asks the presenter for
 * modules, version info and statistics, and fetches projects; the presenter answers through
 * updateModules, updateVersionInfo and updateProjectState. The current project's id, name,
 * coordinates, GIS config and kml URL live in shared fields. initCluster, onMarkerClick and
 * onClick overwrite them, and btnClick reads them when opening the BIM screen. The MapView must
 * receive each lifecycle call: onCreate in initData, then resume, pause, save and destroy.
 */
package com.zenvevel.zt18.mvp.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.MsgUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.SettingActivity
import com.zenvevel.common.view.mvp.ui.activity.SysWebViewActivity
import com.zenvevel.common.view.netdata.EProject
import com.zenvevel.common.view.netdata.RProject
import com.zenvevel.common.widget.MapMarkerView3
import com.zenvevel.common.widget.cluster.ClusterClickListener
import com.zenvevel.common.widget.cluster.ClusterItem
import com.zenvevel.common.widget.cluster.ClusterOverlay
import com.zenvevel.common.widget.cluster.ClusterRender
import com.zenvevel.common.widget.cluster.RegionItem
import com.zenvevel.zt18.R
import com.zenvevel.zt18.di.component.DaggerHomeComponent
import com.zenvevel.zt18.di.module.HomeModule
import com.zenvevel.zt18.mvp.adapter.AdapterMain
import com.zenvevel.zt18.mvp.contract.HomeContract
import com.zenvevel.zt18.mvp.presenter.HomePresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import kotlinx.android.synthetic.main.activity_home.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONObject
import java.math.BigDecimal
import java.net.URLEncoder

/**
 * Serves as the contract view for HomePresenter and as the listener for module grid taps, map
 * marker taps, cluster icon rendering and cluster taps.
 */
class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View, BaseQuickAdapter.OnItemClickListener, AMap.OnMarkerClickListener, ClusterRender, ClusterClickListener {

    /**
     * Time of the last back press that showed the exit tip; it starts at 0, so the first press
     * always shows the tip.
     */
    private var backTime: Long = 0

    /**
     * A second press within 2000 ms of the tip leaves the screen. For example, presses at 10000
     * and 11500 exit, while presses at 10000 and 12500 show the tip again and restart the window.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - backTime > 2000) {
            ToastUtil.show(baseContext, R.string.exit_tip)
            backTime = System.currentTimeMillis()
        } else super.onBackPressed()
    }

    /**
     * Parses the "pushMsg" extra as JSON and hands it to MsgUtil; with no such extra nothing
     * happens, and text that is not a JSON object makes JSONObject throw.
     */
    private fun delMsg() {
        when (intent.hasExtra("pushMsg")) {
            true -> {
                val stringExtra = intent.getStringExtra("pushMsg")!!
                val obj = JSONObject(stringExtra)
                MsgUtil.onMsgClickDeal(baseContext, obj)
            }
        }
    }

    /**
     * Builds the Dagger component with HomeModule bound to this view, which fills mPresenter
     * before it is used.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(HomeModule(this)).build().inject(this)
    }

    /**
     * Returns the layout id for the base class to inflate.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_home

    override fun useEventBus() = true

    /**
     * The MapView saves its own state into the same bundle, and mapView.onCreate in initData reads
     * it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Each resume refreshes the avatar, the unread message sum and the person count, so they stay
     * current after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
        CommonRequestUtils.getMinePic(this, this) { url ->
            if (url == null) return@getMinePic
            GlideUtil.display(baseContext, url, imageHead, R.mipmap.icon_mine)
        }
        CommonRequestUtils.getNewMsg(this, this) { _, sum ->
            (mAdapter.data[1] as Quadruple<*, *, *, *>).fifth = sum
            mAdapter.notifyDataSetChanged()
        }
        CommonRequestUtils.getPersonCount(baseContext, this) {
            tvPersonCount.text = it.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * Turns off the location button, scale and zoom controls and tilt gestures, and scales
     * gestures around the map centre.
     */
    private fun initMapView() {
        aMap = mapView.map
        aMap.uiSettings.also {
            it.isGestureScaleByMapCenter = true
            it.isMyLocationButtonEnabled = false
            it.isScaleControlsEnabled = false
            it.isTiltGesturesEnabled = false
            it.isZoomControlsEnabled = false
            it.logoBottomMargin = -200
        }
        //设置中心和缩放等级
        AMapUtil.toLanLng(aMap, LatLng(37.651652, 103.537018), 2)
    }

    private fun initRecyclerView() {
        // The module list comes back asynchronously through updateModules.
        mPresenter?.getModules()
    }

    /**
     * Assigned only in updateModules; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: AdapterMain

    /**
     * Each call builds a new adapter and replaces the old one on the list.
     */
    override fun updateModules(modules: List<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>) {
        mAdapter = AdapterMain(modules).also {
            it.setOnItemClickListener(this)
        }
        listView.adapter = mAdapter
    }

    override fun updateVersionInfo(versionInfo: VersionE) {
        // When must_update is 1, the dialog is forced and the download is configured as a forced
        // upgrade. The block passed to the dialog downloads front_package as an APK named after
        // the app and shows a notification.
        DialogUtil.showVersionUpdate(this, "发现新版本V" + versionInfo.front_version + "，更新内容如下：\n" + versionInfo.content, versionInfo.must_update == 1) {
            val cfg = UpdateConfiguration()
                    .setJumpInstallPage(true)
                    .setShowNotification(true)
                    .setShowBgdToast(false)
            cfg.setForcedUpgrade(versionInfo.must_update == 1)
            DownloadManager.getInstance(this@HomeActivity)
                    .setApkName(getString(R.string.app_name) + ".apk")
                    .setApkUrl(versionInfo.front_package)
                    .setSmallIcon(R.mipmap.app_logo)
                    .setConfiguration(cfg)
                    .download()
        }
    }

    /**
     * The item's third value is the route and the fourth is the permission module. Routes that
     * contain "ARouterHub" only show an in-development toast.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val quadruple = adapter.data[position] as Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>
        when (quadruple.third.contains("ARouterHub")) {
            true -> {
                ToastUtil.show(baseContext, "正在开发中...")
                return
            }
        }
        // Navigation happens only when the permission query reports true. The item titled "经营投标"
        // goes through LoginJytb, which uses its route as a base URL; every other item navigates
        // to its route.
        PermissionOperateUtil.queryPermission(baseContext, quadruple.fourth, PermissionOperateUtil.Action.QUERY) {
            when (it) {
                true -> {
                    when (quadruple.first) {
                        "经营投标" -> {
                            // 调用系统验证账号并登录
                            LoginJytb(quadruple.third)
                        }
                        else -> NavigateUtil.navigation(this, quadruple.third)
                    }
                }
            }
        }
    }

    /**
     * Sends the stored account, user name and organ_id_union to JytbLogin off the main thread,
     * shows the loading view until the call finishes, and stops the call when the activity's
     * lifecycle ends.
     */
    private fun LoginJytb(baseUrl: String) {
        val service = CommonRequestUtils.getRepositoryManager(baseContext).obtainRetrofitService(CommonRequestUtils.commonApi)
        val account = DataHelper.getStringSF(baseContext, "account")
        val userName = DataHelper.getStringSF(baseContext, "userName")
        service.JytbLogin(mobile = account, user_name = userName, department_id = DataHelper.getIntergerSF(baseContext, "organ_id_union"))
                .compose(RxUtils.io_main())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .compose(RxLifecycleAndroid.bindActivity<Entity.JytbE>(provideLifecycleSubject()))
                .subscribe(object : ErrorHandleSubscriber<Entity.JytbE>(CommonRequestUtils.getRxErrorHandler(baseContext)) {
                    override fun onNext(t: Entity.JytbE) {
                        // A state of 1 counts as success; any other state shows the server message
                        // or the fixed fallback text.
                        when (t.state == 1) {
                            true -> {
                                val account = DataHelper.getStringSF(baseContext, "account")
                                // The account is DES-encrypted and URL-encoded as UTF-8 so that
                                // characters reserved in URLs cannot break the value appended to
                                // baseUrl.
                                var encrypt = DesEncypt.encrypt(account)
                                val url = baseUrl + URLEncoder.encode(encrypt, "UTF-8")
                                Intent(this@HomeActivity, SysWebViewActivity::class.java).apply {
                                    putExtra("url", url)
                                    putExtra("title", "经营投标")
                                    launchActivity(this)
                                }
                            }
                            else -> {
                                ToastUtil.show(baseContext, t.message.defaultValue("登录经营投标系统错误1"))
                            }
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }

    /**
     * The order matters: mapView.onCreate must run before initMapView reads mapView.map, and aMap
     * must be set before the getProjects callback clears it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        setTitle(R.string.app_name)
        initMapView()
        initRecyclerView()
        getProjects()
        mPresenter?.queryVersion()
        mPresenter?.getProjectStat()
    }

    /**
     * Current project selection, filled from the first project or the last tapped marker or
     * cluster; the empty defaults remain until projects arrive.
     */
    private var projectId = 0
    private var project_name: String? = ""
    private var lat: String = ""
    private var lng: String = ""
    private var project_config_gis: String = ""
    private var kmlUrl: String = ""
    private lateinit var aMap: AMap

    /**
     * Project buttons open ProjectActivity filtered by project_state, where 1 means under
     * construction and 2 means finished.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnProject -> {
                val intent = Intent(this, ProjectActivity::class.java)
                intent.putExtra("project_state", 1)
                intent.putExtra("title", "在建项目")
                launchActivity(intent)
            }
            R.id.btnProject2 -> {
                val intent = Intent(this, ProjectActivity::class.java)
                intent.putExtra("project_state", 2)
                intent.putExtra("title", "已建项目")
                launchActivity(intent)
            }
            R.id.btnProjectMenu -> launchActivity(ProjectActivity::class.java)
            // Passes the current project to the BIM screen; defaultValue supplies fixed fallback
            // coordinates for lat and lng.
            R.id.btnBim -> {
                AppLog.e("3-> lat = $lat, lng = $lng")
                NavigateUtil.newIntent("/bim/HomeActivity")
                        .putExtra("project_config_gis", project_config_gis)
                        .putExtra("project_id", projectId)
                        .putExtra("project_name", project_name)
                        .putExtra("kmlUrl", kmlUrl)
                        .putExtra("lat", lat.defaultValue(39.916527.toString()))
                        .putExtra("lng", lng.defaultValue(116.397128.toString()))?.navigation(this)
            }
            com.zenvevel.oa.R.id.imageHead -> {
                launchActivity(SettingActivity::class.java)
            }
            R.id.btnPerson -> {
                NavigateUtil.navigation(this, "/personnel/HomeActivity")
            }
        }
    }

    /**
     * The single cluster item currently marked selected, so the flag can be cleared when another
     * item is tapped.
     */
    private var clusterItem: ClusterItem? = null
    private lateinit var mClusterOverlay: ClusterOverlay
    private var projects: List<EProject>? = null
    /**
     * Cache of cluster backgrounds keyed 1 for a single item and 4 for any larger count, so each
     * drawable resource is loaded only once.
     */
    private val mBackDrawAbles: HashMap<Int, Drawable> = hashMapOf()
    /**
     * Cluster merge radius in dp, converted to pixels in initCluster.
     */
    private val clusterRadius = 100f

    private fun getProjects() {
        // Loads projects visible to the stored permission_node_id. The callback clears every
        // overlay on the map before building a fresh cluster, so repeated loads do not stack
        // markers.
        CommonRequestUtils.getProject(baseContext, this, RProject(organ_permission_node_id = DataHelper.getIntergerSF(baseContext, "permission_node_id"))) {
            this@HomeActivity.projects = it
            aMap.clear()
            initCluster(it)
        }
    }

    // 选中Marker
    private var selectMarker: Marker? = null
    /**
     * Resets the previously selected marker to its unselected icon, draws the tapped one as
     * selected and copies its project into the selection fields. Returning true consumes the tap.
     * The marker's object must be an EProject, or the cast throws ClassCastException.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        AppLog.e("onMarkerClick")
        if (marker != selectMarker) {
            selectMarker?.let {
                val project = it.`object` as EProject
                selectMarker?.setIcon(BitmapDescriptorFactory.fromView(MapMarkerView3(baseContext, project.project_simple.defaultValue(""), false)))
            }
            selectMarker = marker
        }
        val project = marker.`object` as EProject
        projectId = project.organ_id_union
        lat = project.project_lat.defaultValue("")
        lng = project.project_lng.defaultValue("")
        AppLog.e("lat = $lat, lng = $lng")
        project_name = project.project_simple
        project_config_gis = project.project_config_gis
        kmlUrl = project.kml_url.defaultValue("")
        marker.setIcon(BitmapDescriptorFactory.fromView(MapMarkerView3(baseContext, project.project_simple.defaultValue(""), true)))
        return true
    }

    override fun updateProjectState(state: Entity.ProjectStatE) {
        // total_value goes through BigDecimal and Float before addSuffix: "12.50" becomes 12.5 and
        // then "12.5", and a missing value becomes "0" and then "0.0". Non-numeric text throws
        // NumberFormatException.
        val productValue = BigDecimal(state.total_value.defaultValue("0")).toFloat().toString().addSuffix("万", "0")
        tvProjectCount.text = state.building.toString()
        tvProjectCount2.text = state.finished.toString()
        tvProductValue.text = productValue
    }

    /**
     * 初始化聚合
     */
    private fun initCluster(projects: List<EProject>) {
        // The first project becomes the default selection, so the BIM button has a target before
        // any tap; an empty list keeps the previous values.
        if (projects.isNotEmpty()) {
            projectId = projects[0].organ_id_union
            lat = projects[0].project_lat.defaultValue("")
            lng = projects[0].project_lng.defaultValue("")
            project_name = projects[0].project_simple
            project_config_gis = projects[0].project_config_gis
            kmlUrl = projects[0].kml_url.defaultValue("")
        }
        val regionItemList = ArrayList<ClusterItem>()
        for (i in projects.indices) {
            // Coordinates that fail to parse stay 0.0 because the exceptions are swallowed, so a
            // latitude of "abc" puts that item at latitude 0.
            var project_lat = 0.0
            var project_lng = 0.0
            try {
                project_lat = projects[i].project_lat.defaultValue("0").toDouble()
            } catch (e: Exception) {
            }

            try {
                project_lng = projects[i].project_lng.defaultValue("0").toDouble()
            } catch (e: Exception) {
            }
            val latLng = LatLng(project_lat, project_lng)
            val regionItem = RegionItem(latLng, projects[i], projects[i].project_simple.defaultValue(""))
            regionItemList.add(regionItem)
        }
        // The overlay receives the 100 dp radius in pixels, uses this activity for icons through
        // getDrawAble, and sends cluster taps to onClick.
        val regionOverlay = ClusterOverlay(aMap, regionItemList, DeviceUtil.dpToPixel(baseContext, clusterRadius).toInt(), applicationContext)
        mClusterOverlay = regionOverlay
        regionOverlay.setClusterRenderer(this)
        regionOverlay.setOnClusterClickListener(this)
    }

    /**
     * A count of 1 gets the single-marker icon, and every other count shares the cluster
     * background.
     */
    override fun getDrawAble(clusterNum: Int): Drawable? {
        var drawable: Drawable?
        if (clusterNum == 1) {
            drawable = mBackDrawAbles.get(1)
            if (null == drawable) {
                drawable = resources.getDrawable(R.drawable.icon_openmap_mark)
                mBackDrawAbles[1] = drawable
            }
        } else {
            drawable = mBackDrawAbles[4]
            if (null == drawable) {
                drawable = resources.getDrawable(R.drawable.shaep_map_cluster_bac)
                mBackDrawAbles[4] = drawable
            }
        }
        return drawable
    }

    /**
     * An empty list is ignored. One item becomes the selection and the camera centres on it at
     * zoom 12; several items animate the camera to a bounds box that holds them all, with no
     * padding.
     */
    override fun onClick(marker: Marker, clusterItems: MutableList<ClusterItem>) {
        if (clusterItems.isNotEmpty()) {
            if (clusterItems.size == 1) {
                AppLog.e("onClick")
                val clusterItem1 = clusterItems[0]
                // 标记点被单击后的显示内容
                val project = clusterItem1.`object` as EProject
                projectId = project.organ_id_union
                lat = project.project_lat.defaultValue("")
                lng = project.project_lng.defaultValue("")
                AppLog.e("2-> lat = $lat, lng = $lng")
                project_name = project.project_simple
                project_config_gis = project.project_config_gis
                kmlUrl = project.kml_url.defaultValue("")
                // Moves the isSelected flag from the old item to the new one only when a different
                // item is tapped.
                if (clusterItem != clusterItem1) {
                    if (clusterItem != null) {
                        clusterItem!!.isSelected = false
                    }
                    clusterItem = clusterItem1
                    if (!clusterItem1.isSelected) {
                        clusterItem1.isSelected = true
                    }
                }
                //设置中心和缩放等级
                AMapUtil.toLanLng(aMap, clusterItem1.position, 12)
            } else {
                val builder = LatLngBounds.Builder()
                for (clusterItem1 in clusterItems) {
                    builder.include(clusterItem1.position)
                }
                val latLngBounds = builder.build()
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0))
            }
        }
    }
}
