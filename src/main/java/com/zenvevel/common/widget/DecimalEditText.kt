/*
 * An EditText for decimal amounts, limited in length, decimal places and optionally allowing a
 * minus sign. `init` reads those limits from XML attributes, sets the numeric input type, and
 * installs a length filter followed by a decimal filter. The getters then turn partial entries
 * such as "-" or "12." into parseable text before converting it.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import android.widget.EditText
import com.zenvevel.common.R
import com.zenvevel.common.util.AppLog
import java.math.BigDecimal

class DecimalEditText : EditText {
    /**
     * The other constructors delegate here, and the XML one passes editTextStyle. Property
     * initializers run before this body, so the defaults below are in place when `init` uses them
     * as fallbacks.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    // 构造函数：有Context变量一般是用来在代码中创造对象的

    // 构造函数：有AttributeSet属性是用这个控件时自动调用(在XML中使用View控件布局时,都会自动为其声明attrs属性)
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)

    private var needSign = false
    private var decimalLen = 2
    private var maxLength = 12

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // Without attrs (code-created views) the defaults of 2 decimals, 12 characters and no
            // sign stay.
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DecimalEditText)
            decimalLen = typedArray.getInteger(R.styleable.DecimalEditText_decimal_len, decimalLen)
            maxLength = typedArray.getInteger(R.styleable.DecimalEditText_maxLength, maxLength)
            needSign =typedArray.getBoolean(R.styleable.DecimalEditText_needSign,needSign)
            typedArray.recycle()
        }
        setFocusableInTouchMode(true)//获取焦点
        if(needSign){
            setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }else{
            setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
        // Returning null accepts the typed text unchanged, and returning "" drops it.
        var inputFilter: InputFilter = object : InputFilter {
            override fun filter(source: CharSequence,
                                start: Int,
                                end: Int,
                                dest: Spanned,
                                dstart: Int,
                                dend: Int): CharSequence? {
                // A bare "." is expanded so the text never starts with a dot, so "." into an empty
                // field gives "0." and after "-" gives "-0.".
                if (source.toString() == "." && dest.toString().isEmpty()) {
                    return "0."
                }
                if (source.toString() == "." && dest.toString() == "-") {
                    return "0."
                }
                if (dest.toString().contains(".")) {
                    val index = dest.toString().indexOf(".")
                    val mlength = dest.toString().substring(index + 1).length
                    // For example, with decimalLen 2 and text "3.14", a digit typed after the dot
                    // is rejected. Typing before the dot (dstart <= index) is still allowed.
                    if (mlength == decimalLen && dstart > index) {
                        return "";
                    }
                }
                return null
            }
        }

        val lenghFilter = InputFilter.LengthFilter(maxLength)
        // Assigning the array replaces any filters set earlier, including one from
        // android:maxLength in XML.
        filters = arrayOf(lenghFilter, inputFilter)
    }

    fun getString(): String {
        // Incomplete entries made only of sign, dot and zero map to "0". Otherwise a trailing dot
        // is cut, so "-5." becomes "-5".
        if (text.toString() == "-."
                || text.toString() == "-"
                || text.toString() == "-."
                || text.toString() == "0."
                || text.toString() == "-0."
                || text.toString() == ".0"
                || text.toString() == "."
                || text.toString() == "-.0") {
            return "0"
        } else if (text.endsWith(".")) {
            return text.toString().substring(0,text.length-1)
        }
        return text.toString()
    }

    /** The value as a float, as getFloat. */
    @get:JvmName("floatValue")
    val float: Float
        get() = getFloat()

    fun getFloat(): Float {
        val str = getString()
        // Blank text yields 0f.
        return if (str.isBlank()) 0f else str.toFloat()
    }

    fun getDouble(): Double {
        val str = getString()
        return if (str.isBlank()) 0.toDouble() else str.toDouble()
    }

    /** The value as a BigDecimal, as getBigDecimal. */
    @get:JvmName("bigDecimalValue")
    val bigDecimal: BigDecimal
        get() = getBigDecimal()

    fun getBigDecimal(): BigDecimal {
        val str = getString()
        AppLog.e("str="+str)
        // Blank or unparsable text yields zero instead of an exception.
        return if (str.isBlank()) {
            BigDecimal(0)
        } else {
            try {
                BigDecimal(str)
            } catch (e: Exception) {
                BigDecimal(0)
            }
        }
    }
}
