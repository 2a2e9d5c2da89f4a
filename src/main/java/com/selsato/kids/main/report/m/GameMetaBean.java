/*
 * Response type for the game meta request, with its payload parsed as GameMetaListBean.
 */
package com.selsato.kids.main.report.m;

import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.network.entity.BaseEntity;

/**
 * Description: 获取当前对局元数据
 */
public class GameMetaBean extends BaseEntity {
    public GameMetaListBean data;
}
