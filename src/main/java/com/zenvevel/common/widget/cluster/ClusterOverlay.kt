package com.zenvevel.common.widget.cluster

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

/**
 * Groups the points that lie within clusterSize pixels of a cluster's first point (at the map's
 * zoom, again after each camera change) and puts one marker per cluster: the title of a lone
 * RegionItem, else the count. A tap on a marker goes to the click listener with the cluster's points.
 */
class ClusterOverlay(
        private val aMap: AMap,
        private val items: List<ClusterItem>,
        private val clusterSize: Int,
        private val context: Context
) : AMap.OnMarkerClickListener, AMap.OnCameraChangeListener {

    private class Cluster(val center: LatLng) {
        val items = mutableListOf<ClusterItem>()
    }

    private var render: ClusterRender? = null
    private var clickListener: ClusterClickListener? = null
    private val clusters = mutableMapOf<Marker, Cluster>()

    init {
        aMap.setOnMarkerClickListener(this)
        aMap.setOnCameraChangeListener(this)
        draw()
    }

    fun setClusterRenderer(render: ClusterRender) {
        this.render = render
        draw()
    }

    fun setOnClusterClickListener(listener: ClusterClickListener) {
        clickListener = listener
    }

    private fun draw() {
        clusters.clear()
        aMap.clear()
        // Degrees per pixel at the equator for the zoom level (256-pixel tiles).
        val degrees = clusterSize * 360.0 / (256 * Math.pow(2.0, aMap.cameraPosition.zoom.toDouble()))
        val groups = mutableListOf<Cluster>()
        items.forEach { item ->
            val group = groups.firstOrNull {
                Math.abs(it.center.latitude - item.position.latitude) < degrees && Math.abs(it.center.longitude - item.position.longitude) < degrees
            } ?: Cluster(item.position).also { groups.add(it) }
            group.items.add(item)
        }
        groups.forEach { cluster ->
            val only = cluster.items.singleOrNull()
            val label = TextView(context).apply {
                gravity = Gravity.CENTER
                text = if (only is RegionItem) only.title else cluster.items.size.toString()
                background = render?.getDrawAble(cluster.items.size)
            }
            val marker = aMap.addMarker(MarkerOptions().position(cluster.center).icon(BitmapDescriptorFactory.fromView(label)))
            marker.`object` = only?.`object`
            clusters[marker] = cluster
        }
    }

    override fun onCameraChange(position: CameraPosition) {
    }

    override fun onCameraChangeFinish(position: CameraPosition) {
        draw()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val cluster = clusters[marker] ?: return false
        clickListener?.onClick(marker, cluster.items)
        return true
    }
}
