package com.selsato.kids.view.picker;

import java.util.ArrayList;

/** A picked province and city, and the name columns the area picker shows. */
public class AreaBean {
    public String provinceName;
    public String cityName;
    public ArrayList<String> provinceList = new ArrayList<>();
    public ArrayList<String> cityList = new ArrayList<>();

    public AreaBean() {
    }

    public AreaBean(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
    }
}
