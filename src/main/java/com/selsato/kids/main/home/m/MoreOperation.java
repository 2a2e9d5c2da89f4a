/*
 * Fixed set of five entries for the "more" menu, each pairing a string resource id with a Chinese
 * label, in declaration order.
 */
package com.selsato.kids.main.home.m;

import com.selsato.kids.R;

public enum MoreOperation {
    MINE(R.string.more_oper_mine, "我的"),
    FRIEND(R.string.more_oper_friend, "好友"),
    KIFU(R.string.more_oper_kifu, "棋谱"),
    DAILY_TASK(R.string.more_oper_daily_task, "每日任务"),
    SHOP(R.string.more_oper_shop, "商城");

    MoreOperation(int srcId, String label) {
        this.srcId = srcId;
        this.label = label;
    }

    /**
     * 显示在图标上的名字
     */
    public final String label;

    public int srcId;
}
