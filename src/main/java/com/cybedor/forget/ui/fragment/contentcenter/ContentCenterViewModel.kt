/*
 * Holds which materials tab is chosen; it starts true, matching the online tab selected on init.
 */
package com.cybedor.forget.ui.fragment.contentcenter

import androidx.lifecycle.MutableLiveData

import com.teldavex.base.base.BaseViewModel

class ContentCenterViewModel : BaseViewModel() {

    /**
     * true在线资料 false离线资料
     */
    var isOnlinematerials =MutableLiveData<Boolean>(true)

}
