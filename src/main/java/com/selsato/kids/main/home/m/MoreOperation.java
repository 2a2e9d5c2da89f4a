package com.selsato.kids.main.home.m;

import com.selsato.kids.R;

public enum MoreOperation {
    MINE(R.string.more_oper_mine),
    FRIEND(R.string.more_oper_friend),
    KIFU(R.string.more_oper_kifu),
    DAILY_TASK(R.string.more_oper_daily_task),
    SHOP(R.string.more_oper_shop);

    MoreOperation(int srcId) {
        this.srcId = srcId;
    }

    /**
     * This is not final, so an assignment changes it for every use of that constant.
     */
    public int srcId;
}
