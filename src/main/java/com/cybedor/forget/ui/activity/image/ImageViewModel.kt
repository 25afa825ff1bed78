/*
 * Empty view model paired with ImageActivity; it adds nothing to BaseViewModel.
 */
package com.cybedor.forget.ui.activity.image

import com.teldavex.base.base.BaseViewModel

class ImageViewModel : BaseViewModel() {}
