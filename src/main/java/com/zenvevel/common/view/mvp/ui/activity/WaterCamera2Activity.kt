package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.DataHelper
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The watermark camera. The camera itself is the device's, so this stand-in takes no picture: the
 * shutter writes a plain image with the watermark (time and user name) to a file and returns its
 * path as "filepath".
 */
class WaterCamera2Activity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_water_camera

    override fun initData(savedInstanceState: Bundle?) {
        title = "拍照"
    }

    fun btnClick(view: View) {
        val mark = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date()) + " " +
                DataHelper.getStringSF(baseContext, "userName").orEmpty()
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).run {
            drawColor(Color.GRAY)
            drawText(mark, 24f, 450f, Paint().apply { color = Color.WHITE; textSize = 28f })
        }
        val file = File(externalCacheDir ?: cacheDir, "water_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra("filepath", file.absolutePath))
        finish()
    }
}
