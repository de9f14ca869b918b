/*
 * Renders one rectification reply: who replied, when and what, plus an optional rejection block.
 * Two media sections follow, one built from the reply's attachments and one from the rejection's
 * attachments. A section is hidden outright when it has neither videos nor pictures. Otherwise,
 * its video part and picture part are shown or hidden independently.
 */
package com.zenvevel.safe.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.widget.AffixListView
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.RectificationDetailE

class AdapterRectificationDetail : BaseAdapter<RectificationDetailE>(R.layout.safe_item_rectification_detail) {
    override fun convert(helper: BaseViewHolder, item: RectificationDetailE) {

        // The rejection block is shown whenever deny_account_id_union is non-zero, so any positive
        // or negative id shows it.
        helper.setGone(R.id.layoutReject, item.deny_account_id_union != 0)
                .setText(R.id.tvReviewPerson, item.account_name)
                .setText(R.id.tvTime1, item.rectify_reply_submit_time)
                .setText(R.id.tvDes1, item.rectify_reply_content)
                .setText(R.id.tvReflectPerson, item.rectify_reply_deny_account_name)
                .setText(R.id.tvTime2, "${item.rectify_reply_deny_date} ${item.rectify_reply_deny_time}")
                .setText(R.id.tvDes2, item.rectify_reply_deny_content)

        // ll1 and ll2 contain the same child ids, so the lists are looked up inside each
        // container. Looking up those ids through helper.getView would return only the first
        // match.
        val ll1 = helper.getView<View>(R.id.ll1)
        val ll2 = helper.getView<View>(R.id.ll2)

        val videoList1: AffixListView = ll1.findViewById(R.id.videoList)
        val videoList2:AffixListView = ll2.findViewById(R.id.videoList)
        val pictureList1: PhotoPicker = ll1.findViewById(R.id.pictureList)
        val pictureList2: PhotoPicker = ll2.findViewById(R.id.pictureList)

        val listVideo1: MutableList<String> = ArrayList()
        val listVideo2: MutableList<String> = ArrayList()
        val listPic1: MutableList<String> = ArrayList()
        val listPic2: MutableList<String> = ArrayList()

        // Every attachment must have a non-null url. The !! throws NullPointerException on a null
        // one, and that exception propagates out of convert.
        item.video_list.forEach {
            listVideo1.add(it.url!!)
        }
        item.pic_list.forEach {
            listPic1.add(it.url!!)
        }
        item.deny_video_list.forEach {
            listVideo2.add(it.url!!)
        }
        item.deny_pic_list.forEach {
            listPic2.add(it.url!!)
        }

        // Both branches set every visibility because the holder is recycled. For example, two
        // videos and no pictures give a visible section in which the video caption and list are
        // shown and the picture caption and list are gone.
        if (listVideo1.isEmpty() && listPic1.isEmpty()) {
            ll1.visibility = View.GONE
        } else {
            ll1.visibility = View.VISIBLE
            if (listVideo1.isNotEmpty()) {
                ll1.findViewById<View>(R.id.videoTv).visibility = View.VISIBLE
                videoList1.visibility = View.VISIBLE
                // A new AdapterVideo is created on each bind, filled with the collected urls and
                // handed to the AffixListView.
                val adapter = AdapterVideo()
                adapter.notifyData(listVideo1)
                videoList1.setData(adapter)
            } else {
                ll1.findViewById<View>(R.id.videoTv).visibility = View.GONE
                videoList1.visibility = View.GONE
            }

            if (listPic1.isNotEmpty()) {
                ll1.findViewById<View>(R.id.picTv).visibility = View.VISIBLE
                pictureList1.visibility = View.VISIBLE
                pictureList1.setNewData(listPic1)
            } else {
                ll1.findViewById<View>(R.id.picTv).visibility = View.GONE
                pictureList1.visibility = View.GONE
            }
        }

        // The rejection's media section follows the same rules, using the deny video and picture
        // lists.
        if (listVideo2.isEmpty() && listPic2.isEmpty()) {
            ll2.visibility = View.GONE
        } else {
            ll2.visibility = View.VISIBLE
            if (listVideo2.isNotEmpty()) {
                ll2.findViewById<View>(R.id.videoTv).visibility = View.VISIBLE
                videoList2.visibility = View.VISIBLE
                val adapter = AdapterVideo()
                adapter.notifyData(listVideo2)
                videoList2.setData(adapter)
            } else {
                ll2.findViewById<View>(R.id.videoTv).visibility = View.GONE
                videoList2.visibility = View.GONE
            }

            if (listPic2.isNotEmpty()) {
                ll2.findViewById<View>(R.id.picTv).visibility = View.VISIBLE
                pictureList2.visibility = View.VISIBLE
                pictureList2.setNewData(listPic2)
            } else {
                ll2.findViewById<View>(R.id.picTv).visibility = View.GONE
                pictureList2.visibility = View.GONE
            }
        }
    }
}
