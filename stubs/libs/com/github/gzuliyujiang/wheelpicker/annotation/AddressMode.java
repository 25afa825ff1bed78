// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.annotation.AddressMode): which address
// columns an AddressPicker shows. Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.annotation;

public final class AddressMode {

    private AddressMode() {
    }

    public static final int PROVINCE_CITY_COUNTY = 0;
    public static final int PROVINCE_CITY = 1;
    public static final int CITY_COUNTY = 2;
}
