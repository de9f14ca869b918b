/*
 * Shows a refreshable list of projects, filtered by the project_state intent extra and the stored
 * permission_node_id, fetched with CommonRequestUtils.getProject and pushed into the
 * RefreshRecyclerView. Dagger injects the adapter in setupActivityComponent, and initData depends
 * on that because it hands mAdapter to the list. Tapping a row opens the /bim/HomeActivity route
 * with the project's ids, name, coordinates and KML URL as extras. Child clicks either offer the
 * installed map apps for navigating to the project or dial its phone number.
 */
package com.zenvevel.zt18.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.GPSUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.netdata.EProject
import com.zenvevel.common.view.netdata.RProject
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.zt18.R
import com.zenvevel.zt18.di.component.DaggerProjectComponent
import com.zenvevel.zt18.di.module.ProjectModule
import com.zenvevel.zt18.mvp.adapter.AdapterProject
import com.zenvevel.zt18.mvp.contract.ProjectContract
import com.zenvevel.zt18.mvp.presenter.ProjectPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import javax.inject.Inject
import per.goweii.anylayer.AnyLayer

/**
 * 画面：项目列表
 */
class ProjectActivity : IBaseActivity<ProjectPresenter>(), ProjectContract.View, RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * lateinit, so touching it before setupActivityComponent has run throws.
     */
    @Inject
    lateinit var mAdapter: AdapterProject
    /**
     * Defaults to 0 when the intent carries no project_state, and is sent unchanged as the request
     * filter on every load.
     */
    private var projectState = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProjectComponent.builder()
            .appComponent(appComponent)
            .projectModule(ProjectModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        setTitle(title ?: "项目列表")

        projectState = intent.getIntExtra("project_state", 0)

        findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(this), mAdapter, this, onItemClickCallBack = this, onItemChildClickCallBack = this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project
    }

    /**
     * A refresh reloads the whole list; there is no paging on this screen.
     */
    override fun onRefresh() {
        loadListData()
    }

    override fun loadListData() {
        getProjects()
    }

    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onItemClick(position: Int) {
        // Assumes every adapter item is an EProject, since the cast throws otherwise.
        val data = mAdapter.data[position] as EProject

        // The safe call means navigation is skipped if the built intent chain yields null.
        NavigateUtil.newIntent("/bim/HomeActivity")
            .putExtra("project_config_gis", data.project_config_gis) //项目gis配置
            .putExtra("project_id", data.organ_id_union)
            .putExtra("project_name", data.project_simple)

            .putExtra("lat", data.project_lat.defaultValue(""))
            .putExtra("lng", data.project_lng.defaultValue(""))

            .putExtra("kmlUrl", data.kml_url.defaultValue(""))
            ?.navigation(this)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val data = mAdapter.data[position] as EProject
        when (clickId) {
            R.id.btnGps -> {
                val lat = data.project_lat.defaultValue("0").toDouble()
                val lng = data.project_lng.defaultValue("0").toDouble()
                val bdLatLng = LatLng(lat, lng)

                showMapChooseView(baseContext, bdLatLng)
            }
            R.id.tvPrincipal -> {
                // isNotBlank treats an all-whitespace number like an empty one and shows the toast
                // instead of dialing.
                if (data.project_tel.isNotBlank()) {
                    DeviceUtils.openDial(this, data.project_tel)
                } else {
                    ToastUtil.show(baseContext, "暂无联系电话")
                }
            }
        }
    }

    /**
     * 选择打开地图软件
     */
    private fun showMapChooseView(context: Context, latLng: LatLng) {
        val existMap = GPSUtils.getExistMap(context)
        // A null or empty list of installed map apps ends here with a toast, and no dialog is
        // built.
        if (existMap == null || existMap.isEmpty()) {
            ToastUtil.show(context, "无法检索地图软件，请安装地图软件后再试")
            return
        }
        AnyLayer.dialog(this)
            .contentView(R.layout.dialog_map_choose)
            .gravity(Gravity.BOTTOM)
            .backgroundColorRes(R.color.color_dialog_background)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .contentAnimator(DialogUtil.unifyAnimatorBottom)
            .bindData{
                // mapList entries 0, 1 and 2 pair with btnGD, btnBD and btnTX. If existMap holds
                // only mapList[1], then only btnBD stays visible.
                if (!existMap.contains(GPSUtils.mapList[0])) {
                    it.getView<View>(R.id.btnGD).visibility = View.GONE
                }
                if (!existMap.contains(GPSUtils.mapList[1])) {
                    it.getView<View>(R.id.btnBD).visibility = View.GONE
                }
                if (!existMap.contains(GPSUtils.mapList[2])) {
                    it.getView<View>(R.id.btnTX).visibility = View.GONE
                }
            }
            .onClickToDismiss({ _, v ->
                when (v.id) {
                    R.id.btnGD -> {
                        GPSUtils.toGD(context, latLng)
                    }
                    R.id.btnBD -> {
                        GPSUtils.toBD(context, latLng)
                    }
                    R.id.btnTX -> {
                        GPSUtils.toTX(context, latLng)
                    }
                }
            }, R.id.btnGD, R.id.btnBD, R.id.btnTX)
            .show()
    }

    /**
     * 获取项目列表
     */
    private fun getProjects() {
        // The stored permission node id is sent as the request's user_id field.
        val permissionNodeId = DataHelper.getIntergerSF(baseContext, "permission_node_id")
        // The callback passes whatever list arrives straight to notifyData, replacing what the
        // list showed.
        CommonRequestUtils.getProject(this, this, RProject(user_id = permissionNodeId, project_state = projectState)
        ) { data ->
            findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data)
        }
    }

}
