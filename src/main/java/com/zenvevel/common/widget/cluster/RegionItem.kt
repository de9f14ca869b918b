package com.zenvevel.common.widget.cluster

import com.amap.api.maps.model.LatLng

/** A cluster point with a title (shown when it stands alone). */
class RegionItem(override val position: LatLng, override val `object`: Any, val title: String) : ClusterItem {
    override var isSelected = false
}
