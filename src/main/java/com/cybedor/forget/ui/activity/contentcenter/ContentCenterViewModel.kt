package com.cybedor.forget.ui.activity.contentcenter

import com.teldavex.base.base.BaseViewModel

/**
 * @FileDescription: 内容中心
 */
class ContentCenterViewModel : BaseViewModel()
