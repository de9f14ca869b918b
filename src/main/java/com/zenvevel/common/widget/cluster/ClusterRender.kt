package com.zenvevel.common.widget.cluster

import android.graphics.drawable.Drawable

/** The background of a cluster's marker, by how many points it holds. */
interface ClusterRender {
    fun getDrawAble(clusterNum: Int): Drawable?
}
