/*
 * Shows one attendance punch record on an AMap map: the punch location with its time, address,
 * remark and photos, plus the configured punch area and the distance between the two. initData
 * reads the intent extras, creates the map from the MapView, draws the punch location, then asks
 * the presenter for the punch settings. The presenter answers through updatePunchSet, which draws
 * the area, refits the camera around both points and writes the distance. A radio group switches
 * between the info panel and the photo panel. in_or_out decides whether the punch-in or punch-out
 * fields of the record are read throughout.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerPunchDetailComponent
import com.zenvevel.attendance.di.module.PunchDetailModule
import com.zenvevel.attendance.entity.Attend
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.mvp.contract.PunchDetailContract
import com.zenvevel.attendance.mvp.presenter.PunchDetailPresenter
import com.zenvevel.attendance.widgets.LocateMarker
import com.zenvevel.attendance.widgets.PunchMarker
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getDateWeek
import com.zenvevel.common.util.ToastUtil
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.attend_activity_punch_detail.*

class PunchDetailActivity : IBaseActivity<PunchDetailPresenter>(), PunchDetailContract.View, RadioGroup.OnCheckedChangeListener {

    // Assigned only in initData; any use before that throws because the property is lateinit.
    private lateinit var aMap: AMap
    // Null when the "data" extra is absent; the location marker, camera fit and distance text are
    // then all skipped.
    private var attend: Attend? = null
    // 1 = punch in, 2 = punch out
    private var in_or_out = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPunchDetailComponent.builder()
                .appComponent(appComponent)
                .punchDetailModule(PunchDetailModule(this))
                .build()
                .inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        mapView.onPause()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.attend_activity_punch_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.attend_punch_detail)
        toolbar_back2.setOnClickListener { super.onBackPressed() }

        // Falls back to 1, the punch-in side, when the extra is missing.
        in_or_out = intent.getIntExtra("in_or_out", 1)
        attend = intent.getParcelableExtra("data")

        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState)
        //初始化地图控制器对象
        aMap = mapView.map.apply {
            // Map zoom gestures scale around the map centre, the built-in location, scale, tilt
            // and zoom controls are turned off, and the logo is given a negative bottom margin.
            uiSettings.apply {
                isGestureScaleByMapCenter = true
                isMyLocationButtonEnabled = false
                isScaleControlsEnabled = false
                isTiltGesturesEnabled = false
                isZoomControlsEnabled = false
                setLogoBottomMargin(-200)
            }
        }

        rbParent.setOnCheckedChangeListener(this)

        // Runs before the presenter query, so the record's marker and first camera move come
        // first; the later bounds animation in addPunchSet replaces that view. If mPresenter is
        // null, no punch area is ever drawn.
        addLocateMarker()
        mPresenter?.queryPunchSet()
    }

    // rb1 shows the info panel and any other checked id shows the photo panel. An empty photo list
    // for the current side only raises a toast; the panel still switches.
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.rb1) {
            rbParent.setBackgroundResource(R.mipmap.bg_puchin_map_detail)
            infoLayout.visibility=View.VISIBLE
            photoPicker.visibility=View.GONE
        } else {
            val list = if (in_or_out == 1) attend?.in_pic_list else attend?.out_pic_list
            if (list.isNullOrEmpty()) ToastUtil.show(baseContext, R.string.no_data)
            rbParent.setBackgroundResource(R.mipmap.bg_puchin_map_photo)
            infoLayout.visibility=View.GONE
            photoPicker.visibility=View.VISIBLE

        }

    }

    override fun updatePunchSet(set: PunchSetE) {
        val latLng = LatLng(set.basic_lat.toDouble(), set.basic_lng.toDouble())
        addPunchSet(latLng, set.basic_radius.toDouble())
    }

    private fun addPunchSet(latLng: LatLng, radius: Double) {
        // AMap circle radii are in metres, so basic_radius is drawn as a distance in metres around
        // the configured point.
        aMap.addCircle(CircleOptions()
                .center(latLng)
                .radius(radius)
                .fillColor(resources.getColor(R.color.attend_map_fill_color))
                .strokeColor(resources.getColor(R.color.color_gradual_a_start))
                .strokeWidth(resources.getDimension(R.dimen.dm_line)))
        // Anchor values are fractions of the icon's width and height that mark which point of the
        // PunchMarker view sits on the position.
        aMap.addMarker(MarkerOptions()
                .position(latLng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromView(PunchMarker(baseContext)))
                .anchor(0.2324f, 0.7778f))

        // The !! calls throw if the record has no coordinates for the chosen side.
        attend?.let {
            val locate = if (in_or_out == 1) {
                LatLng(it.attendance_in_lat!!.toDouble(), it.attendance_in_lng!!.toDouble())
            } else {
                LatLng(it.attendance_out_lat!!.toDouble(), it.attendance_out_lng!!.toDouble())
            }
            val bounds: LatLngBounds.Builder = LatLngBounds.builder().apply {
                include(latLng)
                include(locate)
            }
            // Fits both points inside an area of 60% of the screen size with 100 px padding; on a
            // 1080x1920 screen that is 648x1152.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), (DeviceUtil.getScreenWidth(baseContext) * 0.6).toInt(), (DeviceUtil.getScreenHeight(baseContext) * 0.6).toInt(), 100))

            initTitle(latLng, locate, radius)
        }
    }

    private fun addLocateMarker() {
        attend?.let { it ->
            val latLng = if (in_or_out == 1) {
                LatLng(it.attendance_in_lat!!.toDouble(), it.attendance_in_lng!!.toDouble())
            } else {
                LatLng(it.attendance_out_lat!!.toDouble(), it.attendance_out_lng!!.toDouble())
            }

            val reason = if (in_or_out == 1) it.attendance_in_remark else it.attendance_out_remark
            // The marker variant is chosen by whether the current side has a non-blank remark.
            val locateMarker = if (reason.isNullOrBlank()) {
                LocateMarker(baseContext, false)
            } else {
                LocateMarker(baseContext, true)
            }
            aMap.addMarker(MarkerOptions()
                    .position(latLng)
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromView(locateMarker))
                    .anchor(0.5f, 0.5f))

            // Zoom 14, tilt 30 degrees, bearing 0, animated over 500 ms with no callback.
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 14f, 30f, 0f)), 500L, null)

            // Here only a value of 2 selects the punch-out time, while the other fields treat
            // every value except 1 as punch-out.
            val time = if (in_or_out == 2) it.attendance_out_time else it.attendance_in_time
            tvTime.text = "$time  ${it.attendance_today.getDateWeek()}"

            val adr = if (in_or_out == 1) it.attendance_in_location else it.attendance_out_location
            tvAdr.text = adr.defaultValue()

            // Title bar 1 with the remark text is used when a remark exists; otherwise title bar 2
            // is shown.
            if (reason.isNullOrBlank()) {
                titleBar2.visibility = View.VISIBLE
                titleBar1.visibility = View.GONE
            } else {
                tvReason.text = reason.defaultValue()
                titleBar2.visibility = View.GONE
                titleBar1.visibility = View.VISIBLE
            }

            showReason(!reason.isNullOrBlank())

            val photos = if (in_or_out == 1) it.in_pic_list else it.out_pic_list
            // The picker is only given new data when photos exist, so an empty list leaves it
            // unchanged.
            if (!photos.isNullOrEmpty()) {
                val list = ArrayList<String>()
                photos.forEach {
                    list.add(it.url)
                }
                photoPicker.setNewData(list)
            }
        }
    }

    private fun showReason(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        iconReason.visibility = visibility
        // This is the layout view named reason, not the remark string used in addLocateMarker.
        reason.visibility = visibility
        tvReason.visibility = visibility
    }

    private fun initTitle(point1: LatLng, point2: LatLng, radius: Double) {
        // Straight-line distance in metres between the punch area centre and the punch location.
        val distance = AMapUtils.calculateLineDistance(point1, point2)
        // A distance beyond the radius gets the abnormal-distance suffix; for example, 523.7 m
        // against a 300 m radius shows "523m，距离异常！", because toInt truncates the decimals.
        if (distance > radius) {
            tvDistance.text = "${distance.toInt()}m，距离异常！"
        } else {
            tvDistance.text = "${distance.toInt()}m"
        }
    }
}
