// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.widget): province, city and county columns;
// choosing a province lists its cities, choosing a city lists its counties. Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressWheelLayout extends LinearLayout {

    private final WheelColumn provinceColumn;
    private final WheelColumn cityColumn;
    private final WheelColumn countyColumn;
    private List<ProvinceEntity> provinces = new ArrayList<>();
    private int addressMode = AddressMode.PROVINCE_CITY_COUNTY;

    public AddressWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        provinceColumn = new WheelColumn(context);
        cityColumn = new WheelColumn(context);
        countyColumn = new WheelColumn(context);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(provinceColumn, params);
        addView(cityColumn, new LayoutParams(params));
        addView(countyColumn, new LayoutParams(params));
        provinceColumn.setOnSelectedListener(index -> {
            refreshCities(0);
        });
        cityColumn.setOnSelectedListener(index -> refreshCounties(0));
    }

    public void setData(List<ProvinceEntity> data) {
        provinces = data != null ? new ArrayList<>(data) : new ArrayList<ProvinceEntity>();
        List<String> names = new ArrayList<>();
        for (ProvinceEntity province : provinces) {
            names.add(province.getName());
        }
        provinceColumn.setItems(names, 0);
        refreshCities(0);
    }

    /** One of {@link AddressMode}: PROVINCE_CITY hides the county column, CITY_COUNTY the province one. */
    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
        provinceColumn.setVisibility(addressMode == AddressMode.CITY_COUNTY ? View.GONE : View.VISIBLE);
        countyColumn.setVisibility(addressMode == AddressMode.PROVINCE_CITY ? View.GONE : View.VISIBLE);
    }

    public int getAddressMode() {
        return addressMode;
    }

    public ProvinceEntity getSelectedProvince() {
        int index = provinceColumn.getSelectedIndex();
        return index < provinces.size() ? provinces.get(index) : null;
    }

    public CityEntity getSelectedCity() {
        ProvinceEntity province = getSelectedProvince();
        if (province == null) {
            return null;
        }
        int index = cityColumn.getSelectedIndex();
        return index < province.getCityList().size() ? province.getCityList().get(index) : null;
    }

    public CountyEntity getSelectedCounty() {
        CityEntity city = getSelectedCity();
        if (city == null) {
            return null;
        }
        int index = countyColumn.getSelectedIndex();
        return index < city.getCountyList().size() ? city.getCountyList().get(index) : null;
    }

    public WheelColumn getProvinceColumn() {
        return provinceColumn;
    }

    public WheelColumn getCityColumn() {
        return cityColumn;
    }

    public WheelColumn getCountyColumn() {
        return countyColumn;
    }

    private void refreshCities(int selected) {
        List<String> names = new ArrayList<>();
        ProvinceEntity province = getSelectedProvince();
        if (province != null) {
            for (CityEntity city : province.getCityList()) {
                names.add(city.getName());
            }
        }
        cityColumn.setItems(names, selected);
        refreshCounties(0);
    }

    private void refreshCounties(int selected) {
        List<String> names = new ArrayList<>();
        CityEntity city = getSelectedCity();
        if (city != null) {
            for (CountyEntity county : city.getCountyList()) {
                names.add(county.getName());
            }
        }
        countyColumn.setItems(names, selected);
    }
}
