/*
 * Response for the list of exchanged cards: data holds a total count and one content entry per
 * exchange with card name, password and exchange time.
 */
package com.selsato.kids.main.setting.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.util.List;

public class ExchangeCardRecordEntity extends BaseEntity {


    public DataBean data;

    public  class DataBean{
        public int total;
        public List<RecordContent> content;
    }

    public class RecordContent {
        public String cardName;
        public String password;
        public DateTimeBean exchangeTime;
    }
}
