package com.selsato.kids.main.splash.m;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * One loading tip shown on the splash screen; the list is read from a JSON array in assets
 * ([{"value": "..."}, ...]).
 */
public class LoadingTipsBean {
    public String value;

    public static ArrayList<LoadingTipsBean> getLoadingTipsBeanList(Context context, String fileName) {
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            ArrayList<LoadingTipsBean> list = new Gson().fromJson(reader, new TypeToken<ArrayList<LoadingTipsBean>>() {
            }.getType());
            return list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
