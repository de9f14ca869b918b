/*
 * Shows a paged list of the people under one organization node and lets the user browse, edit,
 * delete or create accounts, or pick people and return them to the caller. The "type" extra picks
 * the mode: 0 browses and creates, 1 picks one person and 2 picks several. Refreshing and paging
 * set the inherited page counter and call loadListData, which asks the presenter for data; the
 * presenter answers through updatePersons or loadListError. Edit, delete and create first pass a
 * permission check. In the picking modes, the confirm button returns the checked people as the
 * activity result, shows a tip dialog and then finishes.
 */
package com.zenvevel.person.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerPersonComponent
import com.zenvevel.person.di.module.PersonModule
import com.zenvevel.person.mvp.contract.PersonContract
import com.zenvevel.person.mvp.presenter.PersonPresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterPerson
import com.zenvevel.person.request.RPerson
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.person_activity_person.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import per.goweii.anylayer.AnyLayer

class PersonActivity : IBaseActivity<PersonPresenter>()
    , PersonContract.View
    , RefreshRecyclerView.OnRefreshCallBack
    , RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemChildClickCallBack {

    // Mode read from the "type" extra: 0 browses, 1 allows a single checked row and 2 allows many.
    private var type = 0
    // Read from the "pos" extra and handed back unchanged in the result; it is -1 when the extra
    // is missing.
    private var pos = -1
    // A missing "org" extra leaves this null, so requests use organ id 0 and the result carries
    // orgId -1.
    private var org: Node? = null

    override fun useEventBus(): Boolean {
        return true
    }

    // The argument is ignored. Any post under this tag reloads the list from the first page,
    // including the post made by delSuccessful.
    @Subscriber(tag = "update_person_info")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page += 1
        // Pages count from zero. With pageCount 3, pages 0 to 2 load, and the step to 3 only marks
        // the list as having no more. The counter stays advanced all the same.
        if (page >= pageCount) {
            listView.setNoMore()
        } else {
            loadListData()
        }
    }

    override fun updatePersons(data: NetListExt<PersonE>) {
        pageCount = data.total_pages
        // In multi-select mode, people the caller passed in "data" come back pre-checked. indexOf
        // finds them through PersonE equality, so an entry absent from this page is skipped.
        if (type == 2 && intent.hasExtra("data") && data.result?.isEmpty() == false) {
            val checkedList: ArrayList<PersonE>? = intent.getParcelableArrayListExtra("data")
            checkedList?.forEach {
                val index = data.result.indexOf(it)
                if (index != -1)
                    data.result[index].checked = true
            }
        }
        listView.notifyData(data.result)
    }

    override fun loadListData() {
        // A null org falls back to 0.
        val organ_id = org?.organ_id ?: 0
        // Multi-select filters by organ_id, while the other modes filter by organ_node.
        val request = if (type == 2) {
            RPerson(organ_id = organ_id, page = page)
        } else {
            RPerson(organ_node = organ_id, page = page)
        }
        mPresenter?.queryPerson(request)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonComponent
            .builder()
            .appComponent(appComponent)
            .personModule(PersonModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_person
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        pos = intent.getIntExtra("pos", -1)
        org = intent.getSerializableExtra("org") as Node?

        title = org?.organ.addPrefixAndSuffix("", "详情")

        org?.let {
            // Confirm shows for organ types 60 and 70 or in any picking mode. With a null org the
            // layout's default visibility stays.
            btnSure.visibility = if ((it.organ_type == 60 || it.organ_type == 70) || type != 0) View.VISIBLE else View.GONE
        }

        if (type == 0) {
            btnIcon.setImageResource(R.mipmap.icon_personal_choose_add)
            btnTv.setText(R.string.person_add)
        } else {
            btnIcon.setImageResource(R.mipmap.icon_personal_choose_selected)
            btnTv.setText(R.string.person_sure_choose)
        }
        listView.init(LinearLayoutManager(baseContext), AdapterPerson(type), this, this, true, onItemChildClickCallBack = this)
    }

    override fun delSuccessful(position: Int) {
        ToastUtil.show(baseContext, R.string.del_successful)
        EventBus.getDefault().post(1, "update_person_info")
        // Removes the row locally by position, while the event posted above also triggers a full
        // reload.
        listView.adapter!!.data.removeAt(position)
        listView.adapter!!.notifyItemRemoved(position)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // Relies on the adapter holding only PersonE items.
        val item = listView.adapter!!.data[position] as PersonE
        if (clickId == R.id.btnEdit) {
            //编辑
            PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.Account, PermissionOperateUtil.Action.UPDATE) {
                if (it) {
                    val i = Intent(this, PersonAddActivity::class.java)
                    i.putExtra("id", item.account_id)
                    i.putExtra("type", 1)
                    launchActivity(i)
                }
            }

        } else if (clickId == R.id.btnDel) {
            //删除
            PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.Account, PermissionOperateUtil.Action.DELETE) {
                if (it) {
                    mPresenter?.delPerson(item.account_id, position)
                }
            }

        } else if (clickId == R.id.btnContent) {
            //内容
            when (type) {
                1 -> {
                    // Only accounts with status 1 can be picked. Every flag is cleared first, so
                    // the toggle always leaves the tapped row checked.
                    if (item.account_status != 1) return
                    listView.adapter!!.data.forEach {
                        val personE = it as PersonE
                        personE.checked = false
                    }
                    item.checked = !item.checked
                    listView.adapter!!.notifyDataSetChanged()
                }
                2 -> {
                    // Toggles just this row and redraws only its position, keeping other
                    // selections.
                    if (item.account_status != 1) return
                    item.checked = !item.checked
                    listView.adapter!!.notifyItemChanged(position)
                }
                else -> {
                    val i = Intent(this, PersonDetailActivity::class.java)
                    i.putExtra("id", item.account_id)
                    launchActivity(i)
                }
            }
        }
    }

    fun btnClick(view: View) {
        if (type != 0) {
            //确认
            val list = ArrayList<PersonE>()
            listView.adapter!!.data.forEach {
                val personE = it as PersonE
                if (personE.checked) list.add(personE)
            }
            // With nothing checked the user gets a prompt, and the activity stays open with no
            // result set.
            if (list.isEmpty()) {
                ToastUtil.show(this, getString(R.string.person_please_select_person))
                return
            }
            val intent = Intent()
            intent.putParcelableArrayListExtra("data", list)
            // The result carries the checked people, the org id or -1, and the original pos.
            intent.putExtra("orgId", org?.organ_id ?: -1)
            intent.putExtra("pos", pos)
            // The result is set before the dialog, so it is delivered when finish runs from the
            // timer.
            setResult(RESULT_OK, intent)
            showDialog()
        } else {
            //创建账号
            PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.Account, PermissionOperateUtil.Action.UPLOAD) {
                if (it) {
                    val intent = Intent(this, PersonAddActivity::class.java)
                    intent.putExtra("data", org)
                    launchActivity(intent)
                }
            }
        }
    }

    private fun showDialog() {
        // The tip cannot be dismissed by touching outside or pressing back, so the user waits for
        // the timer.
        val dialogLayer = AnyLayer.dialog(this).contentView(R.layout.person_dialog_person_choose_tip)
            .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .gravity(Gravity.CENTER)
        dialogLayer.show()
        // Kept in the inherited timer field.
        timer = RxTimer()
        // When the timer fires with 2000, the dialog closes and the activity finishes, handing
        // back the result set above.
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                dialogLayer.dismiss()
                finish()
            }
        })
    }
}
