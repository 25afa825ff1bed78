// Stand-in for com.ypx.imagepicker.presenter.IPickerPresenter (YImagePicker library): the app's
// hooks into the picker. Every method has a default, so a presenter may override none of them.
package com.ypx.imagepicker.presenter;

import android.content.Context;
import android.widget.Toast;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {

    /** Shows a short message from the picker to the user. */
    default void tip(Context context, String msg) {
        if (context != null && msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
