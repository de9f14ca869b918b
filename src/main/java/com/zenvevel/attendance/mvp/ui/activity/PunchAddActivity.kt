/*
 * Lets the user record an attendance punch on a map: it compares their live position with the
 * configured punch location and uploads the punch with photos and, when needed, a reason. Once
 * location permission is granted (onGranted), the location layer starts and the presenter is asked
 * for the punch settings. The reply arrives in updatePunchSet, which stores the target point and
 * radius and draws them. Each new fix then updates the distance, the warning state and the
 * reverse-geocoded address. The confirm button sends a plain upload, or shows a reason dialog
 * first when the user is outside the radius.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerPunchAddComponent
import com.zenvevel.attendance.di.module.PunchAddModule
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.mvp.contract.PunchAddContract
import com.zenvevel.attendance.mvp.presenter.PunchAddPresenter
import com.zenvevel.attendance.request.RPunchAdd
import com.zenvevel.attendance.widgets.LocateMarker
import com.zenvevel.attendance.widgets.PunchMarker
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.toStr
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils

import java.util.Calendar

import kotlinx.android.synthetic.main.attend_activity_punch_add.*

import org.simple.eventbus.EventBus

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class PunchAddActivity : IBaseActivity<PunchAddPresenter>(), PunchAddContract.View, PermissionUtil.PermissionCallBack, AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Copied from the punch settings and sent back unchanged in the upload request.
     */
    private var basic_type: Int = 0 //上下班规定类型
    /**
     * round and in_or_out come from the launching intent and fall back to 0 when the extras are
     * absent.
     */
    private var round: Int = 0 //第几轮次
    private var in_or_out: Int = 0 //上班或下班
    /**
     * Both stay null until updatePunchSet runs, so distance checks are skipped before the settings
     * arrive.
     */
    private var punchSetLatLng: LatLng? = null //考勤位置
    private var punchSetRadius: Float? = null //考勤半径
    /**
     * Last accepted fix. Null means no fix yet, which blocks uploading in btnClick.
     */
    private var location: Location? = null
    private lateinit var aMap: AMap
    /**
     * Mirrors the state last applied by setTipStatus, so the map style is rebuilt only when the
     * state flips.
     */
    private var isWarning: Boolean = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPunchAddComponent
                .builder()
                .appComponent(appComponent)
                .punchAddModule(PunchAddModule(this))
                .build()
                .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.attend_activity_punch_add
    }

    /**
     * Called once location permission is available. It relies on aMap, which initData assigns
     * before it requests permission.
     */
    override fun onGranted() {
        aMap.isMyLocationEnabled = true
        aMap.setOnMyLocationChangeListener(this)
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(6)
        myLocationStyle.showMyLocation(true)
        // The marker starts in the normal, non-warning look, which matches isWarning's initial
        // false.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(LocateMarker(baseContext, warning = false, showCircle = false)))
        myLocationStyle.radiusFillColor(resources.getColor(R.color.attend_map_fill_color))
        myLocationStyle.strokeWidth(resources.getDimension(R.dimen.dm_line))
        myLocationStyle.strokeColor(resources.getColor(R.color.color_theme))
        aMap.myLocationStyle = myLocationStyle
        // The settings are requested only after permission, so the target circle appears after the
        // location layer is set up.
        mPresenter?.queryPunchSet()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2012 is the request code passed to toSetPage in onFail, so returning from the settings
        // page asks for permission again.
        if (requestCode == 2012) {
            PermissionUtil.requestStorageLocate(this, this)
            return
        } else if (requestCode == 2013 || requestCode == 1013 || requestCode == 1112) {
            photoPicker.onActivityResult(requestCode, resultCode, data)
            return
        }
    }

    /**
     * Runs when permission is refused. Confirming the dialog opens the settings page with code
     * 2012, which onActivityResult handles.
     */
    override fun onFail() {
        DialogUtil.showDialog(this, resources.getString(R.string.permission_fail_tip), object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                PermissionUtil.toSetPage(this@PunchAddActivity, 2012)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.attend_punch_frg)
        tvRight.setText(R.string.attend_punch_sure)
        // The map view must get onCreate before its map is read, and aMap must be set before
        // requestStorageLocate can lead into onGranted.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        aMap.uiSettings.apply {
            isGestureScaleByMapCenter = true
            isMyLocationButtonEnabled = false
            isScaleControlsEnabled = false
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
            setLogoBottomMargin(-200)
        }
        round = intent.getIntExtra("round", 0)
        in_or_out = intent.getIntExtra("in_or_out", 0)
        PermissionUtil.requestStorageLocate(this, this)
    }

    override fun onMyLocationChange(location: Location?) {
        // Fixes with a latitude or longitude of exactly 0.0 are ignored as invalid.
        location?.let { newLocation ->
            if (location.latitude != 0.0 && location.longitude != 0.0) {
                // Only recompute distance and address when the position actually changed
                if (this.location == null || LatLng(this.location?.latitude ?: 0.0, this.location?.longitude ?: 0.0) != LatLng(newLocation.latitude, newLocation.longitude)) {
                    // Example: a fix 153.7 m from the target shows "153m", and against a radius of
                    // 100 that turns the warning on. Without settings, only the address is
                    // refreshed.
                    punchSetLatLng?.let {
                        val distance = getDistance(it, LatLng(newLocation.latitude, newLocation.longitude))
                        tvDistance.text = "${distance.toInt()}m"
                        setTipStatus(distance > punchSetRadius!!)
                    }
                    // A new GeocodeSearch is built for each changed fix. The result arrives
                    // asynchronously in onRegeocodeSearched.
                    GeocodeSearch(baseContext).apply {
                        setOnGeocodeSearchListener(this@PunchAddActivity)
                        getFromLocationAsyn(RegeocodeQuery(LatLonPoint(newLocation.latitude, newLocation.longitude), 20f, GeocodeSearch.AMAP))
                    }
                }
                // Only the first valid fix moves the camera; later fixes just replace the stored
                // location.
                if (this.location == null) {
                    this.location = newLocation
                    locate()
                } else {
                    this.location = newLocation
                }
            }
        }
    }

    /**
     * The address label changes only when rCode equals 1000 and an address is present. Otherwise
     * the previous text stays.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
        if (rCode == 1000)
            result.regeocodeAddress?.let {
                tvAdrMine.text = it.formatAddress
            }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
    }

    /**
     * Presenter callback with the configured punch rule. It shows the distance hint, stores the
     * target, and draws its circle and marker.
     */
    override fun updatePunchSet(set: PunchSetE) {
        basic_type = set.basic_type
        tvWarning.visibility = View.VISIBLE
        punchSetLatLng = LatLng(set.basic_lat.toDouble(), set.basic_lng.toDouble())
        punchSetRadius = set.basic_radius.toFloat()
        with(tvAdrSet) {
            text = set.basic_location
        }
        // The circle radius uses the same basic_radius value that is stored as punchSetRadius for
        // the distance check.
        addPunchSet(punchSetLatLng!!, set.basic_radius.toDouble())
    }

    /**
     * Posts 1 under the "update_punch" tag so other screens can refresh. The success dialog is
     * then dismissed and the screen closed after 2000 ms.
     */
    override fun addPunchSuccessful() {
        EventBus.getDefault().post(1, "update_punch")
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }


    /**
     * Straight-line distance in metres between the two points, from the map library.
     */
    private fun getDistance(from: LatLng, to: LatLng): Float =
            AMapUtils.calculateLineDistance(from, to)

    /**
     * Swaps the location icon, circle colours and hint text between the normal and out-of-range
     * looks. It does nothing if show equals the current state.
     */
    private fun setTipStatus(show: Boolean) {
        if (isWarning != show) {
            isWarning = show
            val myLocationStyle = aMap.myLocationStyle
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(LocateMarker(baseContext, warning = show, showCircle = false)))
            myLocationStyle.radiusFillColor(resources.getColor(if (show) R.color.attend_map_fill_color2 else R.color.attend_map_fill_color))
            myLocationStyle.strokeWidth(resources.getDimension(R.dimen.dm_line))
            myLocationStyle.strokeColor(resources.getColor(if (show) R.color.color_tv_mark_yellow else R.color.color_theme))
            aMap.myLocationStyle = myLocationStyle
            if (show) {
                iconWarning.visibility = View.VISIBLE
                tvWarning.setText(R.string.attend_adr_set_to_mine_distance_warn)
                tvWarning.setTextColor(resources.getColor(R.color.color_tv_mark_yellow))
            } else {
                iconWarning.visibility = View.GONE
                tvWarning.setText(R.string.attend_adr_set_to_mine_distance)
                tvWarning.setTextColor(resources.getColor(R.color.color_tv_hint))
            }
        }
    }

    /**
     * Fits the camera around the target and the user with 100 px padding. Before the settings
     * arrive, the bounds hold only the user's point. Without a fix it does nothing.
     */
    private fun locate() {
        if (location != null) {
            val builder = LatLngBounds.builder()
            punchSetLatLng?.let { builder.include(it) }
            builder.include(LatLng(location!!.latitude, location!!.longitude))
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        }
    }

    /**
     * Draws the allowed area as a circle and puts a fixed, non-draggable marker at its centre.
     */
    private fun addPunchSet(location: LatLng, radius: Double) {
        aMap.addCircle(CircleOptions().center(location).radius(radius)
                .fillColor(resources.getColor(R.color.attend_map_fill_color))
                .strokeColor(resources.getColor(R.color.color_gradual_a_start))
                .strokeWidth(resources.getDimension(R.dimen.dm_line)))
        aMap.addMarker(MarkerOptions()
                .position(location)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromView(PunchMarker(baseContext)))
                .anchor(0.2324f, 0.7778f))

    }

    /**
     * Shared click handler. The confirm action needs a fix and a network connection, and it routes
     * out-of-range punches through the reason dialog.
     */
    fun btnClick(view: View?) {
        when (view?.id) {
            R.id.btnLocate -> {
                locate()
            }
            R.id.tvRight -> {
                if (location == null)
                    ToastUtil.show(baseContext, R.string.locate_failure)
                else {
                    if (DeviceUtils.netIsConnected(baseContext)) {
                        if (isWarning) {
                            showWarnDialog()
                        } else {
                            upload()
                        }
                    } else
                        ToastUtil.show(baseContext, R.string.no_network)
                }
            }
        }
    }

    /**
     * Bottom dialog shown when the user is outside the radius. Ensure uploads with the typed
     * reason, and an empty reason only shows a toast.
     */
    private fun showWarnDialog() {
        AnyLayer.dialog(this)
                .contentView(R.layout.attend_dialog_punch_warn)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(DialogUtil.unifyAnimatorBottom)
                .onVisibleChangeListener(WarnDialogVisibleChangeListener())
                .onClickToDismiss(Layer.OnClickListener { layer, view ->
                    if (view.id == R.id.btnEnsure) {
                        // Reads the reason from the dialog's own layout rather than from the
                        // activity.
                        val et = layer.getView<EditText>(R.id.tvReason)
                        val reason = et.text.toString()
                        if (TextUtils.isEmpty(reason))
                            ToastUtil.show(baseContext, R.string.attend_punch_warn_reason_necessary)
                        else
                            upload(reason)
                    }
                }, R.id.btnEnsure, R.id.btnCancel)
                .show()
    }

    /**
     * A reason is given only from the warning dialog. A normal punch sends the default.
     */
    private fun upload(reason: String = "") {
        val pics = photoPicker.getData2()
        // At least one photo is required. Without one, nothing is sent.
        if (pics.isNullOrEmpty()) {
            showMessage(R.string.attend_please_input_photo)
            return
        }
        val user = DataHelper.getDeviceData(baseContext, "user") as LoginE
        // Uses the latest fix, the address currently shown in tvAdrMine and today's date formatted
        // as yyyy-MM-dd.
        val add = RPunchAdd(basic_type = basic_type,
                in_or_out = in_or_out,
                lat = location!!.latitude.toString(),
                lng = location!!.longitude.toString(),
                remark = reason,//异常状态原因
                location = tvAdrMine.text.toString(),
                to_day = Calendar.getInstance().time.toStr("yyyy-MM-dd"),
                round = round)
        mPresenter?.uploadPunch(add, photoPicker.getData2())
    }

    /**
     * The map view needs the activity's lifecycle events forwarded to it. These overrides pass on
     * save, destroy, resume and pause after the base class runs.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    inner class WarnDialogVisibleChangeListener : Layer.OnVisibleChangeListener {
        override fun onShow(layer: Layer) {
        }

        override fun onDismiss(layer: Layer) {
        }
    }


}
