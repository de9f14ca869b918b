package com.zenvevel.common.widget.cluster

import com.amap.api.maps.model.Marker

/** A tap on a cluster's marker, with the points it holds. */
interface ClusterClickListener {
    fun onClick(marker: Marker, clusterItems: MutableList<ClusterItem>)
}
