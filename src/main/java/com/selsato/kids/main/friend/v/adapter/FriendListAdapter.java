/*
 * Binds each friend record to a list row with display name, level label, school, VIP badge, avatar
 * and a play status. The status comes from GoUtils.resolveCode, fed by the viewer's and the
 * friend's levels and connection states, and the code picks the status text, its colour, its icon
 * and whether the status area is enabled. At most one row is selected at a time. selectedUserCode
 * holds that user's code, the email icon toggles it, and every bind compares the row's userCode
 * against it to swap the tv_one and tv_two/tv_three labels.
 */
package com.selsato.kids.main.friend.v.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.board.GoUtils;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;
import com.selsato.kids.R;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.utils.MapUtil;

/**
 * 好友列表适配器
 */
public class FriendListAdapter extends QuickRefreshLoadAdapter<GameZoneUserDtoBean> {

    /**
     * 点击的是哪一个
     */
    public String selectedUserCode;

    @Override
    public int getLayout() {
        return R.layout.item_friend_list_style5;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable GameZoneUserDtoBean model) {
        // A null model binds nothing and registers no click listener.
        if (model == null) {
            return;
        }
        String name = model.nickname;
        String followAlias = model.followAlias;
        // The alias wins over the nickname; see getDisplayName.
        String displayName = getDisplayName(name, followAlias);
        holder.setText(R.id.item_friend_name, displayName);
        int levelName = model.level;
        holder.setText(R.id.item_accompany_level_btn, MapUtil.getLevelNameMap(levelName));
        String school = model.schoolName;
        // A null school becomes an empty string, so the text is cleared rather than set from null.
        holder.setText(R.id.item_friend_school, TextUtils.isEmpty(school) ? "" : school);
        boolean isVip = model.vipFlag;
        holder.setVisible(R.id.item_vip_label, isVip);
        // 图片
        ImageLoaderUtils.loadImageView(getContext(), model.photoFile, holder.getView(R.id.item_avatar));
        // The signed-in user's level goes in alongside the friend's level, so the resolved code
        // depends on both.
        int levelInformation = InfoManager.getInstance().getUserInformation().level;
        int resultCode = GoUtils.resolveCode(levelInformation, model.level, model.appUserStatus,
                model.webUserStatus, model.appConnectionStatus, model.webConnectionStatus,
                GoUtils.mapColorCode(model.inviteAble, model.inviterFollowRestrict, model.inviterLevelRestrict),model.followType);

        // The status area is disabled on every bind. Only the watch case and code 40 enable it
        // again, so a recycled row never keeps an enabled state from an earlier friend.
        holder.setEnabled(R.id.layout_game_status, false);
        // Codes other than 10, 20, 30, 40, 90 and -111 match no case and leave the status text,
        // colour and icon as they were.
        switch (resultCode) {
            case 10:
            case 20: {
                String appStatusDetail = model.appUserStatusDetail;
                String webStatusDetail = model.webUserStatusDetail;
                // Either the app detail or the web detail being WSGAME_WATCH is enough. For
                // example, app detail null and web detail WSGAME_WATCH gives 观战 with the chess
                // flag icon.
                if (!"WSGAME_WATCH".equals(appStatusDetail) && !"WSGAME_WATCH".equals(webStatusDetail)) {
                    holder.setText(R.id.item_game_status, "在线");
                    holder.setTextColor(R.id.item_game_status, ContextCompat.getColor(getContext(), R.color.color_39ae67));
                    holder.setGone(R.id.item_game_icon, true);
                } else {
                    holder.setEnabled(R.id.layout_game_status, true);
                    holder.setText(R.id.item_game_status, "观战");
                    holder.setTextColor(R.id.item_game_status, ContextCompat.getColor(getContext(), R.color.color_3993dd));
                    holder.setGone(R.id.item_game_icon, false);
                    holder.setImageResource(R.id.item_game_icon, R.drawable.ic_play_chess_flag);
                }
                break;
            }
            case 30:
                holder.setText(R.id.item_game_status, "学习");
                holder.setTextColor(R.id.item_game_status, ContextCompat.getColor(getContext(), R.color.color_f1992e));
                holder.setGone(R.id.item_game_icon, true);
                break;
            case 40:
                holder.setEnabled(R.id.layout_game_status, true);
                holder.setText(R.id.item_game_status, "对弈");
                holder.setTextColor(R.id.item_game_status, ContextCompat.getColor(getContext(), R.color.color_f1992e));
                holder.setGone(R.id.item_game_icon, false);
                holder.setImageResource(R.id.item_game_icon, R.drawable.ic_play_agree);
                break;
            case 90:
                holder.setText(R.id.item_game_status, "离线");
                holder.setTextColor(R.id.item_game_status, ContextCompat.getColor(getContext(), R.color.color_b0b0b0));
                holder.setGone(R.id.item_game_icon, true);
                break;
            case -111:
                holder.setText(R.id.item_game_status, "拒绝");
                holder.setTextColor(R.id.item_game_status, ContextCompat.getColor(getContext(), R.color.color_ef5252));
                holder.setGone(R.id.item_game_icon, true);
                break;
        }

        // The listener is replaced on every bind, so it captures this row's holder and model.
        holder.getView(R.id.item_email_status).setOnClickListener(v -> toggleSelected(holder, model,v));

        // userCode is dereferenced here, so it must be non-null. A null selectedUserCode matches
        // no row.
        boolean isSelected = model.userCode.equals(selectedUserCode);
        // 标签
        holder.setGone(R.id.tv_one, !isSelected);
        // Selected rows show only tv_one; unselected rows show tv_two and tv_three. toggleSelected
        // reads tv_two's visibility back as the selection state.
        holder.setGone(R.id.tv_two, isSelected);
        holder.setGone(R.id.tv_three, isSelected);
        holder.setImageResource(R.id.item_email_status,isSelected? R.drawable.ic_friend_email_opened:R.drawable.ic_friend_email_close);
    }

    /**
     * 获取显示名称
     *
     * @param name        名称
     * @param followAlias 备注
     */
    public final String getDisplayName(String name, String followAlias) {
        // An empty alias counts as missing. For example, alias "" and nickname "A" returns "A",
        // and both empty returns the placeholder.
        if (followAlias != null && !"".equals(followAlias)) {
            return followAlias;
        }
        if (name != null && !"".equals(name)) {
            return name;
        }

        return "暂无昵称";
    }

    /**
     * 处理 item 选中/取消选中逻辑
     *
     * @param holder ViewHolder
     * @param model  item 数据
     * @param v      被点击的 view
     */
    private void toggleSelected(VH holder, GameZoneUserDtoBean model,View v) {
        // 未选中时 -> 标记为当前选中；否则 -> 清空选择
        if (holder.getView(R.id.tv_two).getVisibility() == View.VISIBLE) {
            // This replaces any earlier code, so selecting this row deselects the previous one.
            // notifyDataSetChanged below then rebinds every row to match.
            selectedUserCode = model.userCode;
        } else {
            selectedUserCode = null;
        }
        // 刷新列表
        notifyDataSetChanged();
    }

    /**
     * 重置选中的 item 状态
     */
    public void clearSelection() {
        // Does not notify the adapter, so rows keep showing the old selection until they are
        // rebound.
        selectedUserCode = null;
    }

}
