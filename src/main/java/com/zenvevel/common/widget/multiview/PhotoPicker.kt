/*
 * Shows picked photos or videos through MultiView and, when the add cell is tapped, asks for
 * storage and camera permissions before opening a camera, a watermark camera, a gallery picker or
 * a video recorder. The XML attributes are read once in the constructor, and they decide both the
 * adapter creator and the capture path used. A View gets no activity results on its own, so
 * onActivityResult runs only when something calls it. That method parses the result and appends
 * the paths, and each add or replace scrolls to the last child when the add cell is shown.
 */
package com.zenvevel.common.widget.multiview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.R
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.WaterCamera2Activity
import com.jess.arms.integration.AppManager

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class PhotoPicker : MultiView {

    private lateinit var mContext: Context
    private var mOnlyCamera = false
    private var mAddWaterMark = false
    private var mShowAdd = false
    private var mAddIcon = 0
    private var mIsVideo = false
    private var mChildRatio = 0.7f
    /**
     * Starts as PicSelUtil.REQUEST_CODE and can be replaced by the request_code attribute;
     * onActivityResult compares gallery results against it.
     */
    private var mRequestCode=PicSelUtil.REQUEST_CODE

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PhotoPicker)
        mOnlyCamera = array.getBoolean(R.styleable.PhotoPicker_only_camera, mOnlyCamera)
        mAddWaterMark = array.getBoolean(R.styleable.PhotoPicker_add_water_mark, mAddWaterMark)
        mShowAdd = array.getBoolean(R.styleable.PhotoPicker_show_add, mShowAdd)
        mAddIcon = array.getResourceId(R.styleable.PhotoPicker_add_icon, R.mipmap.icon_safe_img)
        mIsVideo = array.getBoolean(R.styleable.PhotoPicker_is_video, mIsVideo)
        mRequestCode = array.getInteger(R.styleable.PhotoPicker_request_code, mRequestCode)
        array.recycle()
        // Without an add cell, the count limit is raised to Int.MAX_VALUE; with one, the limit
        // MultiView already holds stays in place.
        if (!mShowAdd)
            setMaxCount(Int.MAX_VALUE)
        initView(context)
    }

    private fun initView(context: Context) {
        // In video mode an adapter creator is set only when the add cell is shown. Photo mode
        // always sets one, using the picker creator when the add cell or camera-only mode is on.
        if (mIsVideo) {
            if (mShowAdd) {
                setAdapter(DefaultVideoPickerCreator())
            }
        } else {
            if (mShowAdd || mOnlyCamera) {
                setAdapter(DefaultPickerViewCreator())
            } else {
                setAdapter(DefaultViewCreator())
            }
        }
        setChildRatio(mChildRatio)
        setListener(object : MultiView.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (mIsVideo) {
                    // Video mode expects every data item to be a String path; any other type fails
                    // this cast.
                    with(data2[position] as String) {
                        PicSelUtil.previewVideo(AppManager.getAppManager().currentActivity!!, this)
                    }
                } else {
                    // The whole list is copied into a new ArrayList of strings so the preview can
                    // page through every item, starting at the tapped position.
                    PicSelUtil.previewPic(context, position, ArrayList<String>(data2 as Collection<String>))
                }
            }

            override fun onAddClick() {
                requestPermissions()
            }
        })
    }

    /**
     * The current activity must be a FragmentActivity. When permission is refused, the settings
     * page is opened with request code 1112, and onActivityResult checks the grant again when that
     * page returns.
     */
    private fun requestPermissions() {
        PermissionUtil.requestPermission(
            AppManager.getAppManager().currentActivity as FragmentActivity,
            object : PermissionUtil.PermissionCallBack {
                override fun onFail() {
                    ToastUtil.show(mContext, mContext.getString(R.string.need_permission))
                    // Open the app settings page; the result comes back as request code 1112
                    PermissionUtil.toSetPage(AppManager.getAppManager().currentActivity!!, 1112)
                }

                override fun onGranted() {
                    if (mIsVideo)
                        takeVideo()
                    else
                        selPicture()
                }
            },
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    private fun takeVideo() {
        PicSelUtil.takeVideo(AppManager.getAppManager().currentActivity!!, 15)
    }

    /**
     * Camera-only with watermark opens the watermark camera (1013), and camera-only alone takes a
     * photo. A watermark without camera-only shows a dialog with both choices. Otherwise the
     * gallery opens, limited to getFreeSize() and using mRequestCode.
     */
    private fun selPicture() {
        if (mOnlyCamera) {
            if (mAddWaterMark) {
                toWaterPrinter()
            } else {
                PicSelUtil.takePhoto(AppManager.getAppManager().currentActivity!!)
            }

        } else {
            if (mAddWaterMark) {
                showLayer()
            } else {
                PicSelUtil.selPicture(
                    AppManager.getAppManager().currentActivity!!,
                    getFreeSize(),
                    requestCode = mRequestCode
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK is dropped, except a return from the settings page
        // (1112).
        if (resultCode != Activity.RESULT_OK && requestCode != 1112) return
        // The settings page usually returns without RESULT_OK, which is why the guard above lets
        // 1112 through. If all three permissions are now granted, the request runs again.
        if (requestCode == 1112) {
            // Back from the settings page: open the picker if the permissions were granted there
            if (arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .all { ContextCompat.checkSelfPermission(mContext, it) == PackageManager.PERMISSION_GRANTED })
                requestPermissions()
        } else if (requestCode == mRequestCode || requestCode == PicSelUtil.CAMERA_CODE) {
            // A null parse result adds nothing.
            PicSelUtil.parseIntent(requestCode, resultCode, data,mRequestCode)?.let { addItem(it) }
        } else if (requestCode == 1013) {
            // Result of the watermark camera
            addItem(data?.getStringExtra("filepath"))
        }
    }

    /**
     * Replaces all data with the pieces of item split on split, so "a.jpg,b.jpg" becomes two
     * items; a null or empty string leaves the current data as it is.
     */
    fun addNewItem(item: String?, split: String = ",") {
        if (item.isNullOrEmpty()) return
        setNewData(item.split(split).toList())
        if (mShowAdd) smoothScrollToPosition(childCount - 1)
    }

    /**
     * Same splitting as addNewItem, but the pieces are appended to the current data instead of
     * replacing it.
     */
    fun addItem(item: String?, split: String = ",") {
        if (item.isNullOrEmpty()) return
        addItem(item.split(split).toList())
        if (mShowAdd) smoothScrollToPosition(childCount - 1)
    }

    /**
     * The data overrides differ from the base only in scrolling to the last child when the add
     * cell is shown, so the newest item comes into view.
     */
    override fun <T : Any?> setNewData(d: List<T>) {
        super.setNewData(d)
        if (mShowAdd) {
            smoothScrollToPosition(childCount - 1)
        }
    }

    override fun <T : Any?> addItem(d: List<T>) {
        super.addItem(d)
        if (mShowAdd) {
            smoothScrollToPosition(childCount - 1)
        }
    }

    override fun <T : Any?> addItem(d: T) {
        super.addItem(d)
        if (mShowAdd) {
            smoothScrollToPosition(childCount - 1)
        }
    }

    /**
     * Tapping either button dismisses the dialog. The gallery path here turns the camera off and
     * does not pass mRequestCode.
     */
    private fun showLayer() {
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_photo_picker)
            .gravity(Gravity.BOTTOM)
            .backgroundColorRes(R.color.color_dialog_background)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
            .onClickToDismiss(
                Layer.OnClickListener { layer, view ->
                    if (view.id == R.id.btnPrinter) {
                        toWaterPrinter()
                    } else {
                        PicSelUtil.selPicture(
                            AppManager.getAppManager().currentActivity!!,
                            getFreeSize(),
                            isCamera = false
                        )
                    }
                }, R.id.btnPrinter
                , R.id.btnGallery
            ).show()
    }

    /**
     * The result goes to the current activity with code 1013, and onActivityResult reads the
     * "filepath" extra from it.
     */
    private fun toWaterPrinter() {
        with(AppManager.getAppManager().currentActivity!!) {
            startActivityForResult(
                Intent(this, WaterCamera2Activity::class.java),
                1013
            )
        }
    }

}
