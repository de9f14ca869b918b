/*
 * Runs a map-based home screen for one project. It reads coordinates, a KML URL and a GIS config
 * from intent extras, with stored preferences as fallbacks, then centres an AMap map and asks the
 * presenter for the project's unit projects. Presenter callbacks fill the drawer list and place
 * one marker per placeable item. Tapping a marker or a list row highlights that marker and slides
 * a detail panel up with a ValueAnimator, tracked by bimIsShowing and isReinitializeAnimator.
 * Buttons open UnityActivity with different command extras, change map layers, or switch to
 * another project, which resets the map and reloads. A KML file is downloaded and parsed on a
 * background thread that onDestroy signals to stop.
 */
package com.zenvevel.bim.mvp.ui.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.bim.R
import com.zenvevel.bim.di.component.DaggerHomeComponent
import com.zenvevel.bim.di.module.HomeModule
import com.zenvevel.bim.entity.ProjectProgressE
import com.zenvevel.bim.entity.TunnelProgressStatE
import com.zenvevel.bim.entity.TunnelProjectInfoE
import com.zenvevel.bim.mvp.contract.HomeContract
import com.zenvevel.bim.mvp.layer.BimLayer
import com.zenvevel.bim.mvp.presenter.HomePresenter
import com.zenvevel.bim.mvp.ui.adapter.AdapterUnit
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.FileDownUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.KmlUtils2
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.BridgeUnitE
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.netdata.EProject
import com.zenvevel.common.view.netdata.RProject
import com.zenvevel.common.widget.MapMarkerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.bim_activity_home.*
import java.io.File
import java.lang.ref.WeakReference
import per.goweii.anylayer.AnyLayer

/**
 * Acts as its own HomeContract view, marker-click listener and list item-click listener;
 * initWidget registers this instance for both click sources.
 */
class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View, AMap.OnMarkerClickListener, BaseQuickAdapter.OnItemClickListener {

    override fun hideNavigationBar(): Boolean  = true

    override fun isDarkFont() = true

    private lateinit var aMap: AMap
    private lateinit var adapterUnit: AdapterUnit
    /**
     * Holds the last animator built by switchBim, so a later toggle can reverse it instead of
     * building a new one. The animator created inside onMarkerClick is a separate local and is
     * never stored here.
     */
    private var animator: ValueAnimator? = null
    /**
     * True while the detail panel is slid up. Only switchBim flips it, so every open or close must
     * go through that method.
     */
    private var bimIsShowing = false
    private var kmlUrl: String? = null
    /**
     * Kept so onDestroy can signal the KML parsing runnable; myThread is kept so onDestroy can
     * check whether it is still running.
     */
    private var myRunnable: KmlThread? = null
    private var myThread: Thread? = null
    @JvmField
    var projectId: Int = 0
    /**
     * The highlighted marker. Its object is cast to TunnelUnitProjectE by the forecast and BIM
     * buttons and by the next selection.
     */
    private var selectMarker: Marker? = null
    /**
     * unit_proj_id of the last selected item, with -1 meaning nothing selected yet. onItemClick
     * uses it to ignore a repeat tap on the item already shown.
     */
    private var prePrjId: Int = -1
    /**
     * Fallback map centre, used when no coordinates are passed. initData and chooseProject replace
     * it.
     */
    private var latLng = LatLng(39.916527, 116.397128)
    @JvmField
    var project_config_gis = ""
    /**
     * Markers in the order they were added. Items whose coordinates fail to parse get no marker,
     * so this list can be shorter than the adapter data.
     */
    private val markers = ArrayList<Marker>()
    private var tempBuildingList: List<TunnelUnitProjectE> = listOf()
    /**
     * projects and projectNames are filled together in the same order, so a dialog position
     * indexes both. They are fetched only on the first title tap.
     */
    private var projects = mutableListOf<EProject>()
    private var projectNames = mutableListOf<String>()
    /**
     * Also set to true whenever the selection moves between items with different
     * unit_project_is_bim values, because the panel height changes (342 vs 202 dp). switchBim
     * clears it after rebuilding its animator.
     */
    private var isReinitializeAnimator = true//默认第一次要计算动画的叠加高度

    /**
     * Builds the Dagger component from the app component and a HomeModule bound to this view, then
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.bim_activity_home

    /**
     * mapView.onCreate must run before initWidget reads mapView.map, and every field used by
     * initWidget and initKml (latLng, kmlUrl) is set before that call.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Title order: the "project_name" extra, then the stored "project_name" preference, then
        // the literal "BIM".
        setTitle(intent.getStringExtra("project_name")
                .defaultValue(DataHelper.getStringSF(baseContext, "project_name") ?: "BIM"))

        mapView.onCreate(savedInstanceState)

        val lat = intent.getStringExtra("lat").defaultValue(39.916527.toString()).toDouble()
        val lng = intent.getStringExtra("lng").defaultValue(116.397128.toString()).toDouble()
        latLng = LatLng(lat, lng)
        AppLog.e("4 -> lat = ${latLng.latitude}, lng = ${latLng.longitude}")

        projectId = intent.getIntExtra("project_id", DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion"))

        kmlUrl = intent.getStringExtra("kmlUrl").defaultValue(DataHelper.getStringSF(baseContext, "project_kml") ?: "")
        project_config_gis = intent.getStringExtra("project_config_gis").defaultValue(DataHelper.getStringSF(baseContext, "project_config_gis") ?: "")

        initWidget()

        // The title acts as the project switcher, so it is enabled only when
        // ProjectUtil.isProjectLevel reports false.
        toolbar_title.isEnabled = !ProjectUtil.isProjectLevel(baseContext)

        mPresenter?.queryTunnelUnitProj(projectId)
    }

    /**
     * Tapping empty map closes an open panel, and marker taps go to onMarkerClick. The camera
     * centres on latLng at zoom 12, list taps go to onItemClick, and the KML download starts last.
     */
    private fun initWidget() {
        aMap = mapView.map
        aMap.setOnMapClickListener { if (bimIsShowing) switchBim() }
        aMap.setOnMarkerClickListener(this)
        AMapUtil.aMapSettings(aMap)
        AMapUtil.toLanLng(aMap, latLng, 12)

        adapterUnit = AdapterUnit()
        adapterUnit.setOnItemClickListener(this)

        listProject.layoutManager = LinearLayoutManager(baseContext)
        listProject.adapter = adapterUnit
        listProject.setHasFixedSize(true)

        initKml()
    }

    /**
     * Dispatches every clickable control by view id. Each branch below is independent.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnSummary -> {

                mPresenter?.queryTunnelProgressStat(projectId)

            }
            R.id.btnMenu -> {
                if (!drawer.isDrawerOpen(GravityCompat.END)) drawer.openDrawer(GravityCompat.END)
            }
            R.id.btnTraffic -> {
                // Traffic is shown only on the normal map type, so the type is forced back to
                // normal before traffic is toggled.
                if (aMap.mapType != AMap.MAP_TYPE_NORMAL) {
                    aMap.mapType = AMap.MAP_TYPE_NORMAL
                }
                aMap.setTrafficEnabled(!aMap.isTrafficEnabled)
            }
            R.id.btnMap -> {
                // Toggles between satellite and normal. Any other current type also switches to
                // satellite.
                if (aMap.mapType == AMap.MAP_TYPE_SATELLITE) {
                    aMap.mapType = AMap.MAP_TYPE_NORMAL
                } else {
                    aMap.mapType = AMap.MAP_TYPE_SATELLITE
                }
            }
            R.id.btnPdf -> {

                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.ProjectInfoProjectDoc
                        , PermissionOperateUtil.Action.QUERY) {
                    if (it) NavigateUtil.navigation(this, "/pdf/HomeActivity")
                }

            }
            R.id.rlPrjInfo -> {
                val projectInfo = mPresenter?.getProjectInfo()
                // Project info text is fetched once. If the presenter has no text yet, it is
                // queried, and updateProjectInfo shows the dialog when the data arrives.
                if (projectInfo.isNullOrEmpty()) {
                    mPresenter?.queryProjectInfo()
                } else {
                    showProjectInfo()
                }
            }
            R.id.btnLocate -> {
                // Without a GIS config there is nothing for the Unity scene to load, so the launch
                // stops with a toast.
                if (project_config_gis.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "暂无BIM数据")
                    return
                }

                val networkType = DeviceUtils.getNetworkType(baseContext)
                // 0: no network, 1: wifi
                if (networkType == 0) {
                    ToastUtil.show(baseContext, R.string.no_network)
                    return
                }
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.BIM_GIS
                        , PermissionOperateUtil.Action.QUERY) {
                    if (it) {
                        // Command "1000" opens the Unity view for the whole project, passing the
                        // GIS config and projectId.
                        val intent = Intent(this, UnityActivity::class.java).putExtra("command", "1000")
                                .putExtra("project_config_gis", project_config_gis).putExtra("project_id", projectId)
                        // On any connected type other than wifi (1), the launch waits for the user
                        // to confirm a dialog.
                        if (networkType != 1) {
                            DialogUtil.showDialog(this, getString(R.string.bim_load_tip), object : DialogUtil.ConfirmListener {
                                override fun onConfirm() {
                                    launchActivity(intent)
                                }
                            })
                        } else {
                            launchActivity(intent)
                        }
                    }
                }
            }

            R.id.btnClose -> if (bimIsShowing) switchBim()

            R.id.btnProcess -> {
                val intent = Intent(this, ProcessConnectionActivity::class.java)
                launchActivity(intent.putExtra("projectName", tvPrjName.text.toString()))

            }
            R.id.btnForecast -> {
                // Uses the currently selected marker's unit project and sends command "8000" with
                // its id as a string.
                val tpInfoE = selectMarker!!.`object` as TunnelUnitProjectE
                val intent = Intent(this, UnityActivity::class.java).putExtra("command", "8000")
                intent.putExtra("id", tpInfoE.unit_proj_id.toString())
                intent.putExtra("project_config_gis", project_config_gis).putExtra("project_id", projectId)
                launchActivity(intent)
            }
            R.id.rlBim-> {
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.BIM_GIS
                        , PermissionOperateUtil.Action.QUERY) {
                    if (it) {
                        // rlBim is visible only when the selected item has unit_project_is_bim ==
                        // 1. This branch sends command "3000" with that item's id.
                        val tpInfoE = selectMarker?.`object` as TunnelUnitProjectE
                        val intent = Intent(this, UnityActivity::class.java).putExtra("command", "3000")
                        intent.putExtra("id", tpInfoE.unit_proj_id.toString()).putExtra("project_config_gis", project_config_gis).putExtra("project_id", projectId)
                        launchActivity(intent)
                    }
                }
            }
            R.id.toolbar_title->{

                // The project list is requested only once. Later taps reuse the cached lists, and
                // missing short names become empty strings.
                if (projects.isEmpty()) {
                    CommonRequestUtils.getProject(this, this, RProject(permission_node_id = DataHelper.getIntergerSF(baseContext,"permission_node_id"))) { list: List<EProject> ->
                        projects.clear()
                        projectNames.clear()
                        list.forEach {
                            projects.add(it)
                            projectNames.add(it.project_simple.defaultValue(""))
                        }
                        chooseProject()
                    }
                } else {
                    chooseProject()
                }
            }
        }
    }

    /**
     * On selection it clears the map's overlays and the list, then adopts the chosen project's id,
     * KML URL, GIS config and coordinates. It then restarts the KML download, recentres and
     * queries the new project's unit projects.
     */
    private fun chooseProject() {
        DialogUtil.showSingleLoopDialog(this, "请选择项目", projectNames) { value: String, position: Int ->
            aMap.clear(true)
            adapterUnit.setNewData(null)
            toolbar_title.text = value
            // position is valid for projects because projectNames was built in the same order.
            projectId = projects[position].organ_id_union
            kmlUrl = projects[position].kml_url
            project_config_gis=projects[position].project_config_gis
            val lat1 = projects[position].project_lat.defaultValue(39.916527.toString()).toDouble()
            val lng1 = projects[position].project_lng.defaultValue(116.397128.toString()).toDouble()
            latLng = LatLng(lat1, lng1)
            initKml()
            AMapUtil.toLanLng(aMap, latLng, 12)
            mPresenter?.queryTunnelUnitProj(projectId)
        }

    }


    /**
     * Closes the drawer first, then selects the tapped item as if its marker had been tapped.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        drawer.closeDrawer(GravityCompat.END)
        try {
            // The marker is looked up by the adapter item at this position, since addMarker skips
            // entries it cannot place. A missing marker or a non-project object is caught and only
            // logged.
            val item = adapterUnit.getItem(position)
            // Compares by identity: addMarker stores the very adapter objects on the markers, so
            // === finds the marker for this row.
            val marker = markers.first { it.`object` === item }
            val tpInfoE = marker.`object` as TunnelUnitProjectE
            // A repeat tap on the item already open does nothing. A different item, or any item
            // while the panel is closed, goes through onMarkerClick.
            if (prePrjId != tpInfoE.unit_proj_id || !bimIsShowing) {
                onMarkerClick(marker)
                prePrjId = tpInfoE.unit_proj_id
            }
        } catch (e: Exception) {
            AppLog.e("获取marker失败")
        }

    }

    /**
     * Type 1 and type 2 data share one adapter and one marker layer. Each update replaces both the
     * list contents and all markers.
     */
    override fun updateTunnelProject(list: List<TunnelUnitProjectE>) {
        adapterUnit.setType(1)
        adapterUnit.setNewData(list)
        addMarker(list)
    }

    override fun updateProjectInfo(tunnelProjectInfoE: TunnelProjectInfoE) {
        showProjectInfo()
    }

    override fun updateTunnelProgressStat(list: List<TunnelProgressStatE>) {

        BimLayer(this, list.toMutableList()).showBimLayer()
    }

    override fun updateProjectProgress(projectProgressE: ProjectProgressE) {
        // The percent string drives the progress value and is reused as the label. For example,
        // "45.5" animates to 45.5 and shows "45.5%".
        progressView.updateAnimator(NumberUtil.strToFloat(projectProgressE.build_percent), "${projectProgressE.build_percent}%")
    }

    override fun updateTempBuilding(list: List<TunnelUnitProjectE>) {
        tempBuildingList = list
        adapterUnit.setType(2)
        adapterUnit.setNewData(list)
        addMarker(list)
    }

    /**
     * Shows the project info in a bottom sheet sized to 80% of screen height (e.g. 2000 px screen
     * gives 1600 px). The text is read from the presenter when the layer binds its views.
     */
    private fun showProjectInfo() {
        val views = LayoutInflater.from(this).inflate(R.layout.bim_dialog_project_info, null, false)
        val layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT)
        layoutParams.height = (0.8f * DeviceUtil.getScreenHeight(this)).toInt()
        views.layoutParams = layoutParams
        AnyLayer.dialog(this)
                .contentView(views)
                .gravity(Gravity.BOTTOM)
                .backgroundDimAmount(0.5f)    // 遮罩透明度
                .cancelableOnTouchOutside(true)  // 点击外部取消
                .cancelableOnClickKeyBack(true)  // 点击返回键关闭
                .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
                .bindData { layer ->
                    layer.getView<TextView>(R.id.tvContent).text = mPresenter?.getProjectInfo()

                }
                .onClickToDismiss(R.id.flClose)
                .show()

    }

    /**
     * Removes every previous marker first so repeated updates do not stack markers. Missing
     * coordinates default to "0", and an item that fails to parse or place is skipped silently.
     */
    private fun addMarker(data: List<TunnelUnitProjectE>) {
        for (marker in markers) marker.remove()
        markers.clear()

        val list = mutableListOf<LatLng>()
        for (item in data) {
            try {
                val lat = item.unit_proj_latitude.defaultValue("0").toDouble()
                val lng = item.unit_proj_longitude.defaultValue("0").toDouble()

                val latLng = LatLng(lat, lng)
                list.add(latLng)

                // The false argument draws the unselected icon; onMarkerClick redraws with true to
                // highlight and with false to restore.
                val mapMarkerView = MapMarkerView(baseContext, item.unit_proj_type, item.unit_proj_name, false)
                val view = BitmapDescriptorFactory.fromView(mapMarkerView)
                val marker = AMapUtil.addMarker(aMap, latLng, view, 0f, 0.8f, true)
                // Attaching the item lets marker taps and onItemClick recover the unit project
                // from the marker.
                marker.`object` = item
                markers.add(marker)

            } catch (e: Exception) {

            }
            // This runs inside the loop, so the bounds are recomputed after each item. The last
            // call covers every point added.
            AMapUtil.setBounds(aMap, list)
        }
    }

    /**
     * 点击maker以后的效果
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // Returning true marks the click as handled. A null marker is left to the default
        // handling.
        if (marker == null) return false
        marker.setToTop()
        // Markers without a TunnelUnitProjectE object are only brought to the front.
        if (marker.`object` is TunnelUnitProjectE) {
            val tpInfoE = marker.`object` as TunnelUnitProjectE
            // Tapping the already selected marker just toggles the panel, which is the else branch
            // below.
            if (marker != selectMarker) {

                // Stays -1 when there was no previous selection, so the height-change check below
                // is skipped.
                var originIsBim = -1
                selectMarker?.let {
                    val item = it.`object` as TunnelUnitProjectE
                    originIsBim = item.unit_project_is_bim
                    it.setIcon(BitmapDescriptorFactory.fromView(
                            MapMarkerView(baseContext, 1, item.unit_proj_name, false)))
                }
                selectMarker = marker
                val currentIsBim = tpInfoE.unit_project_is_bim

                // Panel height depends on this visibility: 342 dp with the BIM row shown, 202 dp
                // without it.
                rlBim.visibility = if (tpInfoE.unit_project_is_bim == 1) View.VISIBLE else View.GONE

                prePrjId = tpInfoE.unit_proj_id
                tvPrjName.text = tpInfoE.unit_proj_name
                tvLength.text = "${tpInfoE.unit_proj_pile_length}米"

                tvStake.text = "${tpInfoE.unit_proj_pile_prefix}${tpInfoE.unit_proj_pile_start}——" +
                        "${tpInfoE.unit_proj_pile_prefix}${tpInfoE.unit_proj_pile_end}"

                GlideUtil.display(this, tpInfoE.url, imgBim, R.drawable.bim_24)

                selectMarker?.setIcon(BitmapDescriptorFactory.fromView(MapMarkerView(baseContext, 1, tpInfoE.unit_proj_name, true)))

                // For example, moving from an item with is_bim 1 to one with 0 sets the flag,
                // because the panel must shrink from the 342 dp to the 202 dp offset.
                if (originIsBim != -1) isReinitializeAnimator = originIsBim != currentIsBim
                // A closed panel is opened through switchBim. An open panel whose height changed
                // is moved directly from its current offset to the new one, without toggling.
                if (!bimIsShowing) switchBim()
                else if (isReinitializeAnimator) {
                    // offset = dp(342 or 202) + margin. At density 2 with a 16 px margin and the
                    // BIM row shown, that is 342*2+16 = 700 px, so the panel moves to -700.
                    val offset = DeviceUtils.dpToPixel(baseContext, if (rlBim.visibility == View.VISIBLE) 342f else 202f) + resources.getDimensionPixelSize(R.dimen.dm_margin_l)
                    // This local animator is not kept in the field and the flag stays true. The
                    // next switchBim therefore builds the close animation from -offset instead of
                    // reversing an older one.
                    val animator = ValueAnimator.ofInt(layoutBim.translationY.toInt(), -offset.toInt())
                    animator.addUpdateListener { animation ->
                        val value = animation.animatedValue as Int
                        layoutBim.translationY = value.toFloat()
                        btnLocate.translationY = value.toFloat()
                    }
                    animator.duration = 500
                    animator.start()
                }
                // Requests build progress for the selected unit; updateProjectProgress shows it.
                mPresenter?.queryProjectProgress(tpInfoE.unit_proj_id)

            } else {
                switchBim()
            }
        }
        return true
    }

    /**
     * There are three cases. A closed panel always builds a new 0 to -offset open animation. An
     * open panel with the flag set builds a -offset to 0 close animation. An open panel without
     * the flag reverses the stored open animator.
     */
    private fun switchBim() {
        if (isReinitializeAnimator || !bimIsShowing) {//是否重新设置属性动画参数，第一次点击或者bim切换
            val offset = DeviceUtils.dpToPixel(baseContext, if (rlBim.visibility == View.VISIBLE) 342f else 202f) + resources.getDimensionPixelSize(R.dimen.dm_margin_l)
            // Reached only when the panel is open and its height changed since the stored animator
            // was built, so reversing that animator would use the wrong offset.
            animator = if (isReinitializeAnimator && bimIsShowing) {//第三种情况
                ValueAnimator.ofInt(-offset.toInt(), 0)//模拟关闭属性动画
            } else {
                // In this branch the panel is closed, so the animation runs from 0 to -offset and
                // slides it up.
                ValueAnimator.ofInt(0, if (bimIsShowing) offset.toInt() else -offset.toInt())
            }
            animator?.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // The panel and the locate button share one translation so they move together.
                layoutBim.translationY = value.toFloat()
                btnLocate.translationY = value.toFloat()
            }
            animator!!.duration = 500
            animator?.start()
            // Cleared so the next close can simply reverse this animator.
            if (isReinitializeAnimator) isReinitializeAnimator = false
        } else {
            animator?.reverse()
        }
        bimIsShowing = !bimIsShowing

    }

    /**
     * Back closes the drawer first, then the panel, and only then leaves the activity.
     */
    override fun onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END)
            return
        }
        if (bimIsShowing) {
            switchBim()
            return
        }
        super.onBackPressed()
    }

    /**
     * The map view is driven by the activity's lifecycle, so each callback here and below is
     * forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * Removes update listeners and ends the animator so no frame writes to views after
     * destruction. The KML runnable is signalled only if its thread is still alive.
     */
    override fun onDestroy() {
        mapView.onDestroy()
        animator?.removeAllUpdateListeners()
        animator?.end()
        if (myThread != null) {
            if (myThread!!.isAlive) {
                myRunnable?.stopThread()
            }
        }
        myThread = null
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Only URLs starting with "http" are downloaded; any other value leaves the map without KML.
     * Download progress is ignored.
     */
    private fun initKml() {
        if (!kmlUrl.isNullOrBlank() && kmlUrl!!.startsWith("http")) {
            FileDownUtil.startTask(this, kmlUrl!!, object : FileDownUtil.DownListener {
                override fun downStartPre() {
                    ToastUtil.show(baseContext, "后台正在下载kml文件，请稍后...")
                }

                override fun downProgress(progress: Float, curSize: Long, allSize: Long) {

                }

                override fun downComplete(file: File) {
                    // Each completed download creates a new runnable and thread for the downloaded
                    // file (isAssets false). The fields always point at the latest one.
                    myRunnable = KmlThread(aMap, baseContext, file.absolutePath, false)
                    myThread = Thread(myRunnable)
                    myThread?.start()
                }

                override fun downError() {
                    ToastUtil.show(baseContext, "下载kml文件出错")
                }

            })
        }
    }

    override fun updateUnit(data: List<BridgeUnitE>) {
    }

    override fun useFragment() = true

    /**
     * Holds the map and context through weak references so the background thread does not keep
     * them reachable. run dereferences both with !!, so they must still exist when it starts.
     */
    private class KmlThread(aMap: AMap, context: Context, val kmlFilePath: String, val isAssets: Boolean = true) : Runnable {
        private val aMap: WeakReference<AMap> = WeakReference(aMap)
        private val context: WeakReference<Context> = WeakReference(context)
        /**
         * True while parsing is still allowed. stopThread sets it false, and run reads it only
         * once, before parsing begins.
         */
        private var stopFlag = true

        override fun run() {
            if (stopFlag) {
                KmlUtils2(aMap.get()!!, context.get()!!, kmlFilePath, isAssets).parseFile()
            }
        }

        fun stopThread() {
            stopFlag = false
        }
    }
}
