// Stand-in for WheelPicker's address data (com.github.gzuliyujiang.wheelpicker): a small built-in list of
// provinces, each with two cities of two counties, kept as a text constant and parsed on demand.
// Written from the app's call sites only.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public final class AddressData {

    private AddressData() {
    }

    /** One province per line: {@code province>city:county,county>city:county,county}. */
    public static final String DATA =
            "广东省>广州市:天河区,越秀区>东莞市:莞城街道,南城街道\n"
            + "浙江省>杭州市:西湖区,上城区>宁波市:海曙区,江北区\n"
            + "河南省>郑州市:金水区,二七区>济源市:沁园街道,济水街道\n"
            + "四川省>成都市:锦江区,青羊区>绵阳市:涪城区,游仙区\n"
            + "海南省>海口市:美兰区,龙华区>三亚市:吉阳区,天涯区\n"
            + "香港特别行政区>香港岛:中西区,湾仔区>九龙:油尖旺区,深水埗区\n";

    /** Parses {@link #DATA} into new entities. */
    public static List<ProvinceEntity> provinces() {
        return parse(DATA);
    }

    public static List<ProvinceEntity> parse(String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] parts = line.split(">");
            ProvinceEntity province = new ProvinceEntity(parts[0].trim());
            for (int i = 1; i < parts.length; i++) {
                String[] cityAndCounties = parts[i].split(":", 2);
                CityEntity city = new CityEntity(cityAndCounties[0].trim());
                if (cityAndCounties.length > 1) {
                    for (String county : cityAndCounties[1].split(",")) {
                        if (!county.trim().isEmpty()) {
                            city.getCountyList().add(new CountyEntity(county.trim()));
                        }
                    }
                }
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
        return provinces;
    }
}
