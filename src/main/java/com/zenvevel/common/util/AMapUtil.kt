/*
 * Stateless helpers for the AMap SDK, all held in the companion object and acting only on the map
 * or client passed in. One sets up a location client for a single high-accuracy fix with an
 * address. One turns off the map's on-screen controls and its tilt and rotate gestures. The rest
 * animate the camera or add markers that grow into view.
 */
package com.zenvevel.common.util

import android.view.animation.LinearInterpolator
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.ScaleAnimation

class AMapUtil {
    companion object {
        /**
         * A null client makes every call here a no-op, because the option object is only built,
         * never applied.
         */
        fun setOnceLocation(locationClient: AMapLocationClient?, listener: AMapLocationListener) {
            val option = AMapLocationClientOption()
            locationClient?.setLocationListener(listener)
            option.isOnceLocation = true
            option.isNeedAddress = true
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationClient?.setLocationOption(option)
            // The listener and options are set, but the client is left stopped. A fix arrives only
            // after the caller starts it.
            locationClient?.stopLocation()
        }

        fun aMapSettings(aMap: AMap) {
            aMap.uiSettings.run {
                this.isGestureScaleByMapCenter = true
                this.isMyLocationButtonEnabled = false
                this.isScaleControlsEnabled = false
                this.isTiltGesturesEnabled = false
                this.isRotateGesturesEnabled = false
                this.isZoomControlsEnabled = false
            }
        }

        /**
         * A level of -1 only recentres and keeps the current zoom. Any other value zooms as well,
         * for example 15 becomes zoom 15f.
         */
        fun toLanLng(aMap: AMap, latLng: LatLng?, level : Int){
            aMap.animateCamera(
                    if (level == -1)
                        CameraUpdateFactory.newLatLng(latLng)
                    else
                        CameraUpdateFactory.newLatLngZoom(latLng, level.toFloat()))
        }

        fun toLevel(aMap: AMap, level: Float){
            aMap.animateCamera(CameraUpdateFactory.zoomTo(level))
        }

        fun addMarker(aMap: AMap, point: LatLng, icon: BitmapDescriptor): Marker{
            // options is whatever the last call in the run block returns. The overload below uses
            // apply, which yields the MarkerOptions itself.
            val options = MarkerOptions().run {
                position(point)
                draggable(false)
                icon(icon)
                setFlat(false)
            }
            return aMap.addMarker(options).apply {
                // Scales from 0 to 1 on both axes over 1000 ms at linear speed, so the marker
                // grows from nothing to full size.
                val ani = ScaleAnimation(0F, 1F, 0F, 1F).apply {
                    setDuration(1000)
                    setInterpolator(LinearInterpolator())
                }
                setAnimation(ani)
                startAnimation()
            }
        }

        /**
         * The anchor is applied only when setAnchor is true, with a default of (0.5, 1). A
         * three-argument call resolves to the overload above, because Kotlin prefers a candidate
         * that needs no default arguments.
         */
        fun addMarker(aMap: AMap, point: LatLng, icon: BitmapDescriptor, anchorX: Float = 0.5f, anchorY: Float = 1f, setAnchor: Boolean = false): Marker {
            val options = MarkerOptions().apply {
                position(point)
                draggable(false)
                icon(icon)
                setFlat(false)
                if (setAnchor)
                    anchor(anchorX, anchorY)
            }
            return aMap.addMarker(options).apply {
                val ani = ScaleAnimation(0F, 1F, 0F, 1F).apply {
                    setDuration(1000)
                    setInterpolator(LinearInterpolator())
                }
                setAnimation(ani)
                startAnimation()
            }
        }

        fun setBounds(aMap: AMap, points: List<LatLng>){
            val builder = LatLngBounds.builder()
            for (i in points.indices) {
                builder.include(points[i])
            }
            // The camera fits every point in the list with 100 pixels of padding.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        }
    }
}
