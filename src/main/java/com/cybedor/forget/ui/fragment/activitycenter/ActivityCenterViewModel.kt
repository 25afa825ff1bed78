package com.cybedor.forget.ui.fragment.activitycenter

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel

class ActivityCenterViewModel : BaseViewModel() {
    /**
     * This starts true so the WebView layout is shown until the check finds no network.
     */
    var isNetwork = MutableLiveData(true)
}
