/*
 * Lets the signed-in account score another person's performance review and submit that score with
 * a written comment. initData reads the review item from the intent and asks the presenter for its
 * detail. The presenter answers through updateDetail, which fills the read-only lists, finds which
 * score type this account may enter and builds one editable or locked row per criterion. Edits
 * recompute the running total, and submit sends the rows of the editable table back through the
 * presenter. On success, addSuccessful notifies listeners and closes the screen. The review ids
 * and reviewer fields set in updateDetail are read later by submit.
 */
package com.zenvevel.person.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.RxViewUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.MYHScrollView
import com.zenvevel.person.Performance
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerCheckByOtherComponent
import com.zenvevel.person.di.module.CheckByOtherModule
import com.zenvevel.person.mvp.contract.CheckByOtherContract
import com.zenvevel.person.mvp.presenter.CheckByOtherPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.person_activity_check_by_other.*
import org.simple.eventbus.EventBus

/**
 * The presenter calls back into this view through CheckByOtherContract.View, using updateDetail
 * for loaded data and addSuccessful after a save.
 */
class CheckByOtherActivity : IBaseActivity<CheckByOtherPresenter>(), CheckByOtherContract.View {

    /**
     * Set only in initData from the "data" intent extra; being lateinit, any read before initData
     * throws.
     */
    private lateinit var data: Performance.EPerformanceList
    /**
     * Holds detail.assessor_id from updateDetail and is sent as the review id in both the score
     * entries and the comment in submit.
     */
    private var assess_id: Int = 0
    private var basic_id: Int = 0
    /**
     * Stays 0 until updateDetail finds a matching unscored entry for this account. While it is 0,
     * none of the reviewer_type branches in computeScore or submit match, so no table is read.
     */
    private var reviewer_type: Int = 0
    private var reviewer_id: Int = 0

    override fun autoEditLossFocus(): Boolean = false

    override fun keyboardEnable(): Boolean = true

    /**
     * Builds the Dagger component with a module bound to this view and injects this activity,
     * which is how mPresenter is supplied.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCheckByOtherComponent
            .builder()
            .appComponent(appComponent)
            .checkByOtherModule(CheckByOtherModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id for the base class to use as this screen's content.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_check_by_other
    }

    /**
     * The "!!" makes a missing "data" extra throw at once rather than failing later on the
     * lateinit field.
     */
    override fun initData(savedInstanceState: Bundle?) {
        this.data = intent.getParcelableExtra<Performance.EPerformanceList>("data")!!
        title = "考评${data.assessor_name}"
        initHScrollView()
        RxViewUtil.click(btnSure) {
            submit()
        }
        // The detail is requested by assessor_id, and the reply arrives in updateDetail. Because
        // of the ?. call, nothing is requested when no presenter was injected.
        mPresenter?.getDetail(data.assessor_id)
    }

    /**
     * Shows the success dialog, posts 1 under the "update_check_other_list" tag so subscribers can
     * refresh, then closes both dialog and screen after 2000 ms on the inherited timer.
     */
    override fun addSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post<Int>(1, "update_check_other_list")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                dialog.dismiss()
                finish()
            }
        })

    }

    /**
     * Moves the scrollbar indicator in step with the horizontal table scroll so it shows how far
     * the wide table has been scrolled.
     */
    private fun initHScrollView() {
        hScrollView.setCallBack(object : MYHScrollView.OnScrollChangedCallback {

            override fun onScrollChanged(
                scrollView: MYHScrollView,
                l: Int,
                t: Int,
                oldl: Int,
                oldt: Int
            ) {
                val outWidth = scrollView.width
                val childAt = scrollView.getChildAt(0)
                val innerWidth = childAt.width
                val metDis = innerWidth - outWidth
                // align is the fraction of the scrollable distance already covered, from 0 at the
                // left edge to 1 at the right. Example: viewport 300 px, content 900 px, scrollX
                // 300 gives 300 / 600 = 0.5.
                val align = scrollView.scrollX * 1.0f / metDis
                // The fraction is mapped onto a 20 dp travel, so 0.5 moves the indicator 10 dp.
                val alignPix = align * DeviceUtils.dpToPixel(baseContext, 20f)
                scrollbar.translationX = alignPix
            }
        })
    }

    /**
     * Numbers each row by the current child count plus one, so rows are numbered 1, 2, 3 in
     * insertion order only while listView1 holds nothing but these rows.
     */
    private fun addItem1(content: String?) {
        val index = listView1.childCount + 1
        val view = layoutInflater.inflate(
            R.layout.person_item_check_self,
            listView1,
            false
        )
        view.findViewById<TextView>(R.id.tvIndex).text = "$index"
        view.findViewById<TextView>(R.id.tvContent).text = content.defaultValue()
        listView1.addView(view)
    }

    /**
     * Builds one criterion row, places it in the table for its evaluation type, shows one masked
     * cell per earlier reviewer and decides whether this account can type a score into it.
     */
    private fun addItem3(
        item: Performance.ExcelItem,
        reviewer_type: Int
    ) {
        // Type 1 goes to table1 and type 2 to table2, while every other type, including 3, goes to
        // table21. computeScore and submit read the same tables for reviewer types 1, 2 and 3.
        val table: LinearLayout = when (item.evaluation.evaluation_type) {
            1 -> table1
            2 -> table2
            else -> table21
        }
        val view = layoutInflater.inflate(
            R.layout.person_item_check_standard_edit,
            table,
            false
        )
        // The index is taken from the chosen table, so numbering restarts at 1 in each of the
        // three tables.
        val index = table.childCount + 1
        val editView = view.findViewById<EditText>(R.id.tvGetScore)
        view.findViewById<TextView>(R.id.tvIndex).text = "$index"
        view.findViewById<TextView>(R.id.tvContent).text = item.evaluation.evaluation_desc.defaultValue()
        view.findViewById<TextView>(R.id.tvScore).text = item.evaluation.evaluation_score.toString().defaultValue()
        val scoreView = view.findViewById<LinearLayout>(R.id.scoreView)
        // The tag carries (evaluation_id, evaluation_weight). computeScore and submit read it back
        // by casting each child's tag to this Pair, so every child of these tables needs this tag.
        view.tag = Pair(item.evaluation.evaluation_id, item.evaluation.evaluation_weight)
        item.score.forEach {
            val storkeView = layoutInflater.inflate(
                R.layout.person_item_check_excel,
                scoreView,
                false
            )
            // Scores from other reviewers are never shown. The cell reads "- -" when
            // assessor_score is -1 and "**" otherwise.
            storkeView.findViewById<TextView>(R.id.tvContent).text = if (it.assessor_score == -1f) "- -" else "**"
            scoreView.addView(storkeView)
        }
        // A row is editable only when its evaluation type equals the reviewer type found in
        // updateDetail. Other rows stay enabled but cannot take touch focus and show "- -".
        if (reviewer_type != item.evaluation.evaluation_type) {
            editView.isEnabled = true
            editView.isFocusableInTouchMode = false
            editView.setText("- -")
        } else {
            editView.isEnabled = true
            editView.isFocusableInTouchMode = true
            // Complete a trailing decimal point when the field loses focus
            editView.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        if (editView.text.endsWith(".")) {
                            editView.text.insert(editView.text.length, "0")
                        }
                    }
                }
            // Every insert or delete made inside afterTextChanged fires this watcher again, so
            // each fix-up pass re-runs the checks on the new text.
            editView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A leading dot becomes "0." (".5" becomes "0.5"). The return stops this stale
                    // pass, and the nested pass started by the insert does the validation.
                    if (s != null && s.startsWith(".")) {
                        s.insert(0, "0")
                        return
                    }
                    // The row's maximum comes from the tvScore text, which was filled from
                    // evaluation_score.
                    val s1 = view.findViewById<TextView>(R.id.tvScore).text.toString().toFloat()
                    // The entry is compared with "0" given as the default. Example: with a maximum
                    // of 10, typing 12 shows the toast and clears the field, which fires the
                    // watcher again with empty text.
                    if ((editView.text.toString() defaultValue "0").toFloat() > s1) {
                        ToastUtil.show(baseContext, "单项打分不能大于单项总分，请重新打分")
                        s?.delete(0, s.length)
                    } else
                        computeScore(false, reviewer_type)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        table.addView(view)
    }

    /**
     * Adds one grey header cell per earlier reviewer to table3, in the same order as the score
     * columns built in updateDetail.
     */
    private fun addNames(names: List<String>) {
        names.forEach {
            val view = layoutInflater.inflate(
                R.layout.person_item_check_excel,
                table3,
                false
            )
            view.findViewById<TextView>(R.id.tvContent).text = it.defaultValue()
            view.findViewById<TextView>(R.id.tvContent).setTextColor(resources.getColor(R.color.color_tv_aux))
            table3.addView(view)
        }
    }

    /**
     * Adds one total cell per reviewer to table4, matching the names list by position. Each entry
     * is shown with "- -" passed as its default.
     */
    private fun addTotalScore(names: MutableList<String>) {
        names.forEach {
            val view = layoutInflater.inflate(
                R.layout.person_item_check_excel,
                table4,
                false
            )
            view.findViewById<TextView>(R.id.tvContent).text = it defaultValue "- -"
            table4.addView(view)
        }
    }

    /**
     * Adds an earlier reviewer's name, with a full-width colon appended, and that reviewer's
     * comment to listView2.
     */
    private fun addItem2(name: String, content: String) {
        val view = layoutInflater.inflate(
            R.layout.person_item_check_other_desc,
            listView2,
            false
        )
        view.findViewById<TextView>(R.id.tvName).text = name.addSuffix("：")
        view.findViewById<TextView>(R.id.tvContent).text = content.defaultValue()
        listView2.addView(view)
    }

    /**
     * Sums the raw entered numbers of the table that matches reviewer_type. Example: entries 8,
     * blank and 6.5 give 14.5. Blank fields are skipped unless isJudge is true, in which case a
     * toast is shown and the method returns without changing the total.
     */
    private fun computeScore(isJudge: Boolean = false, reviewer_type: Int) {
        var getAll = 0f
        if (reviewer_type == 1) for (i in 0 until table1.childCount) {
            val pair = table1.getChildAt(i).tag as Pair<Int, Float>
            val editText = table1.getChildAt(i).findViewById<EditText>(R.id.tvGetScore)
            if (editText.text.isNullOrBlank()) {
                if (isJudge) {
                    ToastUtil.show(baseContext, "打分未完成，请先完成打分")
                    return
                }
            } else getAll += editText.text.toString().toFloat()
        }
        else if (reviewer_type == 2) for (i in 0 until table2.childCount) {
            val pair = table2.getChildAt(i).tag as Pair<Int, Float>
            val editText = table2.getChildAt(i).findViewById<EditText>(R.id.tvGetScore)
            if (editText.text.isNullOrBlank()) {
                if (isJudge) {
                    ToastUtil.show(baseContext, "打分未完成，请先完成打分")
                    return
                }
            } else getAll += editText.text.toString().toFloat()
        }
        else if (reviewer_type == 3) for (i in 0 until table21.childCount) {
            val pair = table21.getChildAt(i).tag as Pair<Int, Float>
            val editText = table21.getChildAt(i).findViewById<EditText>(R.id.tvGetScore)
            if (editText.text.isNullOrBlank()) {
                if (isJudge) {
                    ToastUtil.show(baseContext, "打分未完成，请先完成打分")
                    return
                }
            } else getAll += editText.text.toString().toFloat()
        }
        // Any reviewer_type other than 1, 2 or 3 leaves getAll at 0, so the total shows "0.0".
        tvGetScoreAll.text = getAll.toString()
    }

    /**
     * Fills the screen from the loaded detail and stores the ids and reviewer fields that submit
     * later sends. It runs on every call, and addItem1, addItem2 and addItem3 append rows, so a
     * repeated call adds a second set of rows.
     */
    override fun updateDetail(detail: Performance.EPerformanceDetail) {
        this.assess_id = detail.assessor_id
        this.basic_id = detail.basic_id
        btnSure.visibility = View.VISIBLE
        tvEvaBySelf.text = detail.self_content.assessor_content.defaultValue()
        detail.self_job_contents.forEach {
            addItem1(it.assessor_content)
        }
        val names = mutableListOf<String>()
        val totals = mutableListOf<String>()
        val scores = mutableListOf<Performance.Score>()
        val evaIds = mutableListOf<Int>()
        var allScore = 0f
        var weightLiang = -1f
        var weightKong = -1f
        var weightShang = -1f
        detail.evaluation.forEach {
            evaIds.add(it.evaluation_id)
            allScore += it.evaluation_score * it.evaluation_weight
            // Each header uses the first weight found for its type. If no criterion has that type,
            // -1 remains and the header reads "-1.0%".
            if (weightLiang == -1f && it.evaluation_type == 1) weightLiang = it.evaluation_weight
            if (weightKong == -1f && it.evaluation_type == 2) weightKong = it.evaluation_weight
            if (weightShang == -1f && it.evaluation_type == 3) weightShang = it.evaluation_weight
        }
        tvScoreAll.text = (allScore / 100).toString()
        tvZg.text = "定量标准(${weightLiang}%)"
        tvKg.text = "定性标准(${weightKong}%)"
        tvSj.text = "上级评分(${weightShang}%)"
        val accountId_local = DataHelper.getIntergerSF(baseContext, "accountId")
        // The first unscored entry of the current account decides what this reviewer may score
        for (score in detail.score) {
            AppLog.e("accountId = $accountId_local, reviewer_account_id_union = ${score.reviewer_account_id_union}")
            // Only entries with score_type 2 are considered here.
            if (score.score_type != 2)
                continue
            val score_info = score.score_info
            if ((score_info.isNullOrEmpty() && accountId_local == score.reviewer_account_id_union)) {
                reviewer_type = score.reviewer_type
                reviewer_id = score.reviewer_id
                break
            }

        }
        // Builds one column per earlier reviewer, using only entries with score_type 2 that
        // already hold score_info, so the current account's own unscored entry gets no column.
        detail.score.forEach {
            if (it.score_type == 1 || it.score_type == 3) {
                return@forEach
            }
            val receiveScore = it.score_info
            if (receiveScore.isNullOrEmpty())
                return@forEach
            if (!it.reviewer_contents.isNullOrEmpty())
                addItem2(it.reviewer_account_name, it.reviewer_contents[0].assessor_content)
            // Puts the entries in criterion order. Each evaluation slot starts as a default
            // PerformanceScoreInfo and takes the entry whose evaluation id matches. Example: with
            // evaIds [7, 9, 4] and entries for 4 and 7, the result is [entry7, default, entry4].
            var list = Array(evaIds.size) { Performance.PerformanceScoreInfo() }
            it.score_info.forEach {
                evaIds.forEachIndexed { index, i ->
                    if (i == it.assessor_score_evaluation_id_union) {
                        list[index] = it
                    }
                }
            }
            val score_info = it.score_info
            if (score_info.isNullOrEmpty()) {
                totals.add("")
            } else {
                totals.add("**")
            }
            names.add(it.reviewer_account_name)
            // This overwrites score_info on the detail's own score object with the aligned list,
            // so later reads by index line up with detail.evaluation.
            it.score_info = list.toList()
            scores.add(it)
        }
        // Transposes reviewer columns into criterion rows. Row i collects slot i from every
        // reviewer, in the same order as names.
        var index = 0
        detail.evaluation.forEach {
            val list = mutableListOf<Performance.PerformanceScoreInfo>()
            scores.forEach {
                list.add(it.score_info[index])
            }
            addItem3(Performance.ExcelItem(it, ArrayList(list)), reviewer_type)
            index++
        }
        addNames(names)
        addTotalScore(totals)
    }

    /**
     * Sends the comment and one entry per row of the table matching reviewer_type, using the ids
     * saved by updateDetail. A blank comment or any blank score shows a toast and sends nothing.
     */
    private fun submit() {
        val desc = tvDesc.text.toString()
        if (desc.isBlank()) {
            ToastUtil.show(baseContext, "请输入考评")
            return
        }
        val list = mutableListOf<Performance.PerformanceScoreInfo>()
        if (reviewer_type == 1) {
            for (i in 0 until table1.childCount) {
                val editText = table1.getChildAt(i).findViewById<EditText>(R.id.tvGetScore)
                val score = editText.text.toString()
                if (score.isBlank()) {
                    ToastUtil.show(baseContext, "请先完成打分后提交")
                    return
                } else {
                    // Each entry holds the typed score, the row's weight from the tag's second
                    // value and its evaluation id from the first value, along with the reviewer
                    // id, the account id from shared preferences and both review ids.
                    list.add(
                        Performance.PerformanceScoreInfo(
                            score.toFloat(),
                            (table1.getChildAt(i).tag as Pair<Int, Float>).second,
                            reviewer_id,
                            DataHelper.getIntergerSF(baseContext, "accountId"),
                            assess_id,
                            basic_id,
                            (table1.getChildAt(i).tag as Pair<Int, Float>).first,
                            0,
                            2
                        )
                    )
                }
            }
        }
        if (reviewer_type == 2) {
            for (i in 0 until table2.childCount) {
                val editText = table2.getChildAt(i).findViewById<EditText>(R.id.tvGetScore)
                val score = editText.text.toString()
                if (score.isBlank()) {
                    ToastUtil.show(baseContext, "请先完成打分后提交")
                    return
                } else {
                    list.add(
                        Performance.PerformanceScoreInfo(
                            score.toFloat(),
                            (table2.getChildAt(i).tag as Pair<Int, Float>).second,
                            reviewer_id,
                            DataHelper.getIntergerSF(baseContext, "accountId"),
                            assess_id,
                            basic_id,
                            (table2.getChildAt(i).tag as Pair<Int, Float>).first,
                            0,
                            2
                        )
                    )
                }
            }
        }
        if (reviewer_type == 3) {
            for (i in 0 until table21.childCount) {
                val editText = table21.getChildAt(i).findViewById<EditText>(R.id.tvGetScore)
                val score = editText.text.toString()
                if (score.isBlank()) {
                    ToastUtil.show(baseContext, "请先完成打分后提交")
                    return
                } else {
                    list.add(
                        Performance.PerformanceScoreInfo(
                            score.toFloat(),
                            (table21.getChildAt(i).tag as Pair<Int, Float>).second,
                            reviewer_id,
                            DataHelper.getIntergerSF(baseContext, "accountId"),
                            assess_id,
                            basic_id,
                            (table21.getChildAt(i).tag as Pair<Int, Float>).first,
                            0,
                            2
                        )
                    )
                }
            }
        }
        // The account id is read from shared preferences again here, under the same "accountId"
        // key used to pick the reviewer in updateDetail.
        val reviewer_account_id = DataHelper.getIntergerSF(baseContext, "accountId")
        val content = Performance.PerformanceContent(
            desc,
            reviewer_account_id,
            reviewer_id,
            3,
            assess_id,
            basic_id
        )
        // The comment and the collected scores go out in a single request for assess_id. The
        // presenter reports success through addSuccessful.
        mPresenter?.add(
            Performance.RAddPerformance(
                assess_id,
                2,
                content,
                ArrayList(list)
            )
        )
    }
}
