/*
 * Response for one page of a game search: data carries the total count, the page's
 * GameMetaListBean items and two string maps, and KifuListActivity hands gameMetaList to its
 * paging delegate.
 */
package com.selsato.kids.main.kifu.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;
import java.util.Map;

public class KifuListBean extends BaseEntity {

    public DataBean data;


    public static class DataBean {

            public int total;
            public List<GameMetaListBean> gameMetaList;
            public Map<String, String> userPhotoList;

        public Map<String, String> userPhotoFileList;
        }

}
