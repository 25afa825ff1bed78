// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.entity.CountyEntity): a county/district.
// Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {

    private final String name;

    public CountyEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
