package com.selsato.kids.main.home.m;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One parents' check question (key, e.g. "12 + 7 = ?") and its answer (value), read from a JSON
 * array in assets ([{"key": "...", "value": 19}, ...]).
 */
public class ParentsCertificateBean {
    public String key;
    public int value;

    public static List<ParentsCertificateBean> getParentsCertificateList(Context context, String fileName) {
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            List<ParentsCertificateBean> list = new Gson().fromJson(reader, new TypeToken<List<ParentsCertificateBean>>() {
            }.getType());
            return list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
