package com.selsato.kids.view.picker;

import java.util.List;

/** One province of assets/province.json: {name, city: [{name, area: [...]}]}. */
public class ProvinceBean {
    public String name;
    public List<CityBean> city;

    public static class CityBean {
        public String name;
        public List<String> area;
    }
}
