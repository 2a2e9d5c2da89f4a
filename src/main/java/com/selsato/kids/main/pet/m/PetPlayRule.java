/*
 * Response model for the pet play rule request, holding one PvePlayerBean.DataBean each for
 * opening, middle and ending game and one for all.
 */
package com.selsato.kids.main.pet.m;

import com.selsato.kids.main.pve.m.PvePlayerBean;
import com.selsato.kids.network.entity.BaseEntity;

public class PetPlayRule extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public PvePlayerBean.DataBean openingGame;
        public PvePlayerBean.DataBean middleGame;
        public PvePlayerBean.DataBean endingGame;
        public PvePlayerBean.DataBean all;
    }
}
