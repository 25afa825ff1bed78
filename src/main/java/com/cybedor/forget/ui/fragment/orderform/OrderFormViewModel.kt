/*
 * Holds the connectivity flag the order fragment sets; it starts true.
 */
package com.cybedor.forget.ui.fragment.orderform

import androidx.lifecycle.MutableLiveData

import com.teldavex.base.base.BaseViewModel

class OrderFormViewModel: BaseViewModel() {

    var isNetwork = MutableLiveData(true)    //是否有网络

}
