/*
 * Binds search results to rows showing avatar, display name, level label and the user's ID. The
 * display name follows the same alias, then nickname, then placeholder rule as FriendListAdapter.
 * Rows hold no selection or status state; their add-friend clicks are wired by SearchFriendDialog.
 */
package com.selsato.kids.main.friend.v.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.utils.MapUtil;

/**
 * 好友搜索列表适配器
 */
public class FriendSearchListAdapter extends QuickRefreshLoadAdapter<GameZoneUserDtoBean> {

    @Override
    public int getLayout() {
        return R.layout.item_friend_search_list;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable GameZoneUserDtoBean model) {
        // A null model binds nothing.
        if (model == null) {
            return;
        }
        // 图片
        ImageLoaderUtils.loadImageView(getContext(), model.photoFile, holder.getView(R.id.item_avatar));
        String name = model.nickname;
        String followAlias = model.followAlias;
        String displayName = getDisplayName(name, followAlias);
        holder.setText(R.id.item_friend_name, displayName);
        int levelName = model.level;
        holder.setText(R.id.item_accompany_level_btn, MapUtil.getLevelNameMap(levelName));
        // For example, userCode "123" is shown as "ID：123".
        holder.setText(R.id.item_friend_id, "ID：" + model.userCode);

    }

    /**
     * 获取显示名称
     *
     * @param name        名称
     * @param followAlias 备注
     */
    public final String getDisplayName(String name, String followAlias) {
        // Returns a non-empty alias first, then a non-empty nickname, otherwise 暂无昵称.
        if (followAlias != null && !"".equals(followAlias)) {
            return followAlias;
        }
        if (name != null && !"".equals(name)) {
            return name;
        }

        return "暂无昵称";
    }
}
