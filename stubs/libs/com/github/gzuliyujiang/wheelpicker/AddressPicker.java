// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.AddressPicker): a bottom dialog with linked
// province/city/county columns over the built-in AddressData; "确定" reports the selected entities.
// Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.utility.AddressData;
import com.github.gzuliyujiang.wheelpicker.widget.AddressWheelLayout;

public class AddressPicker extends PickerDialog {

    private final AddressWheelLayout wheelLayout;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        wheelLayout = new AddressWheelLayout(activity);
        wheelLayout.setData(AddressData.provinces());
        setBodyView(wheelLayout);
    }

    public AddressWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /** One of {@link AddressMode}; in PROVINCE_CITY mode the listener gets a null county. */
    public void setAddressMode(int addressMode) {
        wheelLayout.setAddressMode(addressMode);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener != null) {
            boolean withCounty = wheelLayout.getAddressMode() != AddressMode.PROVINCE_CITY;
            onAddressPickedListener.onAddressPicked(wheelLayout.getSelectedProvince(),
                    wheelLayout.getSelectedCity(), withCounty ? wheelLayout.getSelectedCounty() : null);
        }
    }
}
