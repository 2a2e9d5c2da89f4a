package com.selsato.kids.main.ailab.m;

import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

/**
 * Game records recommended for a report.
 */
public class RecommendGenerateKifuBean extends BaseEntity {
    public List<GameMetaListBean> data;
}
