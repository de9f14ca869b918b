/*
 * Shows one area's work log for a chosen day: the day's weather, a header card with the site
 * situation, and a paged list of daily progress entries. The area comes from the Node passed to
 * newInstance, and every query uses the day currently selected in dayChoose. The weather query
 * result sets mType and isUploadWeather. Those two fields decide whether weather can be uploaded
 * or updated and whether reporting is allowed. Reporting starts from the "show_progress_dialog"
 * event and goes through a picker of sub-projects plus a trailing site-situation entry, then opens
 * the matching report activity. Editing and deleting only work when the selected day is today.
 */
package com.zenvevel.log.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.common.widget.datechooseview.DateChooseDayView
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerProgressComponent
import com.zenvevel.log.di.module.ProgressModule
import com.zenvevel.log.entity.DailyProgressE
import com.zenvevel.log.entity.LogReportEvent
import com.zenvevel.log.entity.SituationE
import com.zenvevel.log.entity.SubProjectBuildE
import com.zenvevel.log.entity.WeatherE
import com.zenvevel.log.entity.WeatherIdE
import com.zenvevel.log.mvp.contract.ProgressContract
import com.zenvevel.log.mvp.presenter.ProgressPresenter
import com.zenvevel.log.mvp.ui.activity.LogDayCalendarActivity
import com.zenvevel.log.mvp.ui.activity.ReportProgressActivity
import com.zenvevel.log.mvp.ui.activity.ReportSceneActivity
import com.zenvevel.log.mvp.ui.adapter.AdapterProgress
import com.zenvevel.log.mvp.ui.widget.ViewWeather1
import com.zenvevel.log.request.RUploadWeather
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.log_fragment_progress.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Registers itself as the callback for list refresh, load-more and item-child clicks, for the date
 * chooser, for the weather widget and for clicks on the header buttons.
 */
class ProgressFragment : IBaseFragment<ProgressPresenter>(), ProgressContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack, DateChooseDayView.OnCalendarBtnCallback,
    DateChooseDayView.OnDateChooseCallback, ViewWeather1.WeatherCallback, View.OnClickListener {

    /**
     * Injected by setupFragmentComponent, which must run before initData touches the adapter.
     */
    @Inject
    lateinit var adapterProgress: AdapterProgress

    /**
     * The organ_id of the area node. It is sent with every query, and event bus messages carrying
     * any other id are ignored.
     */
    private var areaId: Int = 0

    /**
     * These views live in headerView, so they stay null until initData has inflated it.
     */
    private var tvScene: TextView? = null
    private var tvSafe: TextView? = null
    private var tvQuestion: TextView? = null
    private var tvUploader: TextView? = null
    private var ivAvatar: RoundImageView? = null
    private var picList: PhotoPicker? = null

    /**
     * The list header that shows the site situation. It stays hidden unless the loaded weather has
     * non-empty daily_weather_situation text.
     */
    private lateinit var headerView: View
    /**
     * Holds the current day's weather id and situation fields. The header edit button passes it to
     * ReportSceneActivity, and the header delete button sends its id.
     */
    private lateinit var situationE: SituationE
    /**
     * Set true when weather exists, when the selected day is not today, or after a successful
     * upload or update. notifyShowDialog refuses to report while this is false.
     */
    private var isUploadWeather = false //是否上传了天气

    /**
     * Builds the Dagger component with a ProgressModule bound to this view, filling
     * adapterProgress.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProgressComponent.builder()
            .appComponent(appComponent)
            .progressModule(ProgressModule(this))
            .build()
            .inject(this)
    }

    override fun onLazyLoad() {
    }

    override fun initView(): Int {
        return R.layout.log_fragment_progress
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Needs the "areaE" argument that newInstance sets; if the argument is missing or is not a
        // Node, this cast throws.
        val areaE = arguments?.getSerializable("areaE") as Node

        areaId = areaE.organ_id
        dayChoose.calendarBtnCallback = this
        dayChoose.callback = this

        weatherLayout.setCallback(this)//天气控件的回调

        situationE = SituationE()
        adapterProgress.setHeaderAndEmpty(true)

        (listProgress as RefreshRecyclerView).init(
            LinearLayoutManager(activity),
            adapterProgress,
            this,
            this,
            false,
            null,
            this
        )


        // The recycler view is given as parent only for layout params; attachToRoot is false
        // because addHeaderView attaches the view.
        headerView = LayoutInflater.from(activity).inflate(
            R.layout.log_item_progress_scene,
            (listProgress as RefreshRecyclerView).recyclerView,
            false
        )

        tvScene = headerView.findViewById(R.id.tvScene)
        tvSafe = headerView.findViewById(R.id.tvSafe)
        tvQuestion = headerView.findViewById(R.id.tvQuestion)
        tvUploader = headerView.findViewById(R.id.tvUploader)
        picList = headerView.findViewById(R.id.picList)
        ivAvatar = headerView.findViewById(R.id.ivAvatar)

        // Both header buttons are handled in onClick, with their ids telling them apart.
        headerView.findViewById<ImageView>(R.id.btnEdit).setOnClickListener(this)
        headerView.findViewById<ImageView>(R.id.btnDelete).setOnClickListener(this)

        adapterProgress.addHeaderView(headerView)
        // Hidden until updateWeather finds situation text for the day.
        headerView.visibility = View.GONE


        dayChoose.setRecyclerView(listProgress as RefreshRecyclerView)

        //获取天气及进度列表数据
        updateWeatherAndList()
    }

    /**
     * Returns at once unless the selected day equals today, so the header card is read-only on
     * past days.
     */
    override fun onClick(v: View?) {
        if (TimeUtil.getToday() != TimeUtil.getLongDateMultiply1000(dayChoose.getSelectTime())) return
        when (v?.id) {
            R.id.btnEdit -> {
                // pageType 2 opens the scene screen in edit mode with the current situationE.
                launchActivity(
                    Intent(activity, ReportSceneActivity::class.java)
                        .putExtra("areaId", areaId)
                        .putExtra("pageType", 2)
                        .putExtra("situationE", situationE)
                )
            }

            R.id.btnDelete -> {
                DialogUtil.showDialog(activity!!, "确定删除？", object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        // Deletes by weather id; on success the presenter calls
                        // updateDailySituation.
                        mPresenter?.updateTunnelDailySituation(situationE.daily_weather_id)
                    }
                })
            }
        }
    }

    /**
     * Row index of the last item-child click. deleteProgressSuccess reads it later, so it has to
     * still point at the deleted row when the response arrives.
     */
    private var curPosition = -1
    override fun onItemChildClick(position: Int, clickId: Int) {
        curPosition = position
        val e = adapterProgress.data[position] as DailyProgressE

        when (clickId) {
            R.id.btnDelete -> {
                // The permission result arrives in the lambda as a boolean, and the confirm dialog
                // only appears when it is true.
                PermissionOperateUtil.queryPermission(
                    context!!,
                    PermissionOperateUtil.ModuleParentEng.TunnelDailyBuild,
                    PermissionOperateUtil.Action.DELETE
                ) {
                    if (it) {
                        DialogUtil.showDialog(activity!!, "确定删除？", object : DialogUtil.ConfirmListener {
                            override fun onConfirm() {
                                mPresenter?.deleteProgress(e.daily_build_id)
                            }
                        })
                    }
                }
            }

            R.id.btnEdit -> {
                PermissionOperateUtil.queryPermission(
                    context!!,
                    PermissionOperateUtil.ModuleParentEng.TunnelDailyBuild,
                    PermissionOperateUtil.Action.UPDATE
                ) {
                    if (it) {
                        // pageType 1 opens the progress screen in edit mode for this entry; the
                        // picker dialog uses 0 for new reports.
                        launchActivity(
                            Intent(activity, ReportProgressActivity::class.java)
                                .putExtra("areaId", areaId)
                                .putExtra("dailyProgressE", e)
                                .putExtra("pageType", 1)
                        )
                    }
                }
            }
        }
    }

    /**
     * Code 1001 is the calendar screen started in onCalendarBtnCallback. Its "time" extra, or the
     * current time if absent, reloads the date strip and selects its first position. Code 20011
     * only reloads the weather.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1001 -> {
                    val time = data.getLongExtra("time", System.currentTimeMillis())
                    dayChoose.setNewData(time)
                    dayChoose.choosePosition(0)
                }

                20011 -> {
                    loadWeather()
                }
            }
        }
    }

    /**
     * Reloads weather and forces the list to refresh, both for the currently selected day.
     */
    private fun updateWeatherAndList() {
        loadWeather()
        (listProgress as RefreshRecyclerView).forceRefresh()
    }

    private var clickEnable = true
    /**
     * Requests page number `page` of progress for the selected day; the presenter answers through
     * updateProgressData or loadListError.
     */
    override fun loadListData() {
        clickEnable = false
        mPresenter?.queryProgress(areaId, TimeUtil.getLongDateMultiply1000(dayChoose.getSelectTime()), page)
    }

    private fun loadWeather() {
        mPresenter?.queryTunnelDailyWeather(areaId, TimeUtil.getLongDateMultiply1000(dayChoose.getSelectTime()))
    }

    /**
     * A refresh always restarts from page 0.
     */
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * The page is incremented before the check. For example, with pageCount 3, pages 1 and 2 load;
     * when page reaches 3, no request is sent and setNoMore is called.
     */
    override fun onLoadMore() {
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            (listProgress as RefreshRecyclerView).setNoMore()
        }
    }

    /**
     * Stores total_pages so onLoadMore knows where to stop.
     */
    override fun updateProgressData(listExt: NetListExt<DailyProgressE>) {
        pageCount = listExt.total_pages
        (listProgress as RefreshRecyclerView).notifyData(listExt.result)
    }

    /**
     * 1 means the next weather submit uploads new weather, 2 means it updates existing weather,
     * and 3 means onUploadWeather sends nothing.
     */
    private var mType = 1//上传还是修改

    /**
     * 获取当日天气
     */
    override fun updateWeather(list: List<WeatherE>) {
        // Hidden first so a previous day's situation never stays on screen when the new day has
        // none.
        headerView.visibility = View.GONE
        // With no weather: today gets mType 1 and reporting stays blocked. A past day gets mType 3
        // with isUploadWeather true, so the widget shows it as already submitted.
        if (list.isEmpty()) {
            if (TimeUtil.getToday() == TimeUtil.getLongDateMultiply1000(dayChoose.getSelectTime())) {
                isUploadWeather = false
                mType = 1
            } else {
                isUploadWeather = true
                mType = 3
            }
            weatherLayout.setWeather(isUpload = isUploadWeather)
        } else {
            // With weather: today gets 2 so edits become updates; any other day gets 3.
            mType = if (TimeUtil.getToday() == TimeUtil.getLongDateMultiply1000(dayChoose.getSelectTime())) {
                2
            } else {
                3
            }

            isUploadWeather = true
            // Only the first weather record is shown.
            val weatherE = list[0]
            weatherLayout.setWeather(
                weatherE.daily_weather,
                weatherE.daily_weather_temperature,
                weatherE.daily_weather_wind,
                weatherE.daily_weather_humidity,
                isUploadWeather,
                weatherE.daily_weather_id
            )

            // The id is kept even when there is no situation text, because the scene report screen
            // needs it through the "weatherId" extra.
            situationE.daily_weather_id = weatherE.daily_weather_id

            // An empty situation string leaves the header hidden and situationE's text fields
            // unchanged.
            if (weatherE.daily_weather_situation.isNotEmpty()) {
                tvScene?.text = weatherE.daily_weather_situation
                tvSafe?.text = weatherE.daily_weather_safe_situation
                tvQuestion?.text = weatherE.daily_weather_problem
                tvUploader?.text = weatherE.account_name
                GlideUtil.display(context!!, weatherE.account_pic, ivAvatar!!, R.mipmap.icon_mine)

                // Collects the file URLs, which feed both the photo picker and
                // situationE.file_list.
                val picL = ArrayList<String>()
                for (e in weatherE.file_list) {
                    picL.add(e.url)
                }

                if (picL.isEmpty()) {
                    picList?.visibility = View.GONE
                } else {
                    picList?.visibility = View.VISIBLE
                    picList?.setNewData(picL)
                }

                situationE.daily_weather_problem = weatherE.daily_weather_problem
                situationE.daily_weather_safe_situation = weatherE.daily_weather_safe_situation
                situationE.daily_weather_situation = weatherE.daily_weather_situation
                situationE.daily_weather_files = weatherE.daily_weather_files
                situationE.file_list = picL

                headerView.visibility = View.VISIBLE
            }
        }
        // Runs after both branches so the widget mode always matches mType.
        weatherLayout.setType(mType)
    }

    /**
     * 查询天气失败，隐藏现场情况
     */
    override fun queryWeatherFail() {
        // Only past days are forced to mType 3; for today the previous mType remains. The widget
        // type is not updated here.
        headerView.visibility = View.GONE
        isUploadWeather = false
        if (TimeUtil.getToday() != TimeUtil.getLongDateMultiply1000(dayChoose.getSelectTime())) mType = 3
    }

    /**
     * 上传天气成功，控制界面显示
     */
    override fun uploadWeatherSuccess(weatherIdE: WeatherIdE) {
        // Later submits for this day go through updateTunnelDailyWeather.
        mType = 2
        isUploadWeather = true
        //天气上传成功，给天气id赋值
        situationE.daily_weather_id = weatherIdE.upload_id
    }

    override fun updateWeatherSuccess() {
        mType = 2
        isUploadWeather = true
    }

    /**
     * subProjectList and subProjectStrList are parallel lists: the label at index i always
     * describes the entry at index i. The last entry is always the site-situation placeholder.
     */
    private var subProjectList = ArrayList<SubProjectBuildE>()
    private var subProjectStrList = ArrayList<String>()
    /**
     * Index picked in the dialog; updateList marks this index as reported.
     */
    private var subPrjPosition: Int = 0//选择的子项

    /**
     * 获取隧道子项进度数据
     * @param dailySituation 现场情况上传，0：未上传，1：已上传
     */
    override fun updateTunnelSubProject(list: List<SubProjectBuildE>, dailySituation: Int) {

        // Both lists are cleared so that repeated responses do not add duplicate entries.
        subProjectStrList.clear()
        subProjectList.clear()
        subProjectList.addAll(list)
        // The placeholder goes last, and later code relies on the last index meaning the site
        // situation.
        val sceneE = SubProjectBuildE()

        sceneE.daily_build = dailySituation

        sceneE.sub_unit_name = "现场情况"
        subProjectList.add(sceneE)

        for (e in subProjectList) {
            // For example, an entry with daily_build 1 named "A" is labelled "A（已上报）"; any other
            // value shows the plain name.
            subProjectStrList.add(if (e.daily_build == 1) e.sub_unit_name + "（已上报）" else e.sub_unit_name)
        }

        showSubProjectSelectDialog()
    }

    /**
     * 删除现场情况后，清空界面显示
     */
    override fun updateDailySituation() {
        // After the situation is deleted, the trailing placeholder becomes selectable again with
        // its plain label.
        headerView.visibility = View.GONE
        if (subProjectList.isNotEmpty()) {
            subProjectList[subProjectList.size - 1].daily_build = 0
            subProjectStrList[subProjectList.size - 1] = "现场情况"
        }
    }

    override fun deleteProgressSuccess() {
        // Tells other listeners of "update_home_progress" that progress changed.
        EventBus.getDefault().post(1, "update_home_progress")
        val e = adapterProgress.data[curPosition] as DailyProgressE
        val subProjectId = e.sub_unit_id
        if (subProjectList.isNotEmpty()) {
            // Every cached sub-project with the deleted entry's sub_unit_id is reset to
            // unreported.
            for ((count, item) in subProjectList.withIndex()) {
                if (subProjectId == item.sub_unit_id) {
                    subProjectList[count].daily_build = 0
                    subProjectStrList[count] = subProjectList[count].sub_unit_name
                }
            }
        }

        // When the deleted row was the only one, a full refresh is done instead of removing it
        // locally.
        if (adapterProgress.data.size == 1) {
            (listProgress as RefreshRecyclerView).forceRefresh()
        } else {
            adapterProgress.remove(curPosition)
        }
    }

    override fun updateProgressFail() {
    }

    override fun loadListError() {
        (listProgress as RefreshRecyclerView).loadFail()
    }


    /**
     * The result is handled under request code 1001 in onActivityResult.
     */
    override fun onCalendarBtnCallback() {
        startActivityForResult(
            Intent(activity, LogDayCalendarActivity::class.java)
                .putExtra("areaId", areaId), 1001
        )
    }

    /**
     * The adapter shows edit and delete only for today, then weather and list reload for the new
     * day.
     */
    override fun onDateChoose(year: Int, month: Int, day: Int) {
        adapterProgress.showEditAndDelete(
            TimeUtil.getToday() == TimeUtil.getLongDateMultiply1000(
                dayChoose.getSelectTime()
            )
        )
        updateWeatherAndList()
    }

    /**
     * @describe 上传或修改天气，获取天气信息由子控件回调
     */
    override fun onUploadWeather(rUploadWeather: RUploadWeather) {
        // The widget supplies the weather fields, and the area and selected date are added here
        // before sending.
        rUploadWeather.organ_id_union = areaId
        rUploadWeather.daily_build_date = TimeUtil.getLongDateMultiply1000(dayChoose.getSelectTime())

        // With mType 3 neither branch matches, so past-day weather is never sent.
        when (mType) {
            1 -> {
                mPresenter?.uploadTunnelDailyWeather(rUploadWeather)
            }

            2 -> {
                mPresenter?.updateTunnelDailyWeather(rUploadWeather)
            }
        }
    }


    private fun showSubProjectSelectDialog() {
        DialogUtil.showSinglePickerDialog(
            activity!!,
            getString(R.string.log_select_sub_project),
            subProjectStrList,
            object : DialogUtil.OnItemSelectedListener {
                // A reported entry shows a tip and stops. The last position opens the scene
                // report; any other position opens a new progress report for that sub-project on
                // the selected day.
                override fun onItemSelected(selStr: String, position: Int) {
                    subPrjPosition = position
                    val e = subProjectList[position]
                    if (e.daily_build == 1) {//已上报
                        ToastUtil.show(activity, getString(R.string.log_report_tips11))
                        return
                    }
                    if (position == subProjectList.size - 1) {//现场情况
                        launchActivity(
                            Intent(activity, ReportSceneActivity::class.java)
                                .putExtra("pageType", 1)
                                .putExtra("areaId", areaId)
                                .putExtra("weatherId", situationE.daily_weather_id)
                                .putExtra("date", TimeUtil.getLongDateMultiply1000(dayChoose.getSelectTime()))
                        )
                    } else {
                        launchActivity(
                            Intent(activity, ReportProgressActivity::class.java)
                                .putExtra("pageType", 0)
                                .putExtra("areaId", areaId)
                                .putExtra("unitProjectId", e.unit_proj_id_union)
                                .putExtra("subProjectId", e.sub_unit_id)
                                .putExtra("subProjectName", e.sub_unit_name)
                                .putExtra("date", TimeUtil.getLongDateMultiply1000(dayChoose.getSelectTime()))
                        )
                    }
                }
            }, getString(R.string.log_go_report), R.color.color_theme, true
        )
    }

    /**
     * The report flow runs only for this area, only on today, and only after weather is uploaded.
     * The sub-project list is fetched from the server only while the cache is empty; otherwise the
     * cached picker is shown again.
     */
    @Subscriber(tag = "show_progress_dialog")
    private fun notifyShowDialog(organId: Int) {
        if (organId != areaId) return
        if (TimeUtil.getToday() != TimeUtil.getLongDateMultiply1000(dayChoose.getSelectTime())) {
            ToastUtil.show(activity, "只能上报当日进度")
            return
        }
        if (!isUploadWeather) {
            showMessage(getString(R.string.log_report_tips7))
            return
        }

        //不存在子项时向接口申请
        if (subProjectStrList.isEmpty()) {
            mPresenter?.queryTunnelSubUnitBuild(areaId, TimeUtil.getLongDateMultiply1000(dayChoose.getSelectTime()))
        } else {
            showSubProjectSelectDialog()
        }
    }


    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "update_situation")
    private fun updateSituation(organId: Int) {
        // A situation change for this area reloads the weather, which also refreshes the header
        // card.
        if (organId != areaId) return
        loadWeather()
    }

    /**
     * event.updateSubProjectList 为 true 时标记子项上报状态
     */
    @Subscriber(tag = "update_progress_list")
    private fun updateList(event: LogReportEvent) {
        // Marks the entry last chosen in the picker as reported by appending the suffix, then
        // refreshes the list.
        if (event.areaId != areaId) return

        if (event.updateSubProjectList) {
            subProjectList[subPrjPosition].daily_build = 1
            subProjectStrList[subPrjPosition] = subProjectStrList[subPrjPosition] + "（已上报）"
        }

        (listProgress as RefreshRecyclerView).forceRefresh()
    }


    companion object {
        /**
         * Puts the area node into the arguments under "areaE", which initData reads back.
         */
        fun newInstance(areaE: Node): ProgressFragment {
            val args = Bundle()
            args.putSerializable("areaE", areaE)
            val fragment = ProgressFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
