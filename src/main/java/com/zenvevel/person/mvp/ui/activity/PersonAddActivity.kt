/*
 * Add-or-edit screen for a staff account. initData reads the "type" extra. Type 0 pre-fills the
 * department from a Node extra. Any other type asks the presenter for the person, which calls back
 * updatePerson to fill the form. Department, managed-unit and photo pickers return through
 * onActivityResult, while role and range dialogs write straight into the shared request `r`. The
 * tvRight click validates the form, completes `r` and passes it with both pickers' data to the
 * presenter. organ_type 70 switches the form into its special layout in all three places that set
 * the department.
 */
package com.zenvevel.person.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.md5
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerPersonAddComponent
import com.zenvevel.person.di.module.PersonAddModule
import com.zenvevel.person.mvp.contract.PersonAddContract
import com.zenvevel.person.mvp.presenter.PersonAddPresenter
import com.zenvevel.person.request.RPersonAddEdit
import com.jess.arms.di.component.AppComponent

import java.io.Serializable

import kotlinx.android.synthetic.main.person_activity_person_add.*

import org.simple.eventbus.EventBus

/**
 * Implements PersonAddContract.View, so the presenter reports results back through queryPerson →
 * updatePerson, getServiceCompany → updateCompanyStr and submit → submitSuccessful.
 */
class PersonAddActivity : IBaseActivity<PersonAddPresenter>(), PersonAddContract.View {
    /**
     * Any value other than 0 takes the edit branch in initData, not only 1.
     */
    private var type = 0//0添加;1编辑
    /**
     * Managed units chosen for the account, or null until chosen or loaded. Its order matches the
     * chips in flowLayout, which is why a chip delete can remove the same index here.
     */
    private var access: ArrayList<OrgEntity>? = null
    /**
     * Either (picked position + 1) * 10 from the tvRole2 dialog, or the loaded
     * account_character_type.
     */
    private var roleType = 0
    private var person: PersonE? = null
    /**
     * Set to true only when a newly picked department differs from r.organ_id_union.
     */
    private var orgChange = false
    private var pic: String? = null
    /**
     * Code taken from person_role_code at the same index as the label picked from person_role_fw.
     */
    private var roleFwType = 0

    /**
     * While false, organ_type 70 still shows specialLayout but keeps the ID card label, picker2
     * and companyArrow hidden, which also blocks company selection.
     */
    private var needCard = false

    /**
     * Injects the presenter reached through mPresenter, passing this view into PersonAddModule.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonAddComponent
            .builder()
            .appComponent(appComponent)
            .personAddModule(PersonAddModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource id for the base class to use instead of inflating here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_person_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            setTitle(R.string.person_add)

            // The department Node is optional; without it the department fields stay empty until
            // chosen.
            intent.getSerializableExtra("data")?.let {
                val node = it as Node?
                if (node != null) {
                    r.organ_id_union = node.organ_id
                    tvAlong.text = node.organ
                    tvCompany.text = node.organ_company
                    if (node.organ_type == 70) {
                        tvPersonDuty.text = getString(R.string.person_worker_type)
                        tvCompanyName.text = getString(R.string.person_company2)
                        specialLayout.visibility = View.VISIBLE
                        if (needCard) {
                            idCardTv.visibility = View.VISIBLE
                            picker2.visibility = View.VISIBLE
                            companyArrow.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } else {
            setTitle(R.string.person_edit)
            // Missing "id" falls back to 0; the loaded person arrives later in updatePerson.
            mPresenter?.queryPerson(intent.getIntExtra("id", 0))
        }

        // Keeps access aligned with the chips by removing the same position. The chip area is only
        // swapped for the tip text once size reaches 0.
        flowLayout.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, size: Int) {
                access?.removeAt(position)
                if (size <= 0) updateFlowAccess()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Department picker result. Only the first returned OrgEntity is used, and organ types
        // other than 60 and 70 are refused with a toast, leaving the form untouched.
        if (requestCode == 2002) {//选择部门
            data?.getSerializableExtra("data")?.let {
                val node = (it as ArrayList<OrgEntity>)[0].node
                if (node.organ_type != 60 && node.organ_type != 70) {
                    ToastUtil.show(baseContext, R.string.person_org_part_tip)
                    return
                }
                if (node.organ_type == 70) {
                    tvPersonDuty.text = getString(R.string.person_worker_type)
                    tvCompanyName.text = getString(R.string.person_company2)
                    if (needCard) {
                        companyArrow.visibility = View.VISIBLE
                        idCardTv.visibility = View.VISIBLE
                        picker2.visibility = View.VISIBLE
                    }
                    specialLayout.visibility = View.VISIBLE
                    tvCompany.text = node.organ_company
                } else {
                    tvCompany.text = node.organ_company
                    tvPersonDuty.text = getString(R.string.person_duty)
                    tvCompanyName.text = getString(R.string.person_company)
                    companyArrow.visibility = View.GONE
                    idCardTv.visibility = View.GONE
                    picker2.visibility = View.GONE
                    specialLayout.visibility = View.GONE
                }
                // Compared before the overwrite on the next line, so orgChange reflects a real
                // change of department.
                if (r.organ_id_union != node.organ_id) {
                    orgChange = true
                }
                r.organ_id_union = node.organ_id
                tvAlong.text = node.organ
            }
        } else if (requestCode == 2003) {
            data?.getSerializableExtra("data")?.let {
                // Replaces the whole managed-unit list and rebuilds the chips, showing null organ
                // names through defaultValue.
                access = it as ArrayList<OrgEntity>
                val list = arrayListOf<String>()
                access?.forEach { list.add(defaultValue(it.node.organ)) }
                flowLayout.setNewData(list)
                updateFlowAccess()
            }
        } else if (requestCode == 21001) {
            // Photo picker results are routed by request code: 21001 goes to picker1 and 21002 to
            // picker2.
            findViewById<PhotoPicker>(R.id.picker1).onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == 21002) {
            findViewById<PhotoPicker>(R.id.picker2).onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shows the chips when any exist, otherwise the tip text in their place.
     */
    private fun updateFlowAccess() {
        if (flowLayout.childCount > 0) {
            flowLayout.visibility = View.VISIBLE
            tvTipFlow.visibility = View.GONE
        } else {
            flowLayout.visibility = View.GONE
            tvTipFlow.visibility = View.VISIBLE
        }
    }

    /**
     * Shared request object. It is filled in stages by initData, onActivityResult, updatePerson
     * and the dialog callbacks, then completed and submitted from the tvRight branch.
     */
    val r = RPersonAddEdit()

    /**
     * Joins the managed unit ids with commas, for example ids 5 and 9 give "5,9". A null or empty
     * list gives "", since the trailing comma is dropped only when something was appended.
     */
    private fun getManageOrgIds(): String {
        if (access == null) return ""
        val s = StringBuilder()
        access!!.forEach {
            s.append(it.node.organ_id)
                .append(",")
        }
        if (s.isNotEmpty()) {
            s.deleteCharAt(s.length - 1)
        }
        return s.toString()
    }

    /**
     * Click handler dispatched by view id.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvAlong -> {//选择部门
                startActivityForResult(Intent(this, OrgChooseActivity::class.java), 2002)
            }
            R.id.tvCompany -> {
                // The company list is fetched only while companyArrow is visible, that is, in the
                // organ_type 70 layout with needCard set.
                if (companyArrow.visibility == View.VISIBLE) {
                    mPresenter?.getServiceCompany()
                }
            }
            R.id.tvRight -> {
                // Name, duty and account are required. The further checks run in order (role,
                // range, wage, phone, password), and the first failure shows a toast and returns
                // before `r` is touched.
                if (!tvName.text.isNullOrBlank() && !tvDuty.text.isNullOrBlank() && !tvAccount.text.isNullOrBlank()) {
                    if ((tvRole2.text!!.toString()).isBlank()) {
                        ToastUtil.show(baseContext, "请选择角色")
                        return
                    }
                    if ((tvFw.text!!.toString()).isBlank()) {
                        ToastUtil.show(baseContext, "请选择应用范围")
                        return
                    }
                    // The wage must parse as a float: "3500" passes, while "" or "12a" is refused.
                    if ((tvBasicWage.text.toString()).toFloatOrNull() == null) {
                        ToastUtil.show(baseContext, "请输入基本工资")
                        return
                    }
                    if (!StringUtil.isTel(tvAccount.text.toString())) {
                        ToastUtil.show(baseContext, R.string.please_input_correct_tel)
                        return
                    }
                    // The password is optional and only checked for format when something was
                    // typed.
                    if (!tvPassword.text.isNullOrBlank() && !StringUtil.isPassword(tvPassword.text.toString())) {
                        ToastUtil.show(baseContext, R.string.please_input_correct_psw)
                        return
                    }
                    r.account_name = tvName.text.toString()
                    r.account_job = tvDuty.text.toString()
                    r.account = tvAccount.text.toString()
                    r.account_character_type = roleType
                    r.account_range_type = roleFwType
                    r.account_manage_organ_ids = getManageOrgIds()
                    r.account_basic_wage = tvBasicWage.text.toString().toFloat()
                    // Radio mapping: rb3 gives status 1, else 2; rb1 gives special 1, else 0; rb11
                    // gives attend method 1, else 0.
                    if (rb3.isChecked) r.account_status = 1//启用
                    else r.account_status = 2//禁用
                    if (rb1.isChecked) r.account_special = 1//特殊处理
                    else r.account_special = 0//特殊处理
                    if (rb11.isChecked) r.account_attend_method = 1
                    else r.account_attend_method = 0
                    // An empty password field leaves the stored password unchanged
                    if (!tvPassword.text.isNullOrBlank()) {
                        r.account_password = tvPassword.text.toString().md5()
                    }
                    // Sends the request with the data of both photo pickers, the avatar from
                    // picker1 and the ID pictures from picker2.
                    mPresenter?.submit(r, picker1.getData2(), picker2.getData2())
                } else {
                    // The required-fields message differs depending on whether the special layout
                    // is showing.
                    if (specialLayout.visibility == View.VISIBLE) {
                        ToastUtil.show(baseContext, R.string.person_tip_edit2)
                    } else {
                        ToastUtil.show(baseContext, R.string.person_tip_edit)
                    }
                }
            }
            R.id.tvRole -> {
                // Loads the roles, then offers them in a multi-choice dialog. The selected
                // role_ids are joined in selection order, for example indexes [0,2] with ids 4 and
                // 7 give "4,7"; no selection stores "".
                CommonRequestUtils.queryRole(baseContext, this, Request.RQueryRole(0)) { roles ->
                    val list = arrayListOf<String>()
                    roles.forEach { list.add(defaultValue(it.role, "")) }
                    DialogUtil.showMultiChoose(this, "请选择角色权限", list) { selStr, selectedIndexes ->
                        tvRole.text = selStr
                        if (selectedIndexes.isEmpty()) {
                            r.account_roles = ""
                        } else {
                            val s = StringBuilder()
                            selectedIndexes.forEach {
                                s.append(roles[it].role_id)
                                    .append(",")
                            }
                            // The selection is non-empty here, so there is always a trailing comma
                            // to remove.
                            s.deleteCharAt(s.length - 1)
                            r.account_roles = s.toString()
                        }
                    }
                }
            }
            R.id.btnFgbm -> {
                // Opens the unit chooser with the current list as preselection when it is
                // non-empty; the chosen list returns under request code 2003.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    .putExtra("type", 1)
                    .putExtra("needParent", true)
                    .apply { if (access != null && access!!.isNotEmpty()) putExtra("data", access as Serializable) }
                    ?.navigation(this, 2003)
            }
            R.id.tvRole2 -> {
                DialogUtil.showSinglePickDialog(this,
                    "请选择角色",
                    resources.getStringArray(R.array.person_role).toList()
                ) { selStr, position ->
                    roleType = (position + 1) * 10
                    tvRole2.text = selStr
                }
            }
            R.id.tvFw -> {
                DialogUtil.showSinglePickDialog(this,
                    "请选择应用范围",
                    resources.getStringArray(R.array.person_role_fw).toList()
                ) { selStr, position ->
                    roleFwType = resources.getIntArray(R.array.person_role_code)[position]
                    tvFw.text = selStr
                }
            }
        }
    }

    /**
     * Shows the success dialog and posts 3 under the "update_person_info" tag. After 2000 ms it
     * dismisses the dialog and finishes the screen.
     */
    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, tip = R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(3, "update_person_info")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    override fun updateCompanyStr(companies: List<String>) {
        DialogUtil.showSinglePickDialog(this, getString(R.string.person_tip_choose_company), companies,
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    // Resolves the picked position to a service company id through the presenter,
                    // or 0 when there is no presenter.
                    r.service_company_id_union = mPresenter?.getServiceId(position) ?: 0
                    tvCompany.text = selStr
                }
            })
    }

    /**
     * Copies the loaded ids and values into `r`, so fields the user leaves alone are resubmitted
     * as loaded, then fills the widgets. A null person changes nothing.
     */
    override fun updatePerson(person: PersonE?) {
        if (person == null) return
        pic = person.url
        if (!person.id_pic_list.isNullOrEmpty()) {
            // ID pictures are loaded here whatever the organ type or needCard value.
            picker2.setNewData(person.id_pic_list!!.map { it.url!! })
        }

        r.account_id = person.account_id
        r.account_range_type = person.account_range_type//应用范围
        roleFwType = person.account_range_type
        r.account_manage_organ_ids = defaultValue(person.account_manage_organ_ids, "")//管理单位Ids
        r.account_character_type = person.account_character_type//角色
        r.account_roles = person.getRoleIds()
        r.account_password = person.account_password//密码
        r.organ_id_union = person.organ_id_union//公共部门id
        r.account_pic = person.account_pic//头像
        roleType = person.account_character_type
        tvRole.text = person.getRoleNames()//角色
        tvName.setText(person.account_name)//账号姓名
        tvAlong.text = person.organ//所属部门
        tvDuty.setText(person.account_job)//职位
        tvAccount.setText(person.account)//联系方式
        tvFw.text = defaultValue(person.account_range_type_string, "")
        tvRole2.text = defaultValue(person.account_character_type_string, "")
        tvBasicWage.setText("${person.account_basic_wage}")
        // Any nonzero account_special checks rb1, mirroring the submit mapping.
        if (person.account_special != 0) {
            rb1.isChecked = true
        } else {
            rb2.isChecked = true
        }
        if (person.account_status == 1) {
            rb3.isChecked = true
        } else {
            rb4.isChecked = true
        }
        if (person.account_attend_method != 0) {
            rb11.isChecked = true
        } else {
            rb12.isChecked = true
        }
        if (!person.url.isNullOrBlank()) {
            picker1.setNewData(mutableListOf(defaultValue(person.url)))
        }
        // Applies the same organ_type 70 layout switch as initData and onActivityResult.
        if (person.organ_type == 70) {
            if (needCard) {//显示
                idCardTv.visibility = View.VISIBLE
                picker2.visibility = View.VISIBLE
                companyArrow.visibility = View.VISIBLE
            }
            if (needCard) {
                picker2.setNewData(person.id_pic_list!!.map { it.url })
            }
            specialLayout.visibility = View.VISIBLE
            tvCompany.text = person.organ_company
            tvPersonDuty.text = getString(R.string.person_worker_type)
            tvCompanyName.text = getString(R.string.person_company2)
        } else {
            idCardTv.visibility = View.GONE
            picker2.visibility = View.GONE
            companyArrow.visibility = View.GONE
            specialLayout.visibility = View.GONE
            tvCompany.text = person.organ_company
            tvPersonDuty.text = getString(R.string.person_duty)
            tvCompanyName.text = getString(R.string.person_company)
        }
        // The hint tells apart accounts with no stored password from ones that have one.
        if (person.account_password.isNullOrBlank()) {
            tvPassword.hint = getString(R.string.person_psw_init)
        } else {
            tvPassword.hint = getString(R.string.person_psw_edit)
        }
        // With no managed units, access keeps its previous value and the chip area is left as it
        // was.
        if (person.manage_organ_list.isNullOrEmpty()) {
            return
        }
        val list = arrayListOf<String>()
        access = arrayListOf()
        person.manage_organ_list!!.forEach {
            // Rebuilds each unit as an OrgEntity with no children and a Node carrying only name
            // and id. This is enough for getManageOrgIds and for preselection in the chooser.
            access?.add(OrgEntity(arrayListOf(), Node(defaultValue(it.manage_organ, ""), organ_id = it.manage_organ_id), null))
            list.add(defaultValue(it.manage_organ, ""))
        }
        flowLayout.setNewData(list)
        updateFlowAccess()
    }
}
