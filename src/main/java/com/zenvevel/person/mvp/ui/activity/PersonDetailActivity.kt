/*
 * Shows one person's record, loaded by the presenter for the account id passed in the intent extra
 * "id". The presenter reports back through updatePerson, updateCards and delCardSuccessful, and
 * event-bus messages ask it to reload the person or the card list. Dagger must inject cardAdapter
 * in setupActivityComponent before updatePerson or any card callback uses it. Edit, add and delete
 * actions each ask PermissionOperateUtil first and act only when the callback receives true.
 */
package com.zenvevel.person.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerPersonDetailComponent
import com.zenvevel.person.di.module.PersonDetailModule
import com.zenvevel.person.entity.CardE
import com.zenvevel.person.mvp.contract.PersonDetailContract
import com.zenvevel.person.mvp.presenter.PersonDetailPresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterCard
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.person_activity_person_detail.*

import org.simple.eventbus.Subscriber

class PersonDetailActivity : IBaseActivity<PersonDetailPresenter>(), PersonDetailContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    lateinit var cardAdapter: AdapterCard

    /**
     * Stays 0 until initData reads it. It is then the key for every person and card query and for
     * the screens this one opens.
     */
    private var accountId: Int = 0

    /**
     * Builds the component with a module that holds this view and injects the lateinit
     * cardAdapter. Touching cardAdapter before this runs would throw.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonDetailComponent
                .builder()
                .appComponent(appComponent)
                .personDetailModule(PersonDetailModule(this))
                .build()
                .inject(this)
    }

    @Subscriber(tag = "update_person_info")
    private fun update(type: Int) {
        // Only types 2 and 3 reload the person; other values are ignored.
        when (type) {
            2, 3 -> {
                mPresenter?.queryPerson(accountId)
            }
            else -> {
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "update_person_card")
    private fun updateCard(type: Int) {
        // The type value is ignored, so any event with this tag reloads the cards.
        mPresenter?.queryCard(accountId)
    }

    override fun updatePerson(person: PersonE?) {
        // A null result leaves every field as it was.
        if (person == null) {
            return
        }
        tvRole.text = person.getRoleNames()
        tvRole2.text = defaultValue(person.account_character_type_string, "")
        tvFw.text = defaultValue(person.account_range_type_string, "")
        tvFgbm.text = person.getManageOrgString()
        tvStatus.setText(if (person.account_status == 1) R.string.person_at_duty else R.string.person_non_duty)
        // Any nonzero account_special shows "is", but the card section below needs exactly 1. A
        // value of 2, for example, shows "is" and still hides the cards.
        tvIsSpecial.setText(if (person.account_special != 0) R.string.`is` else R.string.not)
        tvIsPunch.setText(if (person.account_attend_method != 0) R.string.`is` else R.string.not)
        // Only organ_type 70 shows rtSpecial and the worker-type and company2 labels. Both
        // branches fill tvCompany the same way.
        if (person.organ_type == 70) {
            rtSpecial.visibility = View.VISIBLE
            tvPersonDuty.setText(R.string.person_worker_type_m)
            tvCompanyName.setText(R.string.person_company2_m)
            tvCompany.text = person.organ_company
        } else {
            rtSpecial.visibility = View.GONE
            tvPersonDuty.setText(R.string.person_duty_m)
            tvCompanyName.setText(R.string.person_company_m)
            tvCompany.text = person.organ_company
        }
        // A null or empty picture list hides the ID card section. Otherwise only each picture's
        // url is handed on.
        if (!person.id_pic_list.isNullOrEmpty()) {
            idCardView.visibility = View.VISIBLE
            idCard.setNewData(person.id_pic_list!!.map { it.url })
        } else {
            idCardView.visibility = View.GONE
        }
        // This wires the list and its click listener but loads no cards. Cards are fetched only in
        // the role check below.
        if (person.account_special == 1) {
            btnAddCard.visibility = View.VISIBLE
            cardList.visibility = View.VISIBLE
            cardList.layoutManager = LinearLayoutManager(baseContext)
            cardList.adapter = cardAdapter
            cardAdapter.setOnItemChildClickListener(this)
        } else {
            cardList.visibility = View.GONE
            btnAddCard.visibility = View.GONE
        }

        tvName.text = person.account_name
        tvPart.text = person.organ
        tvDuty.text = person.account_job
        tvAccount.text = person.account
        GlideUtil.display(baseContext, defaultValue(person.url, ""), imageHead, R.mipmap.icon_mine)

        var visible = View.GONE

        // The stored account_character_type must exceed 10: 11 reveals the extra layouts and edit
        // button, while 10 hides them. Cards are then queried with person.account_id rather than
        // accountId.
        if (DataHelper.getIntergerSF(baseContext, "account_character_type") > 10) {
            visible = View.VISIBLE
            if (person.account_special == 1) {
                cardList.visibility = View.VISIBLE
                btnAddCard.visibility = View.VISIBLE
                mPresenter?.queryCard(person.account_id)
            }
        }

        layoutOther1.visibility = visible
        layoutOther2.visibility = visible
        btnEdit.visibility = visible
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    override fun updateCards(cards: List<CardE>) {
        cardAdapter.setNewData(cards)
    }

    override fun delCardSuccessful(position: Int) {
        // The position is the one passed to delCard. It must still match the adapter row when the
        // presenter reports success.
        cardAdapter.remove(position)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_person_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.person_detail)

        accountId = intent.getIntExtra("id", 0)

        mPresenter?.queryPerson(accountId)

    }

    /**
     * btnManage opens CertificateAddActivity with the tapped card so it can be edited. btnDel
     * sends the position and the card's worker_credentials_id to the presenter, which answers
     * through delCardSuccessful.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (view.id) {
            R.id.btnManage -> {
                PermissionOperateUtil.queryPermission(baseContext, ModuleParentEng.WorkerCredentials, Action.UPDATE) {
                    if (it) {
                        val card = cardAdapter.getItem(position)
                        val intent = Intent(this, CertificateAddActivity::class.java)
                        intent.putExtra("accountId", accountId)
                        intent.putExtra("card", card)
                        launchActivity(intent)
                    }
                }
            }
            R.id.btnDel -> {
                PermissionOperateUtil.queryPermission(baseContext, ModuleParentEng.WorkerCredentials, Action.DELETE) {
                    if (it) {
                        mPresenter?.delCard(position, cardAdapter.getItem(position)!!.worker_credentials_id)
                    }
                }
            }
        }
    }

    /**
     * Dispatches by view id. Each action other than dialing waits for a permission check.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvAccount -> {
                var phone = tvAccount.text.toString()
                // Dials only non-blank, all-digit text. A number containing a plus sign, spaces or
                // dashes is ignored.
                if (phone.isNotBlank() && TextUtils.isDigitsOnly(phone))
                    DeviceUtils.openDial(this, phone)
            }
            R.id.btnEdit -> {
                PermissionOperateUtil.queryPermission(baseContext, ModuleParentEng.Account, Action.UPDATE) {
                    if (it) {
                        val intent = Intent(this, PersonAddActivity::class.java)
                        intent.putExtra("id", accountId)
                        intent.putExtra("type", 1)
                        launchActivity(intent)
                    }
                }
            }
            R.id.btnAddCard -> {
                // No "card" extra is sent, so CertificateAddActivity receives only accountId.
                PermissionOperateUtil.queryPermission(baseContext, ModuleParentEng.WorkerCredentials, Action.UPLOAD) {
                    if (it) {
                        val intent = Intent(this, CertificateAddActivity::class.java)
                        intent.putExtra("accountId", accountId)
                        launchActivity(intent)
                    }
                }
            }
        }
    }
}
