/*
 * Response of getGoodsDetail: a content list whose entries each carry one imgs string.
 */
package com.selsato.kids.main.course.index.m;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailJsonBean implements Serializable {
    public List<DataBean> content;

    public static class DataBean {

        public String imgs;

    }
}
