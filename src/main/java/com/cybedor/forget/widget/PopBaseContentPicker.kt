package com.cybedor.forget.widget

/**
 * 标题 + 内容 + 确定/取消的通用确认弹窗。与 [WarnBasePicker] 是同一个弹窗（同样的构造参数
 * (context, title, content) 和 setCallBack / setCancelCallBack），这里只是它的另一个名字。
 */
typealias PopBaseContentPicker = WarnBasePicker
