/*
 * Holds one observable Boolean flag, type, which starts as true.
 */
package com.cybedor.forget.ui.activity.withdrawalverification

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseViewModel

class WithdrawalVerificationViewModel:BaseViewModel() {

    var type = MutableLiveData<Boolean>(true)
}
