/*
 * Holds a display name and a numeric calling code. getAllCountries builds the picker's fixed list
 * by pairing two parallel arrays index by index, so both arrays must keep the same length and
 * order.
 */
package com.selsato.kids.main.splash.m;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A country or region and its calling code, for the phone number's area picker.
 */
public class Country {
    public String name;
    public int code;

    public Country(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public static List<Country> getAllCountries(Context context) {
        List<Country> list = new ArrayList<>();
        String[] names = {"中国大陆", "中国香港", "中国澳门", "中国台湾", "新加坡", "马来西亚", "日本", "韩国", "美国", "加拿大", "英国", "澳大利亚"};
        // Two entries share calling code 1, so the code alone does not identify an entry.
        int[] codes = {86, 852, 853, 886, 65, 60, 81, 82, 1, 1, 44, 61};
        for (int i = 0; i < names.length; i++) {
            list.add(new Country(names[i], codes[i]));
        }
        return list;
    }
}
