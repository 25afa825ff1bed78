package com.cybedor.forget.ui.imgselector

import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * 图片选择器的微信样式 presenter，沿用选择器的默认行为
 */
class WeChatPresenter : IPickerPresenter
