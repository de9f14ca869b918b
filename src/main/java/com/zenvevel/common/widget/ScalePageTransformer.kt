package com.zenvevel.common.widget

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Shrinks the pages beside the current one, so the neighbours show smaller at the edges.
 */
class ScalePageTransformer(private val fade: Boolean) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.15f * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
        if (fade) page.alpha = 0.5f + 0.5f * scale
    }
}
