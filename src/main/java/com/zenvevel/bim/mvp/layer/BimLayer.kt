/*
 * Shows a dimmed, centered dialog holding a ViewPager, with one BimBoxFragment per
 * TunnelProgressStatE in list. The dialog options are set once at construction. The pages are
 * rebuilt inside bindData, so fragments mirrors list as it stands whenever the layer binds.
 * showBimLayer only triggers the show.
 */
package com.zenvevel.bim.mvp.layer

import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvevel.bim.R
import com.zenvevel.bim.entity.TunnelProgressStatE
import com.zenvevel.bim.mvp.ui.fragment.BimBoxFragment
import com.zenvevel.common.widget.ScalePageTransformer
import androidx.viewpager.widget.ViewPager
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class BimLayer(aty: FragmentActivity, val list: MutableList<TunnelProgressStatE>) {

    val fragments = ArrayList<BimBoxFragment>()

    private val layer = AnyLayer.dialog(aty)
        .contentView(R.layout.bim_layer_bim)
        .backgroundDimAmount(0.7f)
        .cancelableOnTouchOutside(true)
        .cancelableOnClickKeyBack(true)
        .gravity(Gravity.CENTER)
        .onClickToDismiss()
        .bindData {layer->
            fragments.clear()
            // Clearing first means a repeated bind replaces the pages instead of appending
            // duplicates. Each fragment receives its position and its entry.
            list.withIndex().forEach {
                fragments.add(BimBoxFragment.newInstance(it.index, it.value))
            }

            val viewPager = layer.getView<ViewPager>(R.id.viewPager)
            viewPager.adapter = object : FragmentPagerAdapter(aty.supportFragmentManager) {
                override fun getItem(position: Int): Fragment = fragments[position]

                override fun getCount(): Int = fragments.size
            }
            viewPager.setPageTransformer(true, ScalePageTransformer(true))
            // Sets the gap between neighbouring pages, in pixels.
            viewPager.pageMargin = 20

        }

    fun showBimLayer() {
        layer.show()
    }

}
