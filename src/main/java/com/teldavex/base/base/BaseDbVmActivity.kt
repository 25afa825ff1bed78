package com.teldavex.base.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * A [BaseDbActivity] with a view model of the class given as second type argument. The screens
 * name the title's text and colours in several ways; each name maps onto the bar's settings.
 */
abstract class BaseDbVmActivity<DB : ViewDataBinding, VM : BaseViewModel>(
    title: String? = null,
    color: Int? = null,
    titleText: String? = null,
    widgetTitle: String? = null,
    statusBarColor: Int? = null,
    bgColor: Int? = null,
    titleBgColor: Int? = null,
    titleBackground: Int? = null,
    setStatusBarColor: Int? = null,
    titleTxtColor: Int? = null,
    isFullScreen: Boolean = false,
    hideTitleBar: Boolean = false,
    hideTitle: Boolean = false,
    isShowTitle: Boolean = false,
    isSetStatusBarDark: Boolean = false,
    statusBarDarkFont: Boolean = false,
    setStatusBarDarkFont: Boolean = false,
    immersionBar: Boolean = false,
) : BaseDbActivity<DB>(
    title = title ?: titleText ?: widgetTitle,
    bgColor = color ?: bgColor ?: titleBgColor ?: titleBackground ?: statusBarColor ?: setStatusBarColor,
    isFullScreen = isFullScreen || hideTitleBar || hideTitle,
    isTitle = isShowTitle,
    titleTxtColor = titleTxtColor,
    statusBarDarkFont = isSetStatusBarDark || statusBarDarkFont || setStatusBarDarkFont || immersionBar,
) {

    lateinit var mViewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onBound() {
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, 1) as Class<VM>]
    }
}
