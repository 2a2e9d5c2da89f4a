/*
 * Wraps one GameMetaListBean as a Serializable Intent extra for KifuActivity; toString renders it
 * as Gson JSON.
 */
package com.selsato.kids.main.kifu.m;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.Serializable;

public class KifuEntity implements Serializable {
    public GameMetaListBean gameMetaBean;
    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
