/*
 * Server response wrapper: data.content lists this page's game entries, and data.totalElements is
 * an integer count carried beside them.
 */
package com.selsato.kids.main.ailab.m;

import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

/**
 * One page of the user's game reports.
 */
public class ReportBean extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public List<GameMetaListBean> content;
        public int totalElements;
    }
}
