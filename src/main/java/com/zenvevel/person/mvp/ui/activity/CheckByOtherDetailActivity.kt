/*
 * Shows one evaluation detail and builds it from the record whose id comes from the intent's "id"
 * extra. The presenter is asked for the record in initData and again whenever an event tagged
 * "update_check_self_list" arrives. Each result reaches updateDetail, which clears every container
 * and rebuilds the whole screen: the self-assessment text, the edit button, the job-content list,
 * reviewer comments, and a grid with one row per criterion and one cell per reviewer. Under the
 * grid sit a row of reviewer names and a row of totals, and a horizontal scroll view moves a small
 * scrollbar to match.
 */
package com.zenvevel.person.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.MYHScrollView
import com.zenvevel.person.Performance.EPerformanceDetail
import com.zenvevel.person.Performance.ExcelItem
import com.zenvevel.person.Performance.PerformanceScoreInfo
import com.zenvevel.person.Performance.Score
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerCheckByOtherDetailComponent
import com.zenvevel.person.di.module.CheckByOtherDetailModule
import com.zenvevel.person.mvp.contract.CheckByOtherDetailContract
import com.zenvevel.person.mvp.presenter.CheckByOtherDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.person_activity_check_by_other_detail.*
import org.simple.eventbus.Subscriber

class CheckByOtherDetailActivity : IBaseActivity<CheckByOtherDetailPresenter>(), CheckByOtherDetailContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCheckByOtherDetailComponent
                .builder()
                .appComponent(appComponent)
                .checkByOtherDetailModule(CheckByOtherDetailModule(this))
                .build()
                .inject(this)
    }

    override fun useEventBus(): Boolean = true

    /**
     * Reloads the same record by id, so the screen is rebuilt after another screen changes it.
     */
    @Subscriber(tag = "update_check_self_list")
    private fun updateCount(type: Int) {
        mPresenter?.getDetail(intent.getIntExtra("id", 0))
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_check_by_other_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("考评" + intent.getStringExtra("name").defaultValue() + "详情")
        initHScrollView()
        mPresenter?.getDetail(intent.getIntExtra("id", 0));
    }

    private fun initHScrollView() {
        hScrollView.setCallBack(object : MYHScrollView.OnScrollChangedCallback {
            override fun onScrollChanged(view: MYHScrollView?, x: Int, y: Int, oldX: Int, oldy: Int) {
                // The indicator's offset is its scroll progress times 20dp. With a 1000px child in
                // a 600px view, the range is 400px, so scrollX 200 moves it half of 20dp.
                val width2 = view!!.width
                val textView = view.getChildAt(0)
                val length = textView!!.width - width2
                val rate = view.scrollX * 1.0f / length * DeviceUtils.dpToPixel(baseContext, 20f)
                val scrollbar = findViewById<View>(R.id.scrollbar)
                scrollbar?.translationX = rate
            }
        });
    }


    private fun addItem1(content: String?) {
        // Row numbers come from the current child count, so they run 1, 2, 3 only because
        // updateDetail empties listView1 before adding rows.
        val index = listView1.childCount + 1

        val view = layoutInflater.inflate(R.layout.person_item_check_self, listView1, false)
        val tvIndex = view.findViewById<TextView>(R.id.tvIndex)
        tvIndex?.text = index.toString()

        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        tvContent?.text = content.defaultValue()

        listView1?.addView(view)
    }

    private fun addItem2(name: String?, content: String?) {

        val view = layoutInflater.inflate(R.layout.person_item_check_other_desc, listView2, false)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName?.text = name.addSuffix("：")

        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        tvContent?.text = content.defaultValue()

        listView2?.addView(view)
    }

    private fun addItem3(item: ExcelItem) {
        // Criteria of type 1 go to table1 and type 2 to table2, and every other type goes to
        // table21.
        val ll: LinearLayout = when (item.evaluation.evaluation_type) {
            1 -> findViewById(R.id.table1)
            2 -> findViewById(R.id.table2)
            else -> findViewById(R.id.table21)
        }

        val view = layoutInflater.inflate(R.layout.person_item_check_standard, ll, false)
        val index = ll.childCount + 1
        val tvIndex = view.findViewById<TextView>(R.id.tvIndex)
        tvIndex?.text = index.toString()

        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        tvContent?.text = item.evaluation.evaluation_desc.defaultValue()

        val tvScore = view.findViewById<TextView>(R.id.tvScore)
        tvScore?.text = item.evaluation.evaluation_score.toString().defaultValue()

        val scoreView = view.findViewById<LinearLayout>(R.id.scoreView)//打分
        // Each reviewer's score becomes one cell in this criterion's row, in the order
        // updateDetail gave. The values -1 and -2 both show as "- -".
        for (score in item.score) {
            val view0 = layoutInflater.inflate(R.layout.person_item_check_excel, scoreView, false)
            val tv = view0.findViewById<TextView>(R.id.tvContent)
            tv?.text = when (score.assessor_score) {
                -1f -> "- -" //未打分
                -2f -> "- -" //无
                else -> score.assessor_score.toString()
            }
            scoreView.addView(view0)
        }

        ll.addView(view)
    }

    /**
     * Fills table3 with one cell per reviewer in the same order as the grid's cells, so names line
     * up with the score columns.
     */
    private fun addNames(list: List<String?>) {
        for (name in list) {
            val view = layoutInflater.inflate(R.layout.person_item_check_excel, table3, false)
            val tvContent = view.findViewById<TextView>(R.id.tvContent)
            tvContent?.text = name.defaultValue()
            tvContent?.setTextColor(resources.getColor(R.color.color_tv_aux))
            table3?.addView(view)
        }
    }

    /**
     * Fills table4 with one total per reviewer, and a null total shows "- -".
     */
    private fun addTotalScore(list: List<String?>) {
        for (score in list) {
            val view = layoutInflater.inflate(R.layout.person_item_check_excel, table4, false)
            val tvContent = view.findViewById<TextView>(R.id.tvContent)
            tvContent?.text = score.defaultValue("- -")
            table4?.addView(view)
        }
    }

    override fun updateDetail(detail: EPerformanceDetail) {
        // All containers are emptied first because this method runs again on each reload, and the
        // add helpers only append.
        listView1.removeAllViews()
        listView2.removeAllViews()
        table1.removeAllViews()
        table2.removeAllViews()
        table21.removeAllViews()
        table3.removeAllViews()
        table4?.removeAllViews()

        val tvEvaBySelf = findViewById<TextView>(R.id.tvEvaBySelf)
        tvEvaBySelf.text = detail.self_content.assessor_content.defaultValue()
        val btnEdit = findViewById<TextView>(R.id.btnEdit)

        // The edit button shows only if four conditions hold: the stored "accountId" equals
        // assessor_account_id_union, assessor_any_assess is not 1, basic_state is 1 and
        // assessor_is_self_assess is 1.
        if (detail.assessor_account_id_union != DataHelper.getIntergerSF(baseContext, "accountId") ||
                detail.assessor_any_assess == 1 ||
                detail.basic_state != 1 ||
                detail.assessor_is_self_assess != 1)
            btnEdit?.visibility = View.GONE
        else {
            btnEdit?.visibility = View.VISIBLE
            btnEdit?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(this@CheckByOtherDetailActivity, CheckSelfActivity::class.java)
                    // CheckSelfActivity is opened with basic_id, assessor_id and type 1.
                    intent.putExtra("basic_id", detail.basic_id)
                    intent.putExtra("assessor_id", detail.assessor_id)
                    intent.putExtra("type", 1)
                    launchActivity(intent)
                }
            })
        }

        for (evaluation in detail.self_job_contents) {
            addItem1(evaluation.assessor_content)
        }

        val listReviewer = mutableListOf<String?>()
        val listTotal = mutableListOf<String?>()
        val listScore2 = mutableListOf<Score>()
        val listEvaluationId = mutableListOf<Int>()
        // Each criterion adds score times weight, and the sum is divided by 100 because weights
        // are shown as percentages. Scores 80 at weight 60 and 90 at weight 40 give (4800 + 3600)
        // / 100 = 84.0.
        var totalScore = 0f
        // Only the first weight of each type is kept. If no criterion has that type, the -1 marker
        // stays and the label shows -1.0%.
        var weight1 = -1f//比率
        var weight2 = -1f
        var weight3 = -1f
        detail.evaluation.forEach {
            listEvaluationId.add(it.evaluation_id)
            totalScore += it.evaluation_score * it.evaluation_weight
            if (weight1 == -1f && it.evaluation_type == 1)
                weight1 = it.evaluation_weight
            if (weight2 == -1f && it.evaluation_type == 2)
                weight2 = it.evaluation_weight
            if (weight3 == -1f && it.evaluation_type == 3)
                weight3 = it.evaluation_weight
        }
        tvScoreAll.text = (totalScore / 100).toString()
        tvZg.text = "定量标准(" + weight1 + "%)"
        tvKg.text = "定性标准(" + weight2 + "%)"
        tvSj.text = "上级评分(" + weight3 + "%)"
        detail.score.forEach {
            // Inside forEach, return@forEach skips this entry like a continue, so score_type 1
            // entries add no comment, column, name or total.
            if (it.score_type == 1)
                return@forEach

            if (it.reviewer_contents != null && it.reviewer_contents.isNotEmpty())
                addItem2(it.reviewer_account_name, it.reviewer_contents[0].assessor_content)

            // The default is -2 when the reviewer has no score info and -1 when some info exists
            // but none for this criterion. Both show as "- -".
            var defaultScore:Float = -2f;
            if(it.score_info != null && it.score_info.isNotEmpty()){
                defaultScore = -1f
            }
            // The reviewer's scores are placed in criterion order by matching ids. With ids [7, 9]
            // and one score for id 9, that score goes to index 1 and index 0 keeps the default.
            val sortScore = Array(listEvaluationId.size) { PerformanceScoreInfo(defaultScore) }
            it.score_info?.forEach { info ->
                listEvaluationId.forEachIndexed { index, id ->
                    if (id == info.assessor_score_evaluation_id_union)
                        sortScore[index] = info
                }
            }
            // The total is blank when the reviewer gave no scores. For score_type 3 it uses the
            // record's assessor_avg_score instead of the entry's own total_score.
            if (it.score_info == null || it.score_info.isEmpty())
                listTotal.add("")
            else {
                if (it.score_type == 3)
                    listTotal.add(detail.assessor_avg_score.toString())
                else
                    listTotal.add(it.total_score.toString())
            }
            listReviewer.add(it.reviewer_account_name)

            // score_info is replaced with the aligned list, so its index i refers to
            // detail.evaluation[i] in the loop below.
            it.score_info = sortScore.toList()
            listScore2.add(it)
        }

        // The reviewer-by-criterion data is turned around here: for each criterion, the cell at
        // that index is taken from every kept reviewer, giving one grid row per criterion.
        detail.evaluation.forEachIndexed { index, evaluation ->
            val list = mutableListOf<PerformanceScoreInfo>()
            listScore2.forEach {
                it?.let {
                    list.add(it.score_info[index])
                }
            }
            val item = ExcelItem(evaluation, list)
            addItem3(item)
        }
        addNames(listReviewer)
        addTotalScore(listTotal)
    }

}
