package com.cybedor.forget.widget

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lxj.xpopup.core.BottomPopupView
import com.teldavex.base.ext.getColor
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopDateTimePickerBinding
import com.cybedor.forget.utils.DateFormat

/**
 * 底部弹出的时间段选择：选择开始日期和结束日期（yyyy-MM-dd）
 */
class PopDateTimePicker(context: Context) : BottomPopupView(context) {

    /**
     * 正在选择的一端
     */
    enum class DateTimeType {
        START, END
    }

    private lateinit var bind: PopDateTimePickerBinding
    private var type = DateTimeType.START
    private var startDate = ""
    private var endDate = ""
    private var mBlock: (sTime: String, eTime: String) -> Unit = { _, _ -> }

    /**
     * @param type 打开时先选择的一端
     * @param date 开始和结束的初始日期，yyyy-MM-dd
     * @param time 打开时的时间 HH:mm；时间段只按日期选择，不含时间
     * @param block 确定时回调开始和结束日期，开始不晚于结束
     */
    fun setCallBack(type: DateTimeType, date: String, time: String, block: (sTime: String, eTime: String) -> Unit) {
        this.type = type
        startDate = date
        endDate = date
        mBlock = block
    }

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        bind.wheelLayout.setDateLabel("年", "月", "日")
        bind.wheelLayout.setDateFormatter(DateFormat())
        bind.startTime.setOnClickListener { switchType(DateTimeType.START) }
        bind.endTime.setOnClickListener { switchType(DateTimeType.END) }
        bind.cancel.setOnClickListener { dismiss() }
        bind.confirm.setOnClickListener {
            keepSelection()
            // A start picked after the end is taken as the end, so the range always runs forward.
            if (startDate <= endDate) mBlock(startDate, endDate) else mBlock(endDate, startDate)
            dismiss()
        }
        showType()
    }

    /**
     * The wheel shows one end at a time: its current date is kept for that end before the other
     * end is shown.
     */
    private fun switchType(newType: DateTimeType) {
        keepSelection()
        type = newType
        showType()
    }

    private fun keepSelection() {
        val wheel = bind.wheelLayout
        val date = "%04d-%02d-%02d".format(wheel.selectedYear, wheel.selectedMonth, wheel.selectedDay)
        if (type == DateTimeType.START) startDate = date else endDate = date
        bind.startTime.text = startDate
        bind.endTime.text = endDate
    }

    private fun showType() {
        bind.startTime.text = startDate
        bind.endTime.text = endDate
        val selected = getColor(R.color.theme_color)
        bind.startTime.setTextColor(if (type == DateTimeType.START) selected else Color.parseColor("#333333"))
        bind.endTime.setTextColor(if (type == DateTimeType.END) selected else Color.parseColor("#333333"))
        bind.wheelLayout.setDefaultValue(toEntity(if (type == DateTimeType.START) startDate else endDate))
    }

    /** "yyyy-MM-dd" as a wheel date; today when the text is not such a date. */
    private fun toEntity(date: String): DateEntity {
        val parts = date.split("-").mapNotNull { it.toIntOrNull() }
        return if (parts.size == 3) DateEntity.target(parts[0], parts[1], parts[2]) else DateEntity.today()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_date_time_picker
}
