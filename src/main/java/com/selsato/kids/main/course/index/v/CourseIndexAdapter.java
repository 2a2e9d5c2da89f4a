/*
 * Sends position 0 of the course list to the header binder and every other position to the section
 * binder. It registers CourseHeaderItem and CourseItem under two view types and picks the type
 * from the position alone, ignoring the list.
 */
package com.selsato.kids.main.course.index.v;

import android.content.Context;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.selsato.kids.main.course.index.m.SectionListBean;

import java.util.List;

public class CourseIndexAdapter extends BaseMultiItemAdapter<SectionListBean> {

    public static int headerType = 0;
    public static int itemType = 1;

    /**
     * 解析数据类型
     */
    public static int resolveItemType(int position, List list) {
        int type;
        if (position == 0) {
            type = headerType;
        } else {
            type = itemType;
        }
        return type;
    }

    public CourseIndexAdapter(Context context) {
        addItemType(headerType, new CourseHeaderItem(context));
        addItemType(itemType, new CourseItem(context));
        onItemViewType((position, list) -> resolveItemType(position, list));
    }
}
