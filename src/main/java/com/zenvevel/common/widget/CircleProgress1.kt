/*
 * Draws a ring-shaped progress gauge, with an optional second ring nested inside, plus a value
 * number, a unit after it and a hint line above. Construction reads the styled attributes, builds
 * the paints and starts animating toward the initial values. onSizeChanged then derives the shared
 * center, the ring rectangles and the text baselines. onDraw uses them to paint the text first,
 * then the inner ring, then the outer ring. Progress is held in mPercent and mPercentInner as
 * fractions of mMaxValue, and each setValue call restarts a ValueAnimator that moves them from
 * their current fraction and redraws on every frame. The inner ring's animator also rewrites
 * mValue, which is the number the text shows unless a custom string was passed.
 */
package com.zenvevel.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvevel.common.R
import com.zenvevel.common.util.MiscUtil

/**
 * Several lateinit members exist only under a flag read from attributes: mHintPaint when mShowHint
 * is true, and mRectFInner, mArcRectFInner, mArcPaintInner and mBgArcPaintInner when mShowInnerArc
 * is true. Every use of them here is guarded by the same flag, so new code that reads them must
 * check it too.
 */
class CircleProgress1 : View {

    private lateinit var mContext: Context

    private lateinit var mRectF: RectF
    private lateinit var mArcPaintInner: Paint
    private lateinit var mRectFInner: RectF
    private lateinit var mBgArcPaintInner: Paint
    private lateinit var mArcRectF: RectF
    private lateinit var mArcRectFInner: RectF
    private lateinit var mCenterPoint: Point// 圆心坐标
    private lateinit var mValuePaint: TextPaint
    private lateinit var mUnitPaint: TextPaint// 值单位画笔
    private lateinit var mHintPaint: TextPaint// 提示信息画笔
    private lateinit var mArcPaint: Paint
    private lateinit var mBgArcPaint: Paint
    private lateinit var mAnimator: ValueAnimator
    /**
     * Nullable, unlike mAnimator, because it is first created by the first startAnimator2 call.
     */
    private var mAnimatorInner: ValueAnimator? = null
    /**
     * Format pattern from MiscUtil.getPrecisionFormat for mPrecision, used with String.format to
     * render mValue; setPrecision recomputes it.
     */
    private lateinit var mPrecisionFormat:String
    private lateinit var mHint: CharSequence// 提示文字
    private lateinit var mUnit: CharSequence// 单位

    /**
     * Colors for the outer arc's SweepGradient; the attribute parsing doubles a lone color so the
     * array never has fewer than two entries.
     */
    private lateinit var mGradientColors: IntArray
    private lateinit var mGradientColorsInner: IntArray

    private var mSweepGradientInner: SweepGradient? = null
    private var mSweepGradient: SweepGradient? = null

    /**
     * Gap in pixels between the outer and inner rings, subtracted on both sides from the inner
     * ring's available size in onSizeChanged.
     */
    private var mSpacing: Float = 0f
    private var mArcWidthInner: Float = 0f
    private var mBgArcWidthInner: Float = 0f
    /**
     * Initial inner value from attributes, used only as the first target passed to setValue in
     * initView.
     */
    private var mValueInner: Float = 0f
    private var mShowInnerArc: Boolean = false

    private var mAnimTime: Long = 0
    private var unitWidth: Float = 0.toFloat()
    /**
     * Width of the string "100" in the value paint, measured once in initPaint; drawText shifts
     * the value left by a quarter of it, whatever string is actually shown.
     */
    private var textWidth: Float = 0.toFloat()
    /**
     * When non-null, this is drawn instead of the formatted mValue; only the three-argument
     * setValue sets it, and its default resets it to null.
     */
    private var valueCustomer: String?=null
    private var mMaxValue: Float = 0.toFloat()// 最大值
    private var mValue: Float = 0.toFloat()// 当前值

    private var mPercent: Float = 0.toFloat()// 当前值所占的百分比
    private var mPercentInner: Float = 0.toFloat()// 当前值所占的百分比

    private var mArcWidth: Float = 0.toFloat()// 圆弧的宽度
    private var mBgArcWidth: Float = 0.toFloat()// 背景圆弧的宽度
    private var mStartAngle: Float = 0.toFloat()// 起始角度
    private var mSweepAngle: Float = 0.toFloat()// 绘制角度
    private var mRadius: Float = 0.toFloat()// 大圆环半径
    private var mRadiusInner: Float = 0.toFloat()// 小圆环半径

    private var mBgArcColor: Int = 0// 背景圆弧颜色
    private var mBgArcColorInner: Int = 0// 背景圆弧颜色
    private var mDefaultSize: Int = 0// 默认大小
    /**
     * Fractions of mRadius by which onSizeChanged moves the unit, hint and value baselines away
     * from the center.
     */
    private var mTextOffsetPercentInRadius: Float = 0.toFloat()
    private var mHintOffsetPercentInRadius: Float = 0.toFloat()
    private var mValueOffsetPercentInRadius: Float = 0.toFloat()

    private var mUnitOffset: Float = 0.toFloat()
    private var mHintOffset: Float = 0.toFloat()
    private var mValueOffset: Float = 0.toFloat()

    private var mUnitSize: Float = 0.toFloat()// 单位大小
    private var mHintSize: Float = 0.toFloat()// 提示文字大小

    private var mHintColor: Int = 0
    private var mValueSize: Float = 0.toFloat()// 值大小
    private var mUnitColor: Int = 0
    private var mValueColor: Int = 0
    private var mPrecision: Int= 0// 小数点的精度

    private var mValueType:Int= 0// 字体样式
    private var mShowHint: Boolean = false
    private var mArcCapType: Int = 0
    private var antiAlias: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Sets defaults before initView. initAttrs then overwrites mShowHint, mPrecision, mValueType
     * and both background colors, so only the two gradient arrays keep these values, and only when
     * arcColors or arcColorsInner is absent. Each array starts and ends with the same color, so
     * the gradient joins without a seam at the start angle.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mShowHint = true
        mPrecision = -1
        mValueType = 1
        mGradientColors = intArrayOf(Color.parseColor("#55e7e7"), Color.parseColor("#27c3dd"), Color.parseColor("#55e7e7"))
        mGradientColorsInner = intArrayOf(Color.parseColor("#67b6fd"), Color.parseColor("#5a5efd"), Color.parseColor("#67b6fd"))
        mBgArcColor = ContextCompat.getColor(context, R.color.color_area)
        mBgArcColorInner = ContextCompat.getColor(context, R.color.color_area)
        initView(context, attrs)
    }

    /**
     * Order matters here. The animator, rectangles and center must exist before setValue starts an
     * animation whose frames call invalidate. initAttrs must run before initPaint, because the
     * paints copy the sizes, colors and the two flags it reads.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        // DEFAULT_SIZE is in dp; the pixel result is what onMeasure hands to MiscUtil.measure.
        mDefaultSize = MiscUtil.dipToPx(context, CicleViewConstant.DEFAULT_SIZE.toFloat())
        mAnimator = ValueAnimator()
        mRectF = RectF()
        mArcRectF = RectF()
        mCenterPoint = Point()
        initAttrs(attrs)
        initPaint()
        if (mShowInnerArc) {
            mRectFInner = RectF()
            mArcRectFInner = RectF()
            // The three-argument overload also resets valueCustomer to null, and through the inner
            // animator it updates mValue.
            setValue(mValue, mValueInner)// 设置初始值
        } else {
            // Animates only the outer fraction from 0 to mValue / mMaxValue; with the defaults, 50
            // / 100, it ends at 0.5.
            setValue(mValue)
        }
    }

    /**
     * Builds every paint from the attribute values. The text paints are centered horizontally, so
     * the x positions in drawText mark the middle of each string.
     */
    private fun initPaint() {
        // 绘制提示文字画笔设置
        if (mShowHint) {
            mHintPaint = TextPaint()
            mHintPaint!!.isAntiAlias = antiAlias
            mHintPaint!!.textSize = mHintSize
            mHintPaint!!.color = mHintColor
            mHintPaint!!.textAlign = Paint.Align.CENTER
            mHintPaint!!.typeface = Typeface.DEFAULT
        }

        // 值的画笔设置
        mValuePaint = TextPaint()
        mValuePaint.isAntiAlias = antiAlias
        mValuePaint.textSize = mValueSize
        mValuePaint.color = mValueColor
        val typeface: Typeface
        // mValueType 1 to 5 picks one of the platform typefaces, and any other number falls back
        // to DEFAULT; the unit paint reuses the same choice.
        when (mValueType) {
            1 -> typeface = Typeface.DEFAULT
            2 -> typeface = Typeface.DEFAULT_BOLD
            3 -> typeface = Typeface.MONOSPACE
            4 -> typeface = Typeface.SANS_SERIF
            5 -> typeface = Typeface.SERIF
            else -> typeface = Typeface.DEFAULT
        }
        mValuePaint.typeface = typeface
        mValuePaint.textAlign = Paint.Align.CENTER


        mUnitPaint = TextPaint()
        mUnitPaint!!.isAntiAlias = antiAlias
        mUnitPaint!!.textSize = mUnitSize
        mUnitPaint!!.color = mUnitColor
        mUnitPaint!!.typeface = typeface
        mUnitPaint!!.textAlign = Paint.Align.CENTER


        // 圆弧画笔设置
        mArcPaint = Paint()
        mArcPaint.isAntiAlias = antiAlias
        mArcPaint.style = Paint.Style.STROKE
        mArcPaint.strokeWidth = mArcWidth
        // 0, 1 and 2 select ROUND, BUTT and SQUARE caps for the progress arcs, and any other
        // number falls back to ROUND.
        val cap: Paint.Cap = when (mArcCapType) {
            0 -> Paint.Cap.ROUND
            1 -> Paint.Cap.BUTT
            2 -> Paint.Cap.SQUARE
            else -> Paint.Cap.ROUND
        }
        mArcPaint.strokeCap = cap


        // 背景圆弧画笔设置
        mBgArcPaint = Paint()
        mBgArcPaint.isAntiAlias = antiAlias
        mBgArcPaint.color = mBgArcColor
        mBgArcPaint.style = Paint.Style.STROKE
        mBgArcPaint.strokeWidth = mBgArcWidth
        // Background arcs always use round caps, whatever mArcCapType says.
        mBgArcPaint.strokeCap = Paint.Cap.ROUND

        if (mShowInnerArc) {
            mArcPaintInner = Paint()
            mArcPaintInner.isAntiAlias = antiAlias
            mArcPaintInner.style = Paint.Style.STROKE
            mArcPaintInner.strokeWidth = mArcWidthInner
            mArcPaintInner.strokeCap = cap

            mBgArcPaintInner = Paint()
            mBgArcPaintInner.isAntiAlias = antiAlias
            mBgArcPaintInner.color = mBgArcColorInner
            mBgArcPaintInner.style = Paint.Style.STROKE
            mBgArcPaintInner.strokeWidth = mBgArcWidthInner
            mBgArcPaintInner.strokeCap = Paint.Cap.ROUND
        }

        textWidth = mValuePaint.measureText("100")
        unitWidth = mUnitPaint.measureText("%")
    }

    /**
     * Reads every styled attribute into fields, then recycles the TypedArray. The defaults from
     * CicleViewConstant are raw numbers, so dimension defaults such as DEFAULT_ARC_WIDTH count as
     * pixels, not dp.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CircleProgress)

        antiAlias = typedArray.getBoolean(R.styleable.CircleProgress_antiAlias, CicleViewConstant.ANTI_ALIAS)

        mHint = typedArray.getString(R.styleable.CircleProgress_hint) ?: ""// 提示文字
        mHintColor = typedArray.getColor(R.styleable.CircleProgress_hintColor, Color.BLACK)// 提示文字颜色
        mHintSize = typedArray.getDimension(R.styleable.CircleProgress_hintSize,
                CicleViewConstant.DEFAULT_HINT_SIZE.toFloat())// 提示文字大小

        mValue = typedArray.getFloat(R.styleable.CircleProgress_value, CicleViewConstant.DEFAULT_VALUE.toFloat())// 设置默认值
        mValueType = typedArray.getInt(R.styleable.CircleProgress_valueType, 1)// 默认字体为 DEFAULT
        mMaxValue = typedArray.getFloat(R.styleable.CircleProgress_maxValue, CicleViewConstant.DEFAULT_MAX_VALUE.toFloat())
        mPrecision = typedArray.getInt(R.styleable.CircleProgress_precision, -1)
        // The format is derived right after mPrecision is read so the two stay in step, the same
        // pairing setPrecision uses.
        mPrecisionFormat = MiscUtil.getPrecisionFormat(mPrecision)
        mValueColor = typedArray.getColor(R.styleable.CircleProgress_valueColor, Color.BLACK)
        mValueSize = typedArray.getDimension(R.styleable.CircleProgress_valueSize,
                CicleViewConstant.DEFAULT_VALUE_SIZE.toFloat())

        mShowHint = typedArray.getBoolean(R.styleable.CircleProgress_showHint, true)


        mUnit = typedArray.getString(R.styleable.CircleProgress_unit) ?: ""// 单位
        mUnitColor = typedArray.getColor(R.styleable.CircleProgress_unitColor, Color.BLACK)// 单位颜色
        mUnitSize = typedArray.getDimension(R.styleable.CircleProgress_unitSize,
                CicleViewConstant.DEFAULT_UNIT_SIZE.toFloat())// 单位大小
        mArcWidth = typedArray.getDimension(R.styleable.CircleProgress_arcWidth, CicleViewConstant.DEFAULT_ARC_WIDTH.toFloat())// 圆弧的宽度
        mArcCapType = typedArray.getInteger(R.styleable.CircleProgress_arcCapType, 0)// 圆弧的两端类型


        mStartAngle = typedArray.getFloat(R.styleable.CircleProgress_startAngle, CicleViewConstant.DEFAULT_START_ANGLE.toFloat())// 起始角度
        mSweepAngle = typedArray.getFloat(R.styleable.CircleProgress_sweepAngle, CicleViewConstant.DEFAULT_SWEEP_ANGLE.toFloat())// 绘制角度
        mBgArcColor = typedArray.getColor(R.styleable.CircleProgress_bgArcColor, ContextCompat.getColor(getContext(), R.color.color_area))// 背景圆弧颜色
        mBgArcWidth = typedArray.getDimension(R.styleable.CircleProgress_bgArcWidth, CicleViewConstant.DEFAULT_ARC_WIDTH.toFloat())// 背景圆弧宽度
        mArcWidthInner = typedArray.getDimension(R.styleable.CircleProgress_arcWidthInner, CicleViewConstant.DEFAULT_ARC_WIDTH.toFloat())// 圆弧的宽度
        mBgArcColorInner = typedArray.getColor(R.styleable.CircleProgress_bgArcColorInner, ContextCompat.getColor(getContext(), R.color.color_area))// 背景圆弧颜色
        mBgArcWidthInner = typedArray.getDimension(R.styleable.CircleProgress_bgArcWidthInner, CicleViewConstant.DEFAULT_ARC_WIDTH.toFloat())// 背景圆弧宽度
        mValueInner = typedArray.getFloat(R.styleable.CircleProgress_valueInner, CicleViewConstant.DEFAULT_VALUE.toFloat())// 设置默认值
        mShowInnerArc = typedArray.getBoolean(R.styleable.CircleProgress_showInnerArc, false)
        mSpacing = typedArray.getDimension(R.styleable.CircleProgress_spacing, CicleViewConstant.DEFAULT_SPACING.toFloat())

        mTextOffsetPercentInRadius = typedArray.getFloat(R.styleable.CircleProgress_textOffsetPercentInRadius, 0.33f)// 单位文字偏移百分比
        mHintOffsetPercentInRadius = typedArray.getFloat(R.styleable.CircleProgress_textOffsetPercentInRadius, 0.33f)// 简介文字偏移百分比
        mValueOffsetPercentInRadius = typedArray.getFloat(R.styleable.CircleProgress_valueOffsetPercentInRadius, 0.2f)// 值文字偏移百分比

        // Duration in milliseconds, shared by both animators.
        mAnimTime = typedArray.getInt(R.styleable.CircleProgress_animTime, CicleViewConstant.DEFAULT_ANIM_TIME).toLong()// 动画过度时间


        // 圆弧渐变颜色设置
        val arcColorsId = typedArray.getResourceId(R.styleable.CircleProgress_arcColors, 0)
        // A zero id means the attribute is absent and the defaults stay. An empty array is read as
        // a reference to one color, and a one-entry array is doubled, so SweepGradient always gets
        // at least two colors. For example, a three-color array is used as is.
        if (arcColorsId != 0) {
            try {
                val intArray = resources.getIntArray(arcColorsId)
                if (intArray.isEmpty()) {
                    val color = resources.getColor(arcColorsId)
                    mGradientColors = intArrayOf(color, color)
                } else if (intArray.size == 1) {
                    mGradientColors = intArrayOf(intArray[0], intArray[0])
                } else {
                    mGradientColors = intArray
                }
            } catch (e: Resources.NotFoundException) {
                throw Resources.NotFoundException("the give resource not found.")
            }

        }
        // 内部圆弧渐变颜色设置
        val arcColorsIdInner = typedArray.getResourceId(R.styleable.CircleProgress_arcColorsInner, 0)
        // Same rules as above, for the inner ring's colors.
        if (arcColorsIdInner != 0) {
            try {
                val intArray = resources.getIntArray(arcColorsIdInner)
                if (intArray.isEmpty()) {
                    val color = resources.getColor(arcColorsIdInner)
                    mGradientColorsInner = intArrayOf(color, color)
                } else if (intArray.size == 1) {
                    mGradientColorsInner = intArrayOf(intArray[0], intArray[0])
                } else {
                    mGradientColorsInner = intArray
                }
            } catch (e: Resources.NotFoundException) {
                throw Resources.NotFoundException("the give resource not found.")
            }

        }

        // Every attribute read must come before this recycle.
        typedArray.recycle()
    }

    /**
     * Both sides go through MiscUtil.measure with mDefaultSize as the fallback, replacing what
     * super.onMeasure set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // width
        val widthSize = MiscUtil.measure(widthMeasureSpec, mDefaultSize)
        // height
        val heightSize = MiscUtil.measure(heightMeasureSpec, mDefaultSize)

        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Recomputes the geometry whenever the size changes. onDraw relies on this, since the
     * rectangles, radius and baselines stay zero until it runs.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 考虑到画笔宽度对圆弧的影响，稍微缩小矩形的大小
        val maxArcWidth = Math.max(mArcWidth, mBgArcWidth)
        // The radius is half of the smaller padded side after removing the widest stroke on both
        // edges, in whole pixels. Example: 300 by 300 with no padding and 15-pixel strokes gives
        // min 270, so mRadius is 135.
        val min = Math.min(w - paddingLeft - paddingRight - maxArcWidth.toInt() * 2, h - paddingTop - paddingBottom - maxArcWidth.toInt() * 2)
        mRadius = (min / 2).toFloat()

        // The center uses the full view size, not the padded area.
        mCenterPoint!!.x = w / 2
        mCenterPoint!!.y = h / 2
        mRectF!!.left = mCenterPoint!!.x - mRadius
        mRectF!!.top = mCenterPoint!!.y - mRadius
        mRectF!!.right = mCenterPoint!!.x + mRadius
        mRectF!!.bottom = mCenterPoint!!.y + mRadius

        // mArcRectF gets the same bounds as mRectF; the background arc is drawn in mRectF and the
        // progress arc in mArcRectF.
        mArcRectF!!.left = mCenterPoint!!.x - mRadius
        mArcRectF!!.top = mCenterPoint!!.y - mRadius
        mArcRectF!!.right = mCenterPoint!!.x + mRadius
        mArcRectF!!.bottom = mCenterPoint!!.y + mRadius

        if(mShowInnerArc){
            val maxArcWidthInner = Math.max(mArcWidthInner, mBgArcWidthInner)
            // The inner ring also loses the spacing and the inner stroke on each side. Example:
            // 300 pixels, 15-pixel strokes for both rings and spacing 20 give 300 - 40 - 30 - 30 =
            // 200, so mRadiusInner is 100.
            val min2 = Math.min(w - paddingLeft - paddingRight-mSpacing.toInt()*2- maxArcWidthInner.toInt() * 2 - maxArcWidth.toInt() * 2, h - paddingTop - paddingBottom-mSpacing.toInt()*2 - maxArcWidthInner.toInt() * 2 - maxArcWidth.toInt() * 2)
            mRadiusInner = (min2/2).toFloat()
            mRectFInner!!.left = mCenterPoint!!.x - mRadiusInner
            mRectFInner!!.top = mCenterPoint!!.y - mRadiusInner
            mRectFInner!!.right = mCenterPoint!!.x + mRadiusInner
            mRectFInner!!.bottom = mCenterPoint!!.y + mRadiusInner

            mArcRectFInner!!.left = mCenterPoint!!.x - mRadiusInner
            mArcRectFInner!!.top = mCenterPoint!!.y - mRadiusInner
            mArcRectFInner!!.right = mCenterPoint!!.x + mRadiusInner
            mArcRectFInner!!.bottom = mCenterPoint!!.y + mRadiusInner
        }


        // Each text sits a fraction of mRadius below the center, or above it for the hint, plus
        // half the measured text height. Example: center 150, radius 135 and value fraction 0.2
        // give 177 plus half the text height.
        mValueOffset = mCenterPoint!!.y + mRadius * mValueOffsetPercentInRadius + getBaselineOffsetFromY(mValuePaint!!)
        if (mShowHint) {
            mHintOffset = mCenterPoint!!.y - mRadius * mHintOffsetPercentInRadius + getBaselineOffsetFromY(mHintPaint!!)
        }
        mUnitOffset = mCenterPoint!!.y + mRadius * mTextOffsetPercentInRadius + getBaselineOffsetFromY(mUnitPaint!!)
    }

    /**
     * 基线偏移修复
     * @param  paint 画笔
     */
    private fun getBaselineOffsetFromY(paint: Paint): Float {
        // Half of MiscUtil.measureTextHeight for the paint, added to a target y to get the
        // drawText baseline.
        return (MiscUtil.measureTextHeight(paint) / 2).toFloat()
    }

    /**
     * This paint order leaves the text beneath both rings, and the inner ring beneath the outer
     * one where they overlap.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawText(canvas)

        if(mShowInnerArc){
            drawArcInner(canvas)
        }

        drawArc(canvas)
    }


    /**文字（大文字+小文字）颜色分别
     * 绘制内容文字
     */
    private fun drawText(canvas: Canvas) {
        // The string is measured first so the unit can follow it. The value is centered at cx -
        // textWidth/4, and the unit is centered at cx plus half the value's width, both on the
        // baseline mValueOffset.
        var measureText = mValuePaint.measureText(valueCustomer?: String.format(mPrecisionFormat!!, mValue!!))
        canvas.drawText(valueCustomer?: String.format(mPrecisionFormat!!, mValue!!), mCenterPoint!!.x- textWidth/4, mValueOffset!!, mValuePaint!!)
        if (mShowHint) {
            // The hint's y is its baseline times 1.1, so a baseline of 120 draws at 132.
            canvas.drawText(mHint.toString()!!, mCenterPoint!!.x.toFloat(), (mHintOffset!! * 1.1).toFloat(), mHintPaint!!)
        }
        canvas.drawText(mUnit.toString()!!, mCenterPoint!!.x + measureText/2, mValueOffset!!, mUnitPaint!!)
    }

    /**
     * 绘制外部圆弧
     */
    private fun drawArc(canvas: Canvas) {
        canvas.save()

        // Degrees of progress: with the default 360 sweep and mPercent 0.5 this is 180.
        val currentAngle:Float = mSweepAngle!! * mPercent!!

        // Rotating the canvas makes angle 0 point at mStartAngle, and the gradient shader turns
        // with it; with the default 270 that is the top of the circle.
        canvas.rotate(mStartAngle!!, mCenterPoint!!.x.toFloat(), mCenterPoint!!.y.toFloat())

        // The background covers the rest of the sweep: from -currentAngle it sweeps currentAngle -
        // mSweepAngle, a negative sweep that runs counterclockwise. For 180 of 360 it spans -180
        // to -360.
        canvas.drawArc(mRectF!!, -currentAngle, currentAngle - mSweepAngle!!, false, mBgArcPaint!!)

        // The shader is rebuilt on every draw, so changed colors or a new center show on the next
        // frame.
        updateArcPaint()
        // The progress arc starts at -mArcWidth/4 and sweeps -currentAngle counterclockwise,
        // meeting the background arc.
        canvas.drawArc(mArcRectF!!,  -mArcWidth!! /4,-currentAngle, false, mArcPaint!!)

        // Undoes the rotation so later drawing is not turned.
        canvas.restore()
    }

    /**
     * 绘制内部圆弧
     */
    private fun drawArcInner(canvas: Canvas) {
        // Same steps as drawArc, using the inner rectangles, the inner paints and mPercentInner.
        canvas.save()

        val currentAngle:Float = mSweepAngle!! * mPercentInner!!

        canvas.rotate(mStartAngle!!, mCenterPoint!!.x.toFloat(), mCenterPoint!!.y.toFloat())

        canvas.drawArc(mRectFInner!!, -currentAngle, currentAngle - mSweepAngle!!, false, mBgArcPaintInner!!)

        updateArcPaintInner()
        canvas.drawArc(mArcRectFInner!!,  -mArcWidthInner!! /4,-currentAngle, false, mArcPaintInner!!)

        canvas.restore()
    }

    private fun updateArcPaint() {
        // A null positions array spreads the colors evenly around mCenterPoint.
        mSweepGradient = SweepGradient(mCenterPoint!!.x.toFloat(),mCenterPoint!!.y.toFloat(),mGradientColors!!, null)
        mArcPaint!!.shader = mSweepGradient
    }

    private fun updateArcPaintInner() {
        mSweepGradientInner = SweepGradient(mCenterPoint!!.x.toFloat(),mCenterPoint!!.y.toFloat(),mGradientColorsInner!!, null)
        mArcPaintInner!!.shader = mSweepGradientInner
    }

    /**
     * @return 是否抗锯齿
     */
    fun isAntiAlias (): Boolean {
        return antiAlias
    }

    /**
     * @return 获取提示文字
     */
    fun getHint (): CharSequence {
        return mHint!!
    }

    /**
     * 设置提示文字
     * @param hint
     */
    fun setHint(hint: CharSequence) {
        // Takes effect on the next draw; no redraw is requested here.
        mHint = hint
    }

    /**
     * @return 获取单位
     */
    fun getUnit (): CharSequence {
        return mUnit!!
    }

    /**
     * 设置单位
     * @param unit
     */
    fun setUnit (unit: CharSequence) {
        // Takes effect on the next draw; no redraw is requested here.
        mUnit = unit
    }

    /**
     * @return 获取当前值
     */
    fun getValue(): Float {
        return mValue!!
    }

    /**
     * 设置最大值
     * @param value  最大值
     */
    fun setMaxValue(value: Float) {
        // Affects only later setValue calls, though the inner animator also reads mMaxValue on
        // each frame to rebuild mValue.
        mMaxValue = value
    }

    /**
     * 设置当前值
     * @param value 当前值
     */
    fun setValue(value: Float) {
        // Animates mPercent from its current on-screen fraction to value / mMaxValue, or to 0 when
        // the maximum is 0, and the ratio is not clamped. Example: 30 of 100 ends at 0.3, which is
        // 108 degrees of a 360 sweep. mValue and valueCustomer are left unchanged.
        startAnimator(mPercent!!, if (mMaxValue != 0f) value / mMaxValue!! else 0f, mAnimTime)
    }

    /**
     * Starts both animators together, with one shared maximum. Calling it without valueCustomer
     * resets that override to null, so the formatted mValue shows again.
     */
    fun setValue(value:Float,valueInner: Float,valueCustomer:String?=null) {
        this.valueCustomer=valueCustomer
        val percentOut=if (mMaxValue == 0f) 0f else value / mMaxValue!!
        val percentInn=if (mMaxValue != 0f) valueInner / mMaxValue!! else 0f
        startAnimator(mPercent!!, percentOut, mAnimTime)
        startAnimator2(mPercentInner!!, percentInn, mAnimTime)
    }

    /**
     * 设置精度
     * @param precision 精度
     */
    fun setPrecision(precision: Int) {
        mPrecision = precision
        // Takes effect on the next draw.
        mPrecisionFormat = MiscUtil.getPrecisionFormat(mPrecision)
    }

    /**
     * 设置动画
     * @param start         开始
     * @param end           结束
     * @param animTime      动画时间
     */
    private fun startAnimator(start: Float, end: Float, animTime: Long) {
        // Cancels the running outer animation so two animators never write mPercent at once.
        // Because the caller passes the current fraction as start, a new target continues from
        // what is on screen.
        mAnimator.cancel()
        mAnimator =  ValueAnimator.ofFloat(start, end)
        mAnimator!!.duration = animTime
        // Each frame stores the fraction and calls invalidate, which schedules onDraw.
        mAnimator!!.addUpdateListener { animation ->
            mPercent = animation.animatedValue as Float
            invalidate()
        }
        mAnimator!!.start()
    }

    private fun startAnimator2(start: Float, end: Float, animTime: Long) {
        mAnimatorInner?.cancel()
        mAnimatorInner =  ValueAnimator.ofFloat(start, end)
        mAnimatorInner!!.duration = animTime
        mAnimatorInner!!.addUpdateListener { animation ->
            mPercentInner = animation.animatedValue as Float
            // Rebuilds the displayed number from the inner fraction, so the text counts along with
            // the inner ring. Example: fraction 0.42 with maximum 100 shows 42, formatted with
            // mPrecisionFormat.
            mValue=mPercentInner!!*mMaxValue!!
            invalidate()
        }
        mAnimatorInner!!.start()
    }

    /**
     * 设置渐变色
     * @param gradientColors    渐变色
     */
    fun setGradientColors(gradientColors: IntArray) {
        for (i in gradientColors.indices) {
            // Entries are read as color resource ids and replaced in place with resolved colors,
            // so the caller's array changes and is then kept by reference.
            gradientColors[i] = ContextCompat.getColor(mContext!!, gradientColors[i])// 替换资源id为真实颜色值
        }
        mGradientColors = gradientColors
        // Builds the shader now without requesting a redraw; drawArc rebuilds it on each draw
        // anyway.
        updateArcPaint()
    }

    fun setGradientColorsInner(gradientColors: IntArray) {
        Log.i("zz", "设置内圆弧渐变色")
        for (i in gradientColors.indices) {
            gradientColors[i] = ContextCompat.getColor(mContext!!, gradientColors[i])// 替换资源id为真实颜色值
        }
        mGradientColorsInner = gradientColors
        // mArcPaintInner exists only when the inner ring is enabled, so updating it otherwise
        // would throw; the colors are stored either way.
        if (mShowInnerArc) {
            updateArcPaintInner()
        }
    }

    /**
     * Defaults for attributes and sizing. DEFAULT_SIZE is converted from dp, while the widths,
     * text sizes and spacing are raw pixel defaults for getDimension. DEFAULT_ANIM_TIME is in
     * milliseconds, and the angles are in degrees.
     */
    class CicleViewConstant {
        companion object {
            val DEBUG = false
            val ANTI_ALIAS = true
            val DEFAULT_SIZE = 150
            const val DEFAULT_ARC_WIDTH = 15// 默认圆弧宽度
            val DEFAULT_START_ANGLE = 270// 默认起始角度
            val DEFAULT_SWEEP_ANGLE = 360// 默认绘制角度
            val DEFAULT_ANIM_TIME = 1000//默认动画时间
            val DEFAULT_MAX_VALUE = 100// 默认最大值
            val DEFAULT_VALUE = 50// 默认值
            val DEFAULT_HINT_SIZE = 15// 默认提示文字大小
            val DEFAULT_UNIT_SIZE = 30// 默认单位文字大小
            val DEFAULT_VALUE_SIZE = 15// 默认值文字大小
            val DEFAULT_WAVE_HEIGHT = 40
            val DEFAULT_SPACING = 20
        }
    }
}
