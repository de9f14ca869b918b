/*
 * Fills an item_project row from an EProject with the work period, name, address, principal and a
 * styled cost figure. It also registers the GPS button and the principal text as child-click
 * targets.
 */
package com.zenvevel.zt18.mvp.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.netdata.EProject
import com.zenvevel.zt18.R

class AdapterProject : BaseAdapter<EProject>(R.layout.item_project) {
    override fun convert(helper: BaseViewHolder, item: EProject) {

        val span = SpannableString(item.project_total_value.addSuffix("万"))
        // Styling is applied only to text of two or more characters, so empty or one-character
        // text is shown plain. For a four-character text the last character, range 3 until 4, is
        // set to 12 dp, and the whole text gets the default-bold family.
        if (span.length > 1) {
            span.setSpan(AbsoluteSizeSpan(12, true), span.length - 1, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            span.setSpan(TypefaceSpan("default-bold"), 0, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        helper.setText(R.id.tvWorkDuration, item.project_start + "至" + item.project_end)
                .setText(R.id.tvName, item.project_simple.defaultValue(""))
                .setText(R.id.tvAddress, item.project_pos.defaultValue(""))
                .setText(R.id.tvPrincipal, item.project_principal.defaultValue("— —"))
                .setText(R.id.tvCoast, span)
                .addOnClickListener(R.id.btnGps, R.id.tvPrincipal)
    }
}
