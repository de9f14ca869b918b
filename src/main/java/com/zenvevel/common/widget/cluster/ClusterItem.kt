package com.zenvevel.common.widget.cluster

import com.amap.api.maps.model.LatLng

/** A point of a ClusterOverlay, with the object it stands for. */
interface ClusterItem {
    val position: LatLng
    val `object`: Any
    var isSelected: Boolean
}
