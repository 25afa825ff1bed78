/*
 * Holds a LiveData flag, true at first, that records whether the network was available at the last
 * check.
 */
package com.cybedor.forget.ui.fragment.mall

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel

class MallViewModel: BaseViewModel() {
    private var isNetwork: MutableLiveData<Boolean> = MutableLiveData(true)

    fun isNetwork(): MutableLiveData<Boolean> {
        return isNetwork
    }

    fun setNetwork(isNetwork: MutableLiveData<Boolean>) {
        this.isNetwork = isNetwork
    }
}
